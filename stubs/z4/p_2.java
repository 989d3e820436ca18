// Stands in for Google datatransport's SQLite store step (obfuscated z4.p_2) that joins an event's payload rows, read
// in order from the cursor's first column, into one array. Only that step (0) is used.
package z4;

import android.database.Cursor;

import app.bridge.EventDao;

import java.io.ByteArrayOutputStream;

public final class p_2 implements EventDao.Operation {
    public p_2(int kind) {
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            bytes.writeBytes(cursor.getBlob(0));
        }
        return bytes.toByteArray();
    }
}
