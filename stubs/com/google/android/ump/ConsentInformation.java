// Stand-in for Google's User Messaging Platform: consent is never required; ads may be requested
// (unless a test says otherwise through testCanRequestAds).
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    private static boolean canRequestAds = true;

    ConsentInformation() {
    }

    /** Always succeeds at once. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        if (successListener != null) {
            successListener.onConsentInfoUpdateSuccess();
        }
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    /** Test hook only: false answers as after a form that leaves ads not to be requested. */
    public static void testCanRequestAds(boolean allowed) {
        canRequestAds = allowed;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
