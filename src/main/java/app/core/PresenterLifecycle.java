package app.core;

/**
 * A part of the map screen that follows the activity's life: MapActivity hands its resume, pause
 * and destroy to each of them.
 */
public interface PresenterLifecycle {

    void onResume();

    void onPause();

    void onDestroy();
}
