package app.core;

import android.view.View;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MapActivity;
import com.jalralio.tileview.TileView;

/**
 * The plan's rotation on the map screen: the rotation button turns the plan a quarter turn and
 * shows the plan's current angle; two-finger rotation follows {@link #isEnabled()}.
 */
public class RotationDelegate implements PresenterLifecycle {
    private final MapActivity activity;
    private final ProjectController controller;
    private final View rotationButton;
    private boolean enabled = true;

    public RotationDelegate(MapActivity activity, ProjectController controller) {
        this.activity = activity;
        this.controller = controller;
        this.rotationButton = activity.findViewById(R.id.mapRotationButton);
        if (rotationButton != null) {
            rotationButton.setOnClickListener(v -> rotate());
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TileView mapView = activity.getMapView();
        if (mapView != null) {
            mapView.setShouldHandleGestureRotation(enabled);
        }
    }

    /** Turns the plan a quarter turn clockwise. */
    public void rotate() {
        TileView mapView = activity.getMapView();
        if (mapView != null && controller.getSelectedLayer() != null) {
            mapView.setImageRotation((mapView.getImageRotation() + 90f) % 360f);
            updateButton(mapView);
        }
    }

    /** After a zoom: the button shows the plan's angle again. */
    public void onScaleChanged(float scale) {
        TileView mapView = activity.getMapView();
        if (mapView != null) {
            updateButton(mapView);
        }
    }

    private void updateButton(TileView mapView) {
        if (rotationButton != null) {
            rotationButton.setRotation(mapView.getImageRotation());
        }
    }

    @Override
    public void onResume() {
        onScaleChanged(0f);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        if (rotationButton != null) {
            rotationButton.setOnClickListener(null);
        }
    }
}
