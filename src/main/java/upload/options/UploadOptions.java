/*
 * Holds upload settings as public mutable fields with default values, and orDefault hands back
 * either a shallow copy of given options or fresh defaults.
 */
package upload.options;

import upload.listener.UploadCompleteHandler;

public final class UploadOptions implements Cloneable {

    public String url = "https://pipeline.qiniu.com"; // 上传地址
    public int retryTimes = 3; // 出错后重试次数
    public int timeout = 10; // 每个分片上传超时时间还是总文件上传超时时间
    public UploadCompleteHandler handler;

    /**
     * Null yields defaults; otherwise Object.clone copies each field, so the copy shares the same
     * handler object.
     */
    public static UploadOptions orDefault(UploadOptions opt) {
        if(opt == null) {
            return new UploadOptions();
        }
        try {
            return opt.clone();
        } catch (CloneNotSupportedException e) {
            return new UploadOptions();
        }
    }

    @Override
    public UploadOptions clone() throws CloneNotSupportedException {
        return (UploadOptions)super.clone();
    }

}
