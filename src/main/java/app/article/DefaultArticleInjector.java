/*
 * Declares a single injection call for an ArticleDetailFragment.
 */
package app.article;

public interface DefaultArticleInjector {

    void injectDefault(ArticleDetailFragment articleDetailFragment);
}
