/*
 * Builds the billing connector for the weekly and yearly subscription products and exposes its
 * connection status as LiveData.
 */
package com.talvetix.screeenmirrorinngg.iap;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.limurse.iap.BillingClientConnectionListener;
import com.limurse.iap.IapConnector;

import java.util.Arrays;
import java.util.List;

public class InAppSubscription {

    private IapConnector iapConnector;
    private List nonConsumablesList = Arrays.asList("");
    private List consumablesList = Arrays.asList("");
    private List subsList = Arrays.asList("weeklysubscription", "yearlysubscription");
    public MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>();

    /**
     * Each call makes a new connector, replaces the stored one and attaches a listener that copies
     * the status into isBillingClientConnected. setValue must run on the main thread, so the
     * callback has to arrive there.
     */
    public IapConnector getIapConnector(Context context) {
        iapConnector = CreateIapConn(context);

        iapConnector.addBillingClientConnectionListener(new BillingClientConnectionListener() {
            @Override
            public void onConnected(boolean status, int billingResponseCode) {
                isBillingClientConnected.setValue(status);
            }
        });

        return iapConnector;
    }


    /**
     * Passes the non-consumable, consumable and subscription lists, the ans string and a true
     * flag.
     */
    private IapConnector CreateIapConn(Context context) {
        String ans = "YOUR_PLAY_LICENSE_KEY";
        return new IapConnector(context, nonConsumablesList, consumablesList,
                subsList, ans,
                true);
    }

}
