/*
 * Subclasses MediaRouter.Callback without overrides, keeping the base class's default handling.
 */
package app.cast;

import androidx.mediarouter.media.MediaRouter;

public final class ChromecastRouterCallback extends MediaRouter.Callback {}
