/*
 * Abstract type with no members that joins the retained-component, Hilt manager and
 * ComponentMarker interfaces for one implementing subclass.
 */
package app.di;

import component.ComponentMarker;

import retained.RetainedComponent;

public abstract class ActivityComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.a_3, dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
