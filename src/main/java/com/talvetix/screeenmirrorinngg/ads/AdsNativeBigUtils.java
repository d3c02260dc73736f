package com.talvetix.screeenmirrorinngg.ads;

import android.app.Activity;

/**
 * Big native ad block; same behaviour as AdsNativeSmallUtils.
 */
public class AdsNativeBigUtils extends AdsNativeSmallUtils {

    public interface AdsInterface extends AdsNativeSmallUtils.AdsInterface {
    }

    public AdsNativeBigUtils(Activity activity) {
        super(activity);
    }
}
