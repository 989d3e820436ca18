/*
 * Abstract type with no members that gathers the article injectors, CaricatureInjector,
 * ImageFragmentInjector and SectionFragmentInjector with ComponentMarker, so a concrete subclass
 * must implement every injector method of all of them.
 */
package app.di;

import app.article.AgendaArticleInjector;
import app.article.BriefingArticleInjector;
import app.article.CaricatureInjector;
import app.article.ChroniqueArticleInjector;
import app.article.CommanditeArticleInjector;
import app.article.DefaultArticleInjector;
import app.article.GrandFormatArticleInjector;
import ui.gallery.ImageFragmentInjector;
import app.section.ui.SectionFragmentInjector;

import component.ComponentMarker;

public abstract class ServiceComponentBase implements AgendaArticleInjector, BriefingArticleInjector, CommanditeArticleInjector, GrandFormatArticleInjector, DefaultArticleInjector, CaricatureInjector, ChroniqueArticleInjector, ImageFragmentInjector, SectionFragmentInjector, ComponentMarker {
}
