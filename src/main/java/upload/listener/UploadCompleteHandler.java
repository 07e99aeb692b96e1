/*
 * Receives a finished upload's ResponseInfo and JSON response and answers with a boolean.
 */
package upload.listener;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UploadCompleteHandler {
    boolean onComplete(ResponseInfo responseInfo, JSONObject response);
}
