/*
 * Injection method that BoutonPartageBase calls on its generated component.
 */
package widgets;

import com.quatera.appmobile.composantes.BoutonPartage;

public interface BoutonPartageInjector {
  void injectBoutonPartage(BoutonPartage boutonPartage);
}
