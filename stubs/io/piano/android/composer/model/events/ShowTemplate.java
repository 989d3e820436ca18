// Stands in for Piano Composer's ShowTemplate event payload: a template to show.
package io.piano.android.composer.model.events;

public class ShowTemplate {
}
