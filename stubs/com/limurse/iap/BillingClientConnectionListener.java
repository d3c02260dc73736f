// Stand-in for the com.limurse.iap billing wrapper: told whether the billing client connected.
package com.limurse.iap;

public interface BillingClientConnectionListener {
    void onConnected(boolean status, int billingResponseCode);
}
