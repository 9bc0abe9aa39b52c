/*
 * Abstract protocol sink with flush, route opening, record-state and close operations. Subclasses
 * share static config and cache objects.
 */
package app.core;

import java.io.IOException;

public abstract class ProtocolBase {
    /**
     * The statics are built in declaration order. Each cache needs its config declared above it,
     * so moving a config below its cache would pass null.
     */
    public static final ProtocolConfig defaultConfig = new ProtocolConfig(ProtocolConfig.DEFAULT_SETTINGS);

    /**
     * Unlike defaultConfig, this sets 10, turns the flag off, and uses standard style with plain
     * format.
     */
    public static final ProtocolConfig customConfig = new ProtocolConfig(ProtocolConfig.DEFAULT_SETTINGS, 10, ProtocolConfig.DEFAULT_LIMIT, false, StyleKind.STANDARD, FormatKind.PLAIN);

    public static final ProtocolCache defaultCache = new ProtocolCache(defaultConfig, CacheStrategy.DEFAULT);

    public static final ProtocolCache customCache = new ProtocolCache(customConfig);

    public static final ProtocolCache noopCache = new ProtocolCache(new NoopStore(";;;"));

    public abstract void flush() throws IOException;

    public abstract SpreadsheetWriter openRoute(String uri, int viewPrx);

    public abstract void setRecordState(FormatKind format, int start, int end, int skip);

    public abstract void setActive(boolean active);

    public abstract void close() throws IOException;
}
