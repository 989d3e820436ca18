/*
 * Overlay contract: attach to a registry, report visibility, and show.
 */
package controls;

public interface OverlayComponent {
    void attach(ControlsViewRegistry controlsViewRegistry);

    boolean isVisible();

    void show();
}
