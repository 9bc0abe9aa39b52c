package app.core;

import io.realm.RealmObject;
import okhttp3.Request;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.model.ISyncedObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * The Class S3ImageUploadTask.
 *
 * @param <T> the generic type
 */
public class S3ImageUploadTask<T extends RealmObject & ISyncedObject>
		extends ImageUploadTask<T> {

	/** The remote folder and the image key. */
	public final String remoteFolder, imageKey;

	/** The JSON mapper. */
	public final ObjectMapper mapper;

	/**
	 * Instantiates a new s3 image upload task.
	 *
	 * @param listener the listener
	 * @param remoteFolder the folder in amazon s3
	 * @param imageId the image id
	 * @param fileName the file name
	 * @param imageFile the upload file
	 * @param imageKey the key that the image corresponds to
	 */
	public S3ImageUploadTask(final UploadListener<T> listener, final String remoteFolder,
			final String imageId, final String fileName, final File imageFile,
			final String imageKey) {
		super(listener, imageId, fileName, imageFile);

		this.remoteFolder = remoteFolder;
		this.imageKey = imageKey;
		mapper = new ObjectMapper();
	}

	/**
	 * Uploads the image to S3 and notifies the listener of the result.
	 */
	public void finishUpload() {
		// Runs the upload on the calling thread. The Boolean result is unboxed.
		boolean success = (Boolean) doInBackground();

		// A failure with a recorded exception is rethrown unchecked. The failure callback below
		// runs only when no exception was recorded.
		if (!success && lastException != null) {
			throw S3ImageUploadTask.<RuntimeException>rethrow(lastException);
		}

		if (success) {

			LogUtil.info2(S3ImageUploadTask.class.getSimpleName(),
					"Image s3 upload success: " + fileName);
			listener.onImageUploadTaskSuccess(imageKey);
		} else {
			LogUtil.info2(S3ImageUploadTask.class.getSimpleName(),
					"Image s3 upload error: " + fileName);

			listener.onImageUploadTaskFailed(imageKey, lastException);
		}
	}

	/**
	 * Uploads image to s3.
	 *
	 * @param params the params
	 * @return true, if successful
	 */
	@Override
	public Object doInBackground(Object... params) {
		boolean success = true;

		// get AWS credentials
		final ApiEndpointRef awsAuthEndpoint = Endpoints.s3Authentication;
		final Request awsAuthReq = awsAuthEndpoint.newRequest(awsAuthEndpoint
				.buildUrl(listener.baseUrl(), remoteFolder)).build();

		try {

			final String awsAuthString = executeRequest(listener.getHttpClient(), awsAuthReq)
					.body().string();
			LogUtil.info2(getClass().getSimpleName(),
					"S3 credentials: " + fileName);

			// generate the S3 object key for the image
			final String key = AppManager.buildImageKey(AppManager.getInstance().getSession(),
					remoteFolder, imageId);
			// The credential response must be a JSON object with string values. It becomes the
			// upload form fields, and the generated key is added or replaces any returned key.
			formFields = (Map<String, String>) mapper.readValue(awsAuthString,
					mapper.getTypeFactory().constructMapType(Map.class, String.class, String.class));
			formFields.put("key", key);

			LogUtil.info2(getClass().getSimpleName(), "S3 generated key: " + key);
			// Takes "url" first and falls back to "aws_s3_url". The value stays null if neither
			// field is present.
			uploadUrl = formFields.get("url");

			if (uploadUrl == null) {
				uploadUrl = formFields.get("aws_s3_url");
			}
		} catch (ASyncException e) {
			// A failure while fetching credentials turns off retry and records the exception,
			// wrapped into the matching exception type.
			allowRetry = false;
			success = false;
			manageException(e);
		} catch (IOException e) {
			allowRetry = false;
			success = false;
			manageException(NetworkException.fromThrowable(e));
		} catch (Throwable t) {
			allowRetry = false;
			success = false;
			manageException(ClientException.fromThrowable(t));
		}

		// The short-circuit means the superclass upload runs only when the credential step
		// succeeded.
		return success && (boolean) super.doInBackground(params);
	}

	/**
	 * Duplicate.
	 *
	 * @return the base upload task
	 */
	@Override
	public BaseUploadTask<T> duplicate() {
		// Copies only the constructor arguments. Credentials and form fields are fetched again
		// when the copy runs.
		return new S3ImageUploadTask<>(listener, remoteFolder, imageId, fileName, imageFile,
				imageKey);
	}

	/**
	 * Throws the given throwable without declaring it.
	 *
	 * @param thrown the throwable
	 * @return never returns
	 */
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(final Throwable thrown) throws E {
		// The cast to E is erased at runtime, so any Throwable, checked ones included, propagates
		// as is without being declared.
		throw (E) thrown;
	}
}
