/*
 * Abstract type with no members combining the widgets package injectors with ComponentMarker;
 * ViewInjector extends it and supplies each inject method.
 */
package app.di;

import widgets.BarreDefilementInjector;
import widgets.BarreOutilsInjector;
import widgets.BoutonFavorisInjector;
import widgets.BoutonPartageInjector;
import widgets.FavorisSectionInjector;

import component.ComponentMarker;

public abstract class ToolbarComponentBase implements BarreDefilementInjector, BarreOutilsInjector, BoutonFavorisInjector, BoutonPartageInjector, FavorisSectionInjector, ComponentMarker {
}
