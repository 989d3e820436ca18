/*
 * Declares the call AbstractAgendaCulturelFragment uses to inject an ArticleFragment.
 */
package app.article;

public interface AgendaArticleInjector {

    void injectAgenda(ArticleFragment articleFragment);
}
