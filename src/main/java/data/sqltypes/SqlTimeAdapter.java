package data.sqltypes;

import com.google.gson.JsonSyntaxException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.i_2;
import json.x_2;
import json.y_2;

public final class SqlTimeAdapter extends x_2 {
    public static final y_2 FACTORY = new y_2() {
        @Override
        public final <T> x_2<T> c(i_2 gson, gb.a_2<T> typeCapture) {
            if (typeCapture.a == Time.class) {
                return (x_2<T>) new SqlTimeAdapter();
            }
            return null;
        }
    };
    /**
     * Twelve-hour clock with an AM/PM marker, e.g. 01:30:00 PM. The marker text follows the
     * default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object a(hb.a_2 reader) {
        Time ret;
        if (reader.o0() == 9) {
            reader.i0();
            ret = null;
        } else {
            String s = reader.m0();
            try {
                // The Time is built inside the lock, but only the parse needs it.
                synchronized (this) {
                    Date date = this.format.parse(s);
                    // Fields absent from the pattern default to 1 January 1970, so every parsed
                    // Time lies on that date.
                    ret = new Time(date.getTime());
                }
            } catch (ParseException e) {
                StringBuilder sb = new StringBuilder("Failed parsing '");
                sb.append(s);
                sb.append("' as SQL Time; at path ");
                sb.append(reader.E());
                throw new JsonSyntaxException(sb.toString(), e);
            }
        }
        return ret;
    }

    @Override
    public final void c(hb.b_2 writer, Object value) {
        Time value1 = (Time) value;
        if (value1 == null) {
            writer.z();
        } else {
            String format;
            synchronized (this) {
                format = this.format.format(value1);
            }
            writer.b0(format);
        }
    }
}
