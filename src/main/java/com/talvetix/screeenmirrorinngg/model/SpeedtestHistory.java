/*
 * Holds one speed test history entry as four display strings: date-time, download, upload and
 * ping. The strings are stored and returned without being parsed or checked.
 */
package com.talvetix.screeenmirrorinngg.model;

public class SpeedtestHistory {

    String dateTime,downloadSpeed,uploadSpeed,pingSpeed;

    /**
     * Leaves all four fields null for code that fills them through the setters.
     */
    public SpeedtestHistory() {
    }

    /**
     * Argument order is dateTime, download, upload, ping, matching the field order.
     */
    public SpeedtestHistory(String dateTime, String downloadSpeed, String uploadSpeed, String pingSpeed) {
        this.dateTime = dateTime;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.pingSpeed = pingSpeed;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public String getPingSpeed() {
        return pingSpeed;
    }

    public void setPingSpeed(String pingSpeed) {
        this.pingSpeed = pingSpeed;
    }
}
