/*
 * Declares the call AbstractBriefingFragment uses to inject an ArticleBriefingFragment.
 */
package app.article;

public interface BriefingArticleInjector {

    void injectBriefing(ArticleBriefingFragment articleBriefingFragment);
}
