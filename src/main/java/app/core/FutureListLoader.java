package app.core;

import io.reactivex.Observable;

import java.util.List;

public interface FutureListLoader {
    /**
     * Delivers the attendee list through an Observable rather than synchronously.
     */
    Observable<List<AttendeeEntityWrapper>> loadItems();
}
