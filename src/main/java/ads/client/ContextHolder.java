package ads.client;

import android.content.Context;

/**
 * Holds the context the player's parts read their strings from.
 */
public final class ContextHolder {
    public final Context context;

    /**
     * Keeps a reference to the given context for as long as this holder lives.
     */
    public ContextHolder(Context context) {
        this.context = context;
    }
}
