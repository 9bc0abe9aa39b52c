/*
 * Downloads one entity type's objects on a background task, either with a single request or with
 * repeated differential requests. doInBackground runs only when the syncer has download activated,
 * opens a realm for the whole run, and calls downloadInto, which executes the syncer's get-all
 * request and hands the response to the syncer. In differential mode, the meta node of each
 * response decides whether to request again and supplies the progress counts. Errors are passed to
 * manageException.
 */
package app.core;

import io.realm.RealmObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.model.ISyncedObject;

import java.util.Map;

/**
 * Task that downloads the objects of one type from the server and hands them to its syncer.
 *
 * @param <Entity> The base entity type.
 */
public class ObjectSyncTask<Entity extends RealmObject & ISyncedObject> extends BaseDownloadTask<Entity> {

	public final Syncer<Entity> syncer;

	/**
	 * @param syncer The syncer this task downloads for.
	 */
	public ObjectSyncTask(final Syncer<Entity> syncer) {
		super(syncer);
		this.syncer = syncer;
	}

	/**
	 * Requests all objects from the server and lets the syncer handle the response.
	 *
	 * @param realm The realm the response is handled in.
	 */
	public final void downloadInto(final RealmStore realm) throws ASyncException {

		final OkHttpClient client = syncer.getHttpClient();
		final Request request = syncer.buildGetAllRequest();

		if (request != null) {

			// Stays null if executeRequest throws, so the finally block closes a body only when a
			// response was received.
			Response response = null;

			try {

				response = executeRequest(client, request);
				// On cancellation the response is not handled, but its body is still closed by the
				// finally block.
				if (isCancelled()) {
					return;
				}
				syncer.handleGetServerResponse(realm, response, syncer.getOperationProgress());

			} finally {

				if (response != null) {
					response.body().close();
				}
			}
		}
	}

	@Override
	public Object doInBackground(final Object... objects) {

		if (!syncer.isDownloadActivated()) {
			return null;
		}

		try {

			try (RealmStore realm = syncer.newRealm()) {

				if (syncer.isDifferentialSyncActivated()) {

					// Each pass repeats the request; the loop stops on cancellation, a missing
					// meta node, or need_to_relaunch being false.
					do {

						downloadInto(realm);
						if (isCancelled()) {
							break;
						}

						final Map<String, Object> meta = syncer.getLastMeta();
						if (meta == null) {
							LogUtil.warn2(syncer.toString(),
									"Configured with differential sync, but no meta node was found in the response");
							break;
						}
						// A missing key fails when unboxed, and the catch for Throwable turns that
						// into a ClientException.
						final boolean needToRelaunch = (Boolean) meta.get("need_to_relaunch");
						final double lastVersion = ((Number) meta.get("last_updated_at")).doubleValue();
						syncer.onGetServerResponseHandled(realm, lastVersion);

						// The swap succeeds only while the current count is -1 and moves it to 0,
						// and only then is the total set from total_count.
						if (syncer.getOperationProgress().getCurrentCount().compareAndSet(-1, 0)) {
							syncer.getOperationProgress().setTotalCount((Integer) meta.get("total_count"));
						}

						if (!needToRelaunch) {
							syncer.getOperationProgress().setDoneCount(syncer.getOperationProgress().getCurrentCount().get());
							break;
						}

					} while (true);

				} else {

					downloadInto(realm);
					if (isCancelled()) {
						return null;
					}
					// A single non-differential download passes 0.0 as the version.
					syncer.onGetServerResponseHandled(realm, 0.0);
					syncer.onNonDifferentialSyncFinished(realm);
				}

			}

		} catch (final ASyncException ex) {

			manageException(ex);

		} catch (final Throwable thr) {

			manageException(ClientException.fromThrowable(thr));
		}

		return null;
	}

	@Override
	public BaseUploadTask<Entity> duplicate() {
		return new ObjectSyncTask<>(syncer);
	}

	@Override
	public int getType() {
		return 2;
	}
}
