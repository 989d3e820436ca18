/*
 * Abstract type with no members joining the application injector, FlagHolder entry point, Hilt
 * manager and ComponentMarker interfaces.
 */
package app.di;

import component.ComponentMarker;

import flags.FlagHolder;

public abstract class ComponentBase implements ApplicationInjector, FlagHolder.EntryPoint, dagger.hilt.android.internal.managers.c_2.a_2, ComponentMarker {
}
