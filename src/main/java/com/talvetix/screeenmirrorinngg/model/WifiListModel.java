/*
 * Filled field by field through setters, with no constructor, so strings stay null and RSSI stays
 * 0 until set. Only SSID and BSSID have getters.
 */
package com.talvetix.screeenmirrorinngg.model;

/**
 * One Wi-Fi network from a scan result.
 */
public class WifiListModel {

    String SSID, BSSID, capabilities;
    int RSSI;

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getBSSID() {
        return BSSID;
    }

    public void setBSSID(String BSSID) {
        this.BSSID = BSSID;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setRSSI(int RSSI) {
        this.RSSI = RSSI;
    }
}
