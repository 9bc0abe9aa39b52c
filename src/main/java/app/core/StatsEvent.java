package app.core;

import com.bravibex.zalrato.core.model.Statistics;

/**
 * Statistics panel event on the map screen's bus. Types: 0 loaded (statistics may be null when
 * loading failed), 1 load cancelled, 2 cached statistics shown again, 3 recompute asked, 4 refresh
 * asked (cached statistics kept).
 */
public class StatsEvent {
    public static final int LOADED = 0;
    public static final int CANCELLED = 1;
    public static final int CACHED = 2;
    public static final int FORCE_REFRESH = 3;
    public static final int REFRESH = 4;

    public final int type;
    public final Statistics statistics;

    public StatsEvent(int type, Statistics statistics) {
        this.type = type;
        this.statistics = statistics;
    }
}
