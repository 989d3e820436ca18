/*
 * LiveData title, Cue2 list and loading flag for a video player, plus reset.
 */
package viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.chapters.Cue2;

/**
 * Video player state
 */
public interface PlayerState {
    void reset();

    LiveData<String> getTitle();

    LiveData<List<Cue2>> getItems();

    LiveData<Boolean> getLoading();
}
