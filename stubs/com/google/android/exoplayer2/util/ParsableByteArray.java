// Stands in for ExoPlayer's com.google.android.exoplayer2.util.ParsableByteArray: a byte buffer read line by line.
package com.google.android.exoplayer2.util;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Reads up to the next line end (\n, \r or \r\n), or returns null at the end of the data. */
    public String readLine() {
        if (position >= limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        // Keeps a leading byte order mark, which the library's readLine skips.
        String line = new String(data, position, end - position, StandardCharsets.UTF_8);
        if (end < limit && data[end] == '\r') {
            end++;
        }
        if (end < limit && data[end] == '\n') {
            end++;
        }
        position = end;
        return line;
    }
}
