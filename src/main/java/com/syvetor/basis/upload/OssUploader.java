/*
 * Uploads a local file to OSS under a given object name and reports success or failure through a
 * Boolean callback. uploadFile first asks StsTokenRequest for temporary STS credentials, then
 * stores the key id, secret and token in shared fields on the main thread, and only then calls
 * putObject. putObject reads those fields to build a new client for each upload. A single shared
 * instance is reached through getInstance, so every upload writes the same three credential
 * fields.
 */
package com.syvetor.basis.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class OssUploader {

    /**
     * Created along with the single instance, so every upload reuses this one request object and
     * the context from AppContextHolder.
     */
    private StsTokenRequest stsRequest = new StsTokenRequest(AppContextHolder.getContext());
    /**
     * The three credential fields are rewritten before each putObject call, and putObject reads
     * them; each upload uses whatever values were stored last.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /**
     * Hops to the main thread before writing the fields, so the fields are set and the upload
     * starts in that order on one thread.
     */
    private void saveCredentials(final String fileName, final String filePath, final UnaryCallback<Boolean> callback, final JSONObject response) {
        ThreadUtils2.postMainForced(new Runnable() {
            @Override
            public void run() {
                // optString gives an empty string when a key is missing, so a reply without a key
                // still reaches putObject with an empty credential.
                accessKeyId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                accessKeySecret = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                securityToken = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                putObject(fileName, filePath, callback);
            }
        });
    }

    private OssUploader(){

    }

    public static OssUploader getInstance(){
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance and its
     * StsTokenRequest are created then and only once.
     */
    private static final class InstanceHolder{
        private static final OssUploader INSTANCE = new OssUploader();
    }

    private void putObject(String fileName, String filePath, final UnaryCallback<Boolean> callback) {
        String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Endpoint and bucket come from StringDecoder, so only the object name and local path
        // change between calls.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        OSSClient ossClient = new OSSClient(AppContextHolder.getContext(), endpoint, credentialProvider);
        String bucket = StringDecoder.decode(new byte[]{}, new byte[]{});
        PutObjectRequest put = new PutObjectRequest(bucket, fileName, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // The result is reported only here: true on success, false on any failure.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.invoke(true);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                callback.invoke(false);
            }
        });
    }

    public void uploadFile(final String fileName, final String filePath, final UnaryCallback<Boolean> callback) {
        // On a successful token reply, the JSON goes to saveCredentials, which starts the upload.
        stsRequest.requestStsToken(response -> {
            // 存储临时token
            saveCredentials(fileName, filePath, callback, response);
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ThreadUtils2.postMainForced(() -> {
                    handleError(error, fileName, filePath, callback);
                });
            }

            // Tries to read credentials from the error message as JSON and upload with them. With
            // no message, or a message that is not JSON, it reports false without uploading.
            private void handleError(VolleyError error, final String fileName, final String filePath, final UnaryCallback<Boolean> callback) {
                String json = error.getMessage();
                if (json == null) {
                    callback.invoke(false);
                    return;
                }

                try {
                    JSONObject jsonObj = new JSONObject(json);
                    accessKeyId = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    accessKeySecret = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    securityToken = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    putObject(fileName, filePath, callback);
                } catch (JSONException e) {
                    callback.invoke(false);
                }
            }
        });
    }
}
