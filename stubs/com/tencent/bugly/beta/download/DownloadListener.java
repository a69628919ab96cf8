package com.tencent.bugly.beta.download;

/** Stand-in (see Beta): told of a download's progress, its end and its failure, on the main thread. */
public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String extMsg);
}
