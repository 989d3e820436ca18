package app.ui.handlers;

import deeplinks.DeepLinkRegistryBase;

import java.nio.charset.Charset;

/**
 * Deep link registry of the application, built from an empty match index.
 */
public final class DeepLinkRegistry extends DeepLinkRegistryBase {
  public DeepLinkRegistry() {
    super(encodeEmpty(), new String[0]);
  }

  // The match index is stored as ISO-8859-1 bytes
  private static byte[] encodeEmpty() {
    String str = "";
    byte[] bytes = str.getBytes(Charset.forName("ISO_8859_1"));
    return bytes;
  }
}
