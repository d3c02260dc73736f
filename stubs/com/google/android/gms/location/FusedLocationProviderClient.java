// Stand-in for Google Play services location: answers from Android's LocationManager (the last
// known GPS or network fix, whichever is newer; null when there is none).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** A finished Task; its listeners run on the main thread. Fails without location permission. */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return Tasks.forResult(null);
        }
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location network = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (gps == null) {
                return Tasks.forResult(network);
            }
            if (network == null || gps.getTime() >= network.getTime()) {
                return Tasks.forResult(gps);
            }
            return Tasks.forResult(network);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
