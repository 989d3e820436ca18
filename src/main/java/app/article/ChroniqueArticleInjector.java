/*
 * Declares a single injection call for an ArticleFragment4.
 */
package app.article;

public interface ChroniqueArticleInjector {

    void injectChronique(ArticleFragment4 chroniqueArticleFragment);
}
