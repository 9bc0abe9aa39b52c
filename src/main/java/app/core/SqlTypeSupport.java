/*
 * Decides at class load whether java.sql.Date can be loaded. If it can, it fills in kf2 tokens for
 * java.sql.Date and Timestamp and three oe2 factories; otherwise every field is null. Callers
 * should test SQL_DATE_AVAILABLE before using any of them.
 */
package app.core;

import java.sql.Timestamp;

public final class SqlTypeSupport {
    public static final boolean SQL_DATE_AVAILABLE;

    public static kf2<? extends java.util.Date> SQL_DATE_TYPE;
    public static kf2<? extends java.util.Date> SQL_TIMESTAMP_TYPE;

    public static oe2 SQL_DATE_FACTORY;
    public static oe2 SQL_TIME_FACTORY;
    public static oe2 SQL_TIMESTAMP_FACTORY;

    public SqlTypeSupport() {}

    static {
        boolean status = false;
        try {
            // A ClassNotFoundException leaves status false, which sends every field down the null
            // branch.
            Class.forName("java.sql.Date");
            status = true;
        } catch (ClassNotFoundException e) {
            // java.sql is not available on this platform
        }
        SQL_DATE_AVAILABLE = status;

        if (SQL_DATE_AVAILABLE) {
            SQL_DATE_TYPE = new kf2<java.sql.Date>(java.sql.Date.class) {};
            SQL_TIMESTAMP_TYPE = new kf2<Timestamp>(Timestamp.class) {};
            // The date, time and timestamp factories come from zf2.a, ag2.a and bg2.a.
            SQL_DATE_FACTORY = zf2.a;
            SQL_TIME_FACTORY = ag2.a;
            SQL_TIMESTAMP_FACTORY = bg2.a;
        } else {
            SQL_DATE_TYPE = null;
            SQL_TIMESTAMP_TYPE = null;
            SQL_DATE_FACTORY = null;
            SQL_TIME_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
        }
    }
}
