package app.core;

import com.bravibex.zalrato.core.model.Statistics;

/**
 * Posted on the map's bus when the map screen changes state: 2 when it resumes, 3 when its project
 * was reloaded (after a sync, a sync failure or a switch of author). It is the statistics panel's
 * event: 3 asks the panel to compute its statistics again.
 */
public class MapStateEvent extends StatsEvent {

    public MapStateEvent(int state, Statistics statistics) {
        super(state, statistics);
    }
}
