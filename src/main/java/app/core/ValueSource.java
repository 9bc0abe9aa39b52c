package app.core;

/**
 * A refreshable source that publishes value changes as an observable stream.
 */
public interface ValueSource {

    void refresh();

    boolean hasValue();

    Observable2<SkuDetailsResponse> getValueChanges();

}
