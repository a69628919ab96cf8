package com.tencent.bugly.beta.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in (see Beta): downloads an apk url into a file on its own thread, telling its listener on
 * the main thread of each block received, of the end and of a failure.
 */
public class DownloadTask {
    public static final int INIT = 0;
    public static final int COMPLETE = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSED = 3;
    public static final int DELETED = 4;
    public static final int FAILED = 5;

    private final String url;
    private final File saveFile;
    private final DownloadListener listener;
    private volatile int status = INIT;
    private volatile long savedLength;
    private volatile long totalLength;

    public DownloadTask(String url, File saveFile, DownloadListener listener) {
        this.url = url;
        this.saveFile = saveFile;
        this.listener = listener;
    }

    public String getDownloadUrl() {
        return url;
    }

    public File getSaveFile() {
        return saveFile;
    }

    public long getSavedLength() {
        return savedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public int getStatus() {
        return status;
    }

    /** Starts the download, or tells the listener again of an ended one. */
    public void download() {
        Handler main = new Handler(Looper.getMainLooper());
        if (status == COMPLETE) {
            main.post(() -> listener.onCompleted(this));
            return;
        }
        if (status == DOWNLOADING) {
            return;
        }
        status = DOWNLOADING;
        savedLength = 0;
        new Thread(() -> {
            HttpURLConnection connection = null;
            int[] code = {-1};
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                code[0] = connection.getResponseCode();
                if (code[0] != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code[0]);
                }
                totalLength = connection.getContentLengthLong();
                saveFile.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(saveFile)) {
                    byte[] block = new byte[16 * 1024];
                    for (int n; (n = in.read(block)) > 0; ) {
                        out.write(block, 0, n);
                        savedLength += n;
                        main.post(() -> listener.onReceive(this));
                    }
                }
                status = COMPLETE;
                main.post(() -> listener.onCompleted(this));
            } catch (IOException e) {
                status = FAILED;
                main.post(() -> listener.onFailed(this, code[0], e.getMessage()));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "bugly-download").start();
    }
}
