// Stand-in for the com.limurse.iap billing wrapper: billing answers "unpaid". The client reports
// connected, nothing is restored, no prices come, and subscribe() never produces a purchase.
// Only a test may deliver a purchase, through the static testPurchase hook.
package com.limurse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IapConnector {

    /** Connectors not yet destroyed, for the test hook. */
    private static final List<WeakReference<IapConnector>> LIVE = new CopyOnWriteArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BillingClientConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new CopyOnWriteArrayList<>();
    private boolean destroyed;

    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys,
                        List<String> subscriptionKeys, String key, boolean enableLogging) {
        LIVE.add(new WeakReference<>(this));
    }

    /** The listener hears onConnected(true, 0) later on the main thread. */
    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        connectionListeners.add(listener);
        mainHandler.post(() -> {
            if (!destroyed && connectionListeners.contains(listener)) {
                listener.onConnected(true, 0);
            }
        });
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    /** No purchase flow exists here: nothing happens. */
    public void subscribe(Activity activity, String sku, String obfuscatedAccountId, String obfuscatedProfileId) {
    }

    public void destroy() {
        destroyed = true;
        connectionListeners.clear();
        subscriptionListeners.clear();
        LIVE.removeIf(ref -> ref.get() == null || ref.get() == this);
    }

    /**
     * Test hook only (never called by app code): reports a purchase of sku to the subscription
     * listeners of every connector not yet destroyed, on the calling thread (a test's main thread).
     */
    public static void testPurchase(String sku) {
        DataWrappers.PurchaseInfo purchase = new DataWrappers.PurchaseInfo(sku, "test-token-" + sku);
        for (WeakReference<IapConnector> ref : LIVE) {
            IapConnector connector = ref.get();
            if (connector == null || connector.destroyed) {
                continue;
            }
            for (SubscriptionServiceListener listener : new ArrayList<>(connector.subscriptionListeners)) {
                listener.onSubscriptionPurchased(purchase);
            }
        }
    }

    /** Test hook only: forgets every connector made so far (call between tests). */
    public static void testReset() {
        LIVE.clear();
    }
}
