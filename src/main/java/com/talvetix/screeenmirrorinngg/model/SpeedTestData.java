/*
 * Extends DNSProviderModel with a ping value in milliseconds plus success and custom flags, for
 * showing DNS speed test results. Instances are built from an existing provider or from raw
 * address strings. Equality still depends on the name alone.
 */
package com.talvetix.screeenmirrorinngg.model;

import java.text.DecimalFormat;

public class SpeedTestData extends DNSProviderModel {
    private boolean isSuccessful;
    private boolean isCustom;
    private float pingValue;

    /**
     * Copies through the parent's getters, not its fields. Null or empty addresses are therefore
     * stored as the literal "Unspecified", and a later writeToParcel sends that text instead of
     * null.
     */
    public SpeedTestData(DNSProviderModel dnsProviderModel, float pingValue) {
        this.pingValue = pingValue;
        this.dnsName = dnsProviderModel.getDnsName();
        this.dnsAddress = dnsProviderModel.getDnsAddress();
        this.secondDnsAddress = dnsProviderModel.getSecondDnsAddress();
        this.dnsV6address = dnsProviderModel.getDnsV6address();
        this.secondDnsV6address = dnsProviderModel.getSecondDnsV6address();
    }

    /**
     * Has the same copy rules as the constructor. The ping value and both flags keep their current
     * values.
     */
    public void setSpeedTestData(DNSProviderModel dnsProviderModel) {
        this.dnsName = dnsProviderModel.getDnsName();
        this.dnsAddress = dnsProviderModel.getDnsAddress();
        this.secondDnsAddress = dnsProviderModel.getSecondDnsAddress();
        this.dnsV6address = dnsProviderModel.getDnsV6address();
        this.secondDnsV6address = dnsProviderModel.getSecondDnsV6address();
    }

    public SpeedTestData(String dnsName, String dnsAddress, String secondDnsAddress) {
        super(dnsName, dnsAddress, secondDnsAddress);
    }

    public SpeedTestData(String dnsName, String dnsAddress, String secondDnsAddress, String dnsV6address, String secondDnsV6address) {
        super(dnsName, dnsAddress, secondDnsAddress, dnsV6address, secondDnsV6address);
    }

    public float getPingValue() {
        return pingValue;
    }

    public void setPingValue(float pingValue) {
        this.pingValue = pingValue;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    /**
     * The pattern "#.00" always shows two decimals but no leading zero. For example, 12.3456 gives
     * "12.35 ms" and 0.5 gives ".50 ms".
     */
    public String getPingValueMs() {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(this.pingValue) + " ms";
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
