package app.core;

/**
 * Posted on the map's bus when the plan of a layer is ready to show (FINISHED; a null layer id
 * means there is no layer and the default plan is shown) or while it is prepared (PROGRESS).
 */
public class LayerDecoderEvent {

    public enum Status {
        PROGRESS, FINISHED
    }

    public final String layerId;
    public final Status status;
    public int progress;

    public LayerDecoderEvent(String layerId, Status status) {
        this.layerId = layerId;
        this.status = status;
    }

    public LayerDecoderEvent(String layerId, int progress) {
        this(layerId, Status.PROGRESS);
        this.progress = progress;
    }
}
