package app.core;

/**
 * Project state change posted on the bus: the lists and maps reload for any state but 0. The
 * states posted are 2 and 3 (workflow and session changes), 4 (data changed, refresh) and 5
 * (workflow switched).
 */
public class RefreshEvent extends ProjectStateEvent {

    public RefreshEvent(int state) {
        super(state);
    }
}
