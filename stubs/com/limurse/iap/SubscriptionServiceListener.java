// Stand-in for the com.limurse.iap billing wrapper: subscription events.
package com.limurse.iap;

import java.util.List;
import java.util.Map;

public interface SubscriptionServiceListener {

    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> iapKeyPrices);
}
