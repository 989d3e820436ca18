/*
 * Declares a single injection call for an ArticleGrandFormatFragment.
 */
package app.article;

public interface GrandFormatArticleInjector {

    void injectGrandFormat(ArticleGrandFormatFragment articleGrandFormatFragment);
}
