/*
 * Reports upload progress as the bytes written so far against the total expected.
 */
package upload.listener;

public interface ProgressListener {
    void onProgress(long totalBytesWritten, long totalBytesExpectedToWrite);
}
