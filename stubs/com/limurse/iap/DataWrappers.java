// Stand-in for the com.limurse.iap billing wrapper: plain data of a purchase and of a product.
package com.limurse.iap;

public class DataWrappers {

    private DataWrappers() {
    }

    /** A purchase; plain fields so Gson can write and read it. */
    public static class PurchaseInfo {
        private String sku;
        private String purchaseToken;

        public PurchaseInfo(String sku, String purchaseToken) {
            this.sku = sku;
            this.purchaseToken = purchaseToken;
        }

        public String getSku() {
            return sku;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        @Override
        public String toString() {
            return "PurchaseInfo{sku=" + sku + ", purchaseToken=" + purchaseToken + "}";
        }
    }

    /** A product's details; only the price is read. */
    public static class ProductDetails {
        private final String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }
}
