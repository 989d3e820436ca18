package app.article;

public interface ChroniqueArticleInjector {

    void injectChronique(ChroniqueArticleFragment chroniqueArticleFragment);
}
