package widgets;

/**
 * Injection entry point of the scroll bar widget, which has no injected field.
 */
public interface BarreDefilementInjector {
  /**
   * Implementations have nothing to set, because the widget has no injected field.
   */
  void injectNothing();
}
