// Replacement for the internet speed testing library's progress model: one snapshot of a running speed test.
package com.example.internet_speed_testing;

import java.math.BigDecimal;

/**
 * Speeds are in bits per second. progressTotal runs 0 to 100 over a round: the download phase
 * covers 0-50 and the upload phase 50-100.
 */
public class ProgressionModel {

    private BigDecimal downloadSpeed = BigDecimal.ZERO;
    private BigDecimal uploadSpeed = BigDecimal.ZERO;
    private float progressDownload;
    private float progressUpload;
    private float progressTotal;

    public ProgressionModel() {
    }

    ProgressionModel(ProgressionModel other) {
        downloadSpeed = other.downloadSpeed;
        uploadSpeed = other.uploadSpeed;
        progressDownload = other.progressDownload;
        progressUpload = other.progressUpload;
        progressTotal = other.progressTotal;
    }

    public BigDecimal getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(BigDecimal downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public BigDecimal getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(BigDecimal uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    /** Download phase progress, 0 to 100. */
    public float getProgressDownload() {
        return progressDownload;
    }

    public void setProgressDownload(float progressDownload) {
        this.progressDownload = progressDownload;
    }

    /** Upload phase progress, 0 to 100. */
    public float getProgressUpload() {
        return progressUpload;
    }

    public void setProgressUpload(float progressUpload) {
        this.progressUpload = progressUpload;
    }

    public float getProgressTotal() {
        return progressTotal;
    }

    public void setProgressTotal(float progressTotal) {
        this.progressTotal = progressTotal;
    }

    @Override
    public String toString() {
        return "ProgressionModel{down=" + downloadSpeed + " bit/s, up=" + uploadSpeed
                + " bit/s, total=" + progressTotal + "%}";
    }
}
