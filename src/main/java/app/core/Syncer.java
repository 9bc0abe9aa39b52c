package app.core;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * A download helper as its task drives it: the list request, the response handling and the
 * differential paging (meta).
 */
public interface Syncer<Entity> extends SyncTarget<Entity> {

    Request buildGetAllRequest();

    java.util.List<Entity> handleGetServerResponse(RealmStore realmStore, Response response, EntityDeserializerContext context);

    void onGetServerResponseHandled(RealmStore realmStore, double lastVersion);

    void onNonDifferentialSyncFinished(RealmStore realmStore) throws com.bravibex.zalrato.core.exceptions.ClientException;

    Map<String, Object> getLastMeta();

    boolean isDifferentialSyncActivated();

    boolean isDownloadActivated();
}
