package app.core;

import org.apache.log4j.Level;

/**
 * The level written to zalrato.log.
 */
public final class LogSettings {
    public static Level fileLevel = Level.INFO;

    private LogSettings() {
    }
}
