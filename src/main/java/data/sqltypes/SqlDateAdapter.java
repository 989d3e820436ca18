package data.sqltypes;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.i_2;
import json.x_2;
import json.y_2;

public final class SqlDateAdapter extends x_2 {
    /**
     * Matches exactly java.sql.Date, not subclasses. Returning null lets Gson try other factories.
     */
    public static final y_2 FACTORY = new y_2() {
        @Override
        public final <T> x_2<T> c(i_2 gson, gb.a_2<T> typeCapture) {
            if (typeCapture.a == Date.class) {
                return (x_2<T>) new SqlDateAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe, so every parse and format below locks on this adapter.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object a(hb.a_2 reader) {
        Date ret;
        // When o0() reports 9, the token is consumed and null is returned without parsing.
        if (reader.o0() == 9) {
            reader.i0();
            ret = null;
        } else {
            String s = reader.m0();
            try {
                java.util.Date utilDate;
                synchronized (this) {
                    utilDate = format.parse(s);
                }
                // The pattern has no time of day, so the instant is midnight in the default time
                // zone.
                ret = new Date(utilDate.getTime());
            } catch (ParseException e) {
                StringBuilder sb = new StringBuilder("Failed parsing '");
                sb.append(s);
                sb.append("' as SQL Date; at path ");
                sb.append(reader.E());
                // A parse failure surfaces as JsonSyntaxException carrying the input text and the
                // reader path.
                throw new JsonSyntaxException(sb.toString(), e);
            }
        }
        return ret;
    }

    @Override
    public final void c(hb.b_2 writer, Object value) {
        Date value1 = (Date) value;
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
