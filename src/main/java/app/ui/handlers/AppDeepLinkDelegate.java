package app.ui.handlers;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

/**
 * Deep link delegate backed by the application's single registry.
 */
public final class AppDeepLinkDelegate extends BaseDeepLinkDelegate {
  public AppDeepLinkDelegate(DeepLinkRegistry registry) {
    super(Arrays.asList(
      new DeepLinkRegistry[]{registry}
    ));
  }
}
