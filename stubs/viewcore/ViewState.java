// Stands in for AndroidX core's ViewPropertyAnimatorCompat (renamed viewcore.ViewState), which ViewHelper keeps per
// view.
package viewcore;

public final class ViewState {
}
