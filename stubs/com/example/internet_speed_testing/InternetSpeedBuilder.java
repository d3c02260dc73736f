// Replacement for the internet speed testing library's builder: measures download and upload with fr.bmartel jspeedtest.
package com.example.internet_speed_testing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import java.math.BigDecimal;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * start(url, limitCount) runs limitCount rounds in the background. A round is an HTTP(S) GET of
 * url (download), then a POST of UPLOAD_SIZE random bytes to the same url (upload). Each progress
 * step of a phase calls that phase's callback, then onTotalProgress, with one snapshot model;
 * all callbacks run on the UI thread. Speeds are bits per second; progressTotal covers 0-50 for
 * the download and 50-100 for the upload and reaches 100 when the upload completes. On a
 * transfer error the run stops with no further callbacks.
 */
public class InternetSpeedBuilder {

    public interface OnEventInternetSpeedListener {
        void onDownloadProgress(int count, ProgressionModel progressionModel);

        void onUploadProgress(int count, ProgressionModel progressionModel);

        void onTotalProgress(int count, ProgressionModel progressionModel);
    }

    /** Bytes sent by the upload phase. */
    static final int UPLOAD_SIZE = 2_000_000;

    private final Activity activity;
    private OnEventInternetSpeedListener listener;
    private volatile String lastError;

    public InternetSpeedBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setOnEventInternetSpeedListener(OnEventInternetSpeedListener listener) {
        this.listener = listener;
    }

    /** The last transfer error, or null. */
    public String getLastError() {
        return lastError;
    }

    public void start(String url, int limitCount) {
        Handler main = new Handler(Looper.getMainLooper());
        Executor ui = activity != null ? activity::runOnUiThread : main::post;
        Thread worker = new Thread(() -> run(url, limitCount, ui), "InternetSpeedBuilder");
        worker.setDaemon(true);
        worker.start();
    }

    /** Runs the rounds on the calling thread, handing callbacks to deliver. */
    void run(String url, int limitCount, Executor deliver) {
        for (int count = 0; count < limitCount; count++) {
            ProgressionModel model = new ProgressionModel();
            if (!phase(true, url, count, model, deliver) || !phase(false, url, count, model, deliver)) {
                return;
            }
        }
    }

    private boolean phase(boolean download, String url, int count, ProgressionModel model, Executor deliver) {
        CountDownLatch done = new CountDownLatch(1);
        boolean[] ok = {false};
        SpeedTestSocket socket = new SpeedTestSocket();
        socket.addSpeedTestListener(new ISpeedTestListener() {
            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                step(download, count, percent, report.getTransferRateBit(), model, deliver);
            }

            @Override
            public void onCompletion(SpeedTestReport report) {
                step(download, count, 100f, report.getTransferRateBit(), model, deliver);
                ok[0] = true;
                done.countDown();
            }

            @Override
            public void onError(SpeedTestError error, String message) {
                lastError = error + ": " + message;
                done.countDown();
            }
        });
        if (download) {
            socket.startDownload(url);
        } else {
            socket.startUpload(url, UPLOAD_SIZE);
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            socket.forceStopTask();
            return false;
        } finally {
            socket.clearListeners();
            socket.shutdownAndWait();
        }
        return ok[0];
    }

    private void step(boolean download, int count, float percent, BigDecimal bitsPerSecond,
                      ProgressionModel model, Executor deliver) {
        ProgressionModel snapshot;
        synchronized (model) {
            if (download) {
                model.setDownloadSpeed(bitsPerSecond);
                model.setProgressDownload(percent);
                model.setProgressTotal(percent / 2f);
            } else {
                model.setUploadSpeed(bitsPerSecond);
                model.setProgressUpload(percent);
                model.setProgressTotal(50f + percent / 2f);
            }
            snapshot = new ProgressionModel(model);
        }
        OnEventInternetSpeedListener l = listener;
        if (l == null) {
            return;
        }
        deliver.execute(() -> {
            if (download) {
                l.onDownloadProgress(count, snapshot);
            } else {
                l.onUploadProgress(count, snapshot);
            }
            l.onTotalProgress(count, snapshot);
        });
    }
}
