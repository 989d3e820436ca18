/*
 * BaseInjectedFragment casts its generated component to this type and calls inject once.
 */
package app.section.ui;

public interface SectionFragmentInjector {
    public void inject(SectionFragment sectionFragment);
}
