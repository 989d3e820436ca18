/*
 * Declares the call AbstractCommanditeFragment uses to inject an ArticleFragment2.
 */
package app.article;

public interface CommanditeArticleInjector {

    void injectCommandite(ArticleFragment2 articleFragment2);
}
