// Stands in for ExoPlayer's com.google.android.exoplayer2.database.DatabaseProvider (where downloads are kept).
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}
