package app.core;

/**
 * Posted by TileManager when every tiling task of a layer has ended.
 */
public class TilingEvent {

    public enum TaskStatus {
        FINISHED
    }

    public final String layerId;
    public final TaskStatus status;

    public TilingEvent(String layerId, TaskStatus status) {
        this.layerId = layerId;
        this.status = status;
    }
}
