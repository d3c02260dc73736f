package com.talvetix.screeenmirrorinngg.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Decides which hotspots count as near the user.
 */
public class NearestLocationFinder {
    /**
     * Hotspots within this straight-line distance, in metres, are kept.
     */
    public static final float NEAR_RADIUS_METERS = 5000f;

    public static boolean findNearestLocation(LatLng origin, LatLng point) {
        float[] results = new float[1];
        Location.distanceBetween(origin.latitude, origin.longitude, point.latitude, point.longitude, results);
        return results[0] <= NEAR_RADIUS_METERS;
    }
}
