/*
 * Injection method that BoutonFavorisBase calls on its generated component.
 */
package widgets;

import com.quatera.appmobile.composantes.BoutonFavoris;

public interface BoutonFavorisInjector {
  void injectBoutonFavoris(BoutonFavoris boutonFavoris);
}
