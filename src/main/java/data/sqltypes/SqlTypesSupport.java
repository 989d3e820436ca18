/*
 * Probes once, at class load, whether java.sql.Date can be loaded. On success it fills the static
 * fields with the three SQL adapter factories and two DateType variants that turn a parsed
 * java.util.Date into java.sql.Date or Timestamp. When the probe fails, every factory field is
 * null, so callers must check SQL_TYPES_SUPPORTED before using any of them.
 */
package data.sqltypes;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

public final class SqlTypesSupport {
    public static final boolean SQL_TYPES_SUPPORTED;
    public static DefaultDateTypeAdapter.DateType DATE_FACTORY;
    public static DefaultDateTypeAdapter.DateType TIMESTAMP_FACTORY;
    public static TypeAdapterFactory SQL_DATE_FACTORY;
    public static TypeAdapterFactory SQL_TIME_FACTORY;
    public static TypeAdapterFactory SQL_TIMESTAMP_FACTORY;

    static {
        boolean supported = false;
        try {
            Class.forName("java.sql.Date");
            supported = true;
        } catch (ClassNotFoundException notFound) {
            // java.sql is not available on this platform
        }
        // Set exactly once, before any factory field is assigned, and never changed afterwards.
        SQL_TYPES_SUPPORTED = supported;
        if (supported) {
            DATE_FACTORY = new DefaultDateTypeAdapter.DateType(Date.class) {
                @Override
                public final java.util.Date deserialize(java.util.Date date) {
                    // Copies only the millisecond value of the parsed date into the SQL type.
                    return new Date(date.getTime());
                }
            };
            TIMESTAMP_FACTORY = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
                @Override
                public final java.util.Date deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            // These are each adapter class's FACTORY singletons, so every lookup through these
            // fields shares one factory object per type.
            SQL_DATE_FACTORY = SqlDateAdapter.FACTORY;
            SQL_TIME_FACTORY = SqlTimeAdapter.FACTORY;
            SQL_TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIMESTAMP_FACTORY = null;
            SQL_DATE_FACTORY = null;
            SQL_TIME_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
        }
    }
}
