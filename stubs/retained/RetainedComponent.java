// Stand-in for Hilt's ActivityRetainedComponent: the component kept for one screen.
package retained;

public interface RetainedComponent {
}
