// Stands in for Airship's ApplicationListener: told when the app comes to the foreground or goes to the background.
package lifecycle;

public interface ConversionCallback {
    void onForeground(long time);

    void onBackground(long time);
}
