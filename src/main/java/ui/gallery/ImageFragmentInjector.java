/*
 * Component contract HiltFragment casts to when injecting an ImageFragment.
 */
package ui.gallery;

public interface ImageFragmentInjector {
    void inject(ImageFragment imageFragment);
}
