/*
 * Declares a single injection call that takes a CaricatureFragment.
 */
package app.article;

public interface CaricatureInjector {

    void injectCaricature(CaricatureFragment caricatureFragment);
}
