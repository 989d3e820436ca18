// Stands in for AndroidX core's AccessibilityViewCommand (renamed commands.ViewCommand): an accessibility action
// performed on a view.
package commands;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
