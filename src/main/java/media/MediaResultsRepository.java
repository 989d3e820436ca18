package media;

import controls.ControlsContainer;

/**
 * Where the control bar's presenter keeps the media it was given.
 */
public final class MediaResultsRepository implements ControlsContainer.MediaModule {
}
