/*
 * Injection method that BarreOutilsPrincipaleBase calls on its generated component.
 */
package widgets;

import com.quatera.appmobile.composantes.BarreOutilsPrincipale;

public interface BarreOutilsInjector {
  void injectBarreOutils(BarreOutilsPrincipale componentBarre);
}
