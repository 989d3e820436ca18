package app.ui.handlers;

import deeplinks.DeepLinkRegistryBase;

import java.nio.charset.Charset;

/**
 * Deep link registry of the application: an article link opens the start screen with the article's id.
 */
public final class DeepLinkRegistry extends DeepLinkRegistryBase {
  public DeepLinkRegistry() {
    super(encodeEmpty(), new String[0]);
  }

  // The match index is stored as ISO-8859-1 bytes
  private static byte[] encodeEmpty() {
    String str = "https://quotidien.example/article/{idArticle}\tcom.quatera.appmobile.activites.ActiviteDemarrage";
    byte[] bytes = str.getBytes(Charset.forName("ISO_8859_1"));
    return bytes;
  }
}
