package app.core;

import java.util.List;

public interface FutureListLoader {
    /**
     * Delivers the attendee list through an Observable2 rather than synchronously.
     */
    Observable2<List<AttendeeEntityWrapper>> loadItems();
}
