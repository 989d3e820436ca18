// Stands in for ExoPlayer's com.google.android.exoplayer2.database.StandaloneDatabaseProvider.
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class StandaloneDatabaseProvider implements DatabaseProvider {
    /**
     * Ignores the context and opens no database, unlike ExoPlayer's.
     */
    public StandaloneDatabaseProvider(Context context) {
    }
}
