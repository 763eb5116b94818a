/*
 * Callbacks receiving downloaded and total byte counts, during and after a download.
 */
package com.download;

public interface ProgressListener {
    public void onProgress(long localLenth, long netLenth);

    public void onComplete(long localLenth, long netLenth);
}
