package com.talvetix.screeenmirrorinngg.ads;

import android.app.Activity;

/**
 * Full-screen native ad page; same behaviour as AdsNativeSmallUtils.
 */
public class AdsNativeFullUtils extends AdsNativeSmallUtils {

    public interface AdsInterface extends AdsNativeSmallUtils.AdsInterface {
    }

    public AdsNativeFullUtils(Activity activity) {
        super(activity);
    }
}
