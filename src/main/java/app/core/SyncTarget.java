/*
 * Declares what a sync operation needs from its target: a base URL, an HTTP client, an entity
 * class, a realm store, progress state, and callbacks for messages and completion.
 */
package app.core;

import okhttp3.OkHttpClient;

public interface SyncTarget<Entity> {

    String baseUrl();

    OkHttpClient getHttpClient();

    Class<Entity> getEntityClass();

    void sendMessage(int subject, Object message);

    EntityDeserializerContext getOperationProgress();

    String getProjectUniqueId();

    int getSyncOperationIdentifier();

    RealmStore newRealm();

    void onOperationFinished(int operation, Object data);

    void setOperationProgress(EntityDeserializerContext data);
}
