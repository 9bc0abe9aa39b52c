package app.core;

import com.google.common.eventbus.EventBus;

import java.util.Calendar;

/**
 * The task workflow of a project whose tasks run along a line (railway settings): the tasks of
 * {@link TaskListManager}, shown also on the railway schedule, centred on a reference day that
 * the schedule moves.
 */
public class RailwayTaskWorkflow extends TaskListManager {

    public Calendar referenceDate = Calendar.getInstance();

    public RailwayTaskWorkflow(ProjectContext cache, EventBus bus) {
        super(cache, bus);
    }

    @Override
    public Calendar getReferenceDate() {
        return referenceDate;
    }

    @Override
    public void setCalendar(Calendar calendar) {
        if (calendar != null) {
            referenceDate = calendar;
            // The schedule recentres on the new day (a keyless update of the filters).
            repository.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.UPDATED, null));
        }
    }
}
