package data.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import json.i_2;
import json.x_2;
import json.y_2;

public final class SqlTimestampAdapter extends x_2 {
    public static final y_2 FACTORY = new y_2() {
        @Override
        public final <T> x_2<T> c(i_2 gson, gb.a_2<T> typeCapture) {
            if (typeCapture.a == Timestamp.class) {
                gson.getClass();
                // Delegates to whatever adapter gson resolves for java.util.Date, so Timestamp
                // shares that format.
                x_2 adapter = gson.c(new gb.a_2<>(Date.class));
                return (x_2<T>) new SqlTimestampAdapter(adapter);
            }
            return null;
        }
    };
    public final x_2<Date> dateAdapter;

    public SqlTimestampAdapter(x_2 adapter) {
        this.dateAdapter = adapter;
    }

    @Override
    public final Object a(hb.a_2 reader) {
        Date date = this.dateAdapter.a(reader);
        // Only the millisecond instant is copied. A null from the delegate stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void c(hb.b_2 writer, Object value) {
        Timestamp timestamp = (Timestamp) value;
        // Passed through as a Date, so the delegate decides how much of the timestamp is written.
        this.dateAdapter.c(writer, timestamp);
    }
}
