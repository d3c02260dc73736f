// Stand-in for Google Maps: a plain FrameLayout that draws no map. getMapAsync hands over a
// GoogleMap that only records markers and camera moves. The lifecycle calls only keep their state.
// Tests: getMapForTest(), isResumedForTest(), isDestroyedForTest().
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap();
    private boolean resumed;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
    }

    /** The callback gets this view's map later on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** Test hook: the map this view hands to getMapAsync callbacks. */
    public GoogleMap getMapForTest() {
        return map;
    }

    /** Test hook: onResume came after the last onPause. */
    public boolean isResumedForTest() {
        return resumed;
    }

    /** Test hook: onDestroy was called. */
    public boolean isDestroyedForTest() {
        return destroyed;
    }
}
