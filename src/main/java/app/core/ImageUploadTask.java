/*
 * Uploads one image as a multipart form POST to a storage URL taken from server-supplied form
 * fields, then optionally POSTs to a callback URL, running as an AsyncTask. doInBackground does
 * the network work and records failures through manageException into lastException. onPostExecute
 * then reports success, launches one retry copy after a NetworkException, or reports failure.
 * duplicate rebuilds the task from its form fields, so the copy recomputes its URLs.
 */
package app.core;

import io.realm.RealmObject;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.MultipartBody;
import okhttp3.MediaType;

import android.os.AsyncTask;

import com.google.common.base.MoreObjects;
import com.bravibex.zalrato.core.exceptions.ASyncException;
import com.bravibex.zalrato.core.exceptions.ClientException;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.model.ISyncedObject;

import java.io.File;
import java.util.Map;

 public class ImageUploadTask<T extends RealmObject & ISyncedObject> extends BaseUploadTask<T>{

    public final File imageFile;
    public final String imageId;
    public final UploadListener<T> listener;
    public Map<String,String> formFields;
    public final String fileName;
    public String uploadUrl;
    public String callbackUrl;
    public boolean allowRetry = true;

    /**
     * Only the file is checked here, and a null or missing file throws; formFields, uploadUrl and
     * callbackUrl stay unset.
     */
    public ImageUploadTask(UploadListener<T> listener, String imageId, String fileName, File file) {
        super(listener);
        this.listener = listener;
        this.imageId = imageId;
        imageFile = file;
        this.fileName = fileName;

        if(file == null || !file.exists()){
            throw new IllegalArgumentException("Image file ("+fileName+") is invalid: "+file);
        }
    }

    /**
     * The upload URL comes from "url", else from "aws_s3_url", and the constructor throws if
     * neither is present. A "callback_url" value is joined to listener.baseUrl() with a slash and
     * gets ".json" appended unless it already ends so: "photos/9" becomes base + "/photos/9.json".
     */
    public ImageUploadTask(UploadListener<T> listener, String imageId, Map<String,String> formFields, String fileName, File file) {
        super(listener);
        this.listener = listener;
        this.formFields = formFields;
        this.imageId = imageId;
        imageFile = file;
        this.fileName = fileName;

        if(file == null || !file.exists()){
            throw new IllegalArgumentException("Image file ("+fileName+") is invalid: "+file);
        }


        uploadUrl = formFields.get("url");
        if(uploadUrl == null){
            uploadUrl = formFields.get("aws_s3_url");
        }

        if(uploadUrl == null){
            throw new IllegalArgumentException("UploadUrl was not found for this image: "+imageFile.getAbsolutePath());
        }

        if(formFields.get("callback_url") != null){
            callbackUrl = listener.baseUrl()+"/"+ formFields.get("callback_url");
            if(!callbackUrl.endsWith(".json")){
                callbackUrl += ".json";
            }
        }

    }

    public void setAllowRetry(boolean allowRetry) {
        this.allowRetry = allowRetry;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public BaseUploadTask<T> duplicate(){
        // The copy passes through the checking constructor again and starts with allowRetry true,
        // so onPostExecute switches it off afterwards.
        return new ImageUploadTask(listener, imageId, formFields, fileName, imageFile);
    }

    @Override
    public void manageException(ASyncException lastException) {
        this.lastException = lastException;
    }

    @Override
    public void onPostExecute(Object o) {
        boolean success = ((Boolean)o);
        if(success){
            LogUtil.info2(getClass().getSimpleName(), "Image upload success: "+ fileName);
            listener.onImageUploadTaskSuccess(imageId);
        }
        else {
            // Only a NetworkException with retrying allowed starts a copy, and the copy has
            // retrying disabled, so an image gets at most one extra attempt. The copy's own
            // onPostExecute then reports to the listener.
            if (lastException instanceof NetworkException && allowRetry) {
                ImageUploadTask<T> theTask = (ImageUploadTask<T>) duplicate();
                theTask.setAllowRetry(false);
                theTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                LogUtil.info2(getClass().getSimpleName(), "Retrying upload task for image " + imageFile.getAbsolutePath());
            } else {
                listener.onImageUploadTaskFailed(imageId, lastException);
            }
        }
    }

    @Override
    public Object doInBackground( Object... params) {

        // The expected status is the converted "success_action_status" when that is non-null,
        // otherwise 201, and it is echoed back in the form.
        int successStatus = MoreObjects.firstNonNull(ComparatorUtils.toInteger(formFields.get("success_action_status")), 201);

        OkHttpClient httpClient = listener.getHttpClient();

        // The key is read from "AWSAccessKeyId", falling back to "aws_access_key_id", but it is
        // always sent under the first name.
        String accessKeyId = formFields.get("AWSAccessKeyId");

        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", formFields.get("key"))
                .addFormDataPart("AWSAccessKeyId", accessKeyId == null ? formFields.get("aws_access_key_id") : accessKeyId)
                .addFormDataPart("acl", formFields.get("acl"))
                .addFormDataPart("policy", formFields.get("policy"))
                .addFormDataPart("signature", formFields.get("signature"))
                .addFormDataPart("success_action_status", String.valueOf(successStatus))
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("image/*"), imageFile))
                .build();

        Request request = new Request.Builder().url(uploadUrl).post(requestBody).build();

        boolean uploadSuccess = false;
        Response xmlResponse = null;
        try {
            // Accepts status 200 or the expected status. An ASyncException is stored as is, and
            // any other Throwable is wrapped by ClientException.fromThrowable; the body is closed
            // in finally.
            xmlResponse = executeRequest(httpClient, request, response -> response != null && (response.code() == 200 || response.code() == successStatus));
            LogUtil.info2(getClass().getSimpleName(), "Upload success for file: "+fileName);
            uploadSuccess = true;
        } catch (ASyncException e) {
            manageException(e);
        } catch (Throwable e){
            manageException(ClientException.fromThrowable(e));
        }
        finally {
            if(xmlResponse != null) {
                xmlResponse.body().close();
            }
        }

        boolean callbackSuccess = false;
        // The callback runs only after a successful upload, so the else branch also covers a
        // failed upload and returns false.
        if(callbackUrl != null && uploadSuccess){
            Request callbackRequest = Endpoints.nullPathPost.grantAccess(callbackUrl).build();
            Response response = null;
            try {
                response = executeRequest(httpClient, callbackRequest);
                LogUtil.info2(getClass().getSimpleName(), "Upload callback success for file: "+fileName);
                callbackSuccess = true;
            } catch (ASyncException e) {
                manageException(e);
            } catch (Throwable e){
                manageException(ClientException.fromThrowable(e));
            }
            finally {
                if(response != null) {
                    response.body().close();
                }
            }
        }
        else{
            //No callback to process so this behaves the same...
            callbackSuccess = uploadSuccess;
        }
        // onPostExecute casts this Boolean. A successful upload with a failed callback counts as
        // failure, and a retry repeats the upload as well.
        return callbackSuccess;
    }
}
