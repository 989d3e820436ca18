package app.di;

import widgets.BarreOutilsInjector;
import widgets.BoutonFavorisInjector;
import widgets.BoutonPartageInjector;
import widgets.FavorisSectionInjector;
import app.ui.views.ToolbarInjector;

import component.ComponentMarker;

/**
 * Combines the widget injectors so ViewInjector can implement them all.
 */
public abstract class ToolbarComponentBase implements ToolbarInjector, BarreOutilsInjector, BoutonFavorisInjector, BoutonPartageInjector, FavorisSectionInjector, ComponentMarker {
}
