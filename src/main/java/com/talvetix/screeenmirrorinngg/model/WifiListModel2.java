package com.talvetix.screeenmirrorinngg.model;

/**
 * One public hotspot from the hotspot web service, read from its JSON keys: m (marker id, used
 * in the details URL), lt/ln (latitude/longitude), t (title) and i (item id).
 */
public class WifiListModel2 {

    String markerId, title, itemId;
    double latitude, longitude;

    public WifiListModel2(String markerId, double latitude, double longitude, String title, String itemId) {
        this.markerId = markerId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.itemId = itemId;
    }

    public String getMarkerId() {
        return markerId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }
}
