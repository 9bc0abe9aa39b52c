/*
 * Combines the progress of several observed sources into one weighted percentage and passes each
 * change from a source on to this node's own observers. addSource registers the node as the
 * source's observer and sets state to 1. reset unregisters the node from every source, clears the
 * sources and sets state to 0.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * A progress made of weighted sources (0 idle, 1 running, 2 done). Observers hear when a source
 * moves.
 */
public abstract class StateNode extends Observable implements Observer {

    public int state;
    private final Map<EntityDeserializerContext, Float> sources = new LinkedHashMap<>();

    public synchronized void addSource(EntityDeserializerContext source, float weight) {
        sources.put(source, weight);
        source.addObserver(this);
        state = 1;
    }

    public void reset() {
        synchronized (this) {
            for (EntityDeserializerContext source : sources.keySet()) {
                source.deleteObserver(this);
            }
            sources.clear();
        }
        state = 0;
    }

    /** The weighted percent of the sources, 0 to 100. */
    public synchronized float getProgress() {
        // State 2 returns 100 whatever the sources report.
        if (state == 2) {
            return 100f;
        }
        float weights = 0;
        float sum = 0;
        for (Map.Entry<EntityDeserializerContext, Float> e : sources.entrySet()) {
            weights += e.getValue();
            sum += e.getKey().getProgress() * e.getValue();
        }
        // For example, sources at 100 and 20 with weights 1 and 3 give (100 + 60) / 4 = 40. With
        // no sources, or only zero weights, the result is 0 and no division happens.
        return weights <= 0 ? 0f : sum / weights;
    }

    public void invalidate() {
        // Only sets the changed flag; observers hear nothing until the next onResolved.
        setChanged();
    }

    public void onResolved() {
        setChanged();
        notifyObservers();
    }

    @Override
    public void update(Observable o, Object arg) {
        onResolved();
    }
}
