package upload.listener;

import com.qiniu.android.http.f_2;

import org.json.JSONObject;

public interface UploadCompleteHandler {
    /**
     * Called once the upload finishes, with the response info and the parsed JSON body.
     */
    boolean onComplete(f_2 responseInfo, JSONObject response);
}
