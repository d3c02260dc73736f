/*
 * Describes a DNS provider by name, with two IPv4 and two IPv6 server strings, and can be sent
 * through a Parcel. The getters never return null or empty: such fields read as "Unspecified".
 * getDnsAddress(String) reverses that mapping. Equality and hash use the name only.
 */
package com.talvetix.screeenmirrorinngg.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

public class DNSProviderModel implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Creator<DNSProviderModel> CREATOR = new Creator<DNSProviderModel>() {
        @Override
        public DNSProviderModel createFromParcel(Parcel in) {
            return new DNSProviderModel(in);
        }

        @Override
        public DNSProviderModel[] newArray(int size) {
            return new DNSProviderModel[size];
        }
    };
    String dnsName;
    String dnsAddress;
    String secondDnsAddress;
    String dnsV6address;
    String secondDnsV6address;

    /**
     * Leaves every field null, so all four address getters return "Unspecified".
     */
    public DNSProviderModel() {

    }

    /**
     * The IPv6 fields stay null, so their getters return "Unspecified".
     */
    public DNSProviderModel(String dnsName, String dnsAddress, String secondDnsAddress) {
        this.dnsName = dnsName;
        this.dnsAddress = dnsAddress;
        this.secondDnsAddress = secondDnsAddress;
    }

    public DNSProviderModel(String dnsName, String dnsAddress, String secondDnsAddress, String dnsV6address, String secondDnsV6address) {
        this.dnsName = dnsName;
        this.dnsAddress = dnsAddress;
        this.secondDnsAddress = secondDnsAddress;
        this.dnsV6address = dnsV6address;
        this.secondDnsV6address = secondDnsV6address;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other mixes up the fields.
     */
    protected DNSProviderModel(Parcel in) {
        dnsName = in.readString();
        dnsAddress = in.readString();
        secondDnsAddress = in.readString();
        dnsV6address = in.readString();
        secondDnsV6address = in.readString();
    }

    public String getDnsName() {
        return dnsName;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

    /**
     * Null and "" both become "Unspecified". Any other value is returned unchanged.
     */
    public String getDnsAddress() {
        return dnsAddress == null || dnsAddress.isEmpty() ? "Unspecified" : dnsAddress;
    }

    public void setDnsAddress(String dnsAddress) {
        this.dnsAddress = dnsAddress;
    }

    public String getSecondDnsAddress() {
        return secondDnsAddress == null || secondDnsAddress.isEmpty() ? "Unspecified" : secondDnsAddress;
    }

    public void setSecondDnsAddress(String secondDnsAddress) {
        this.secondDnsAddress = secondDnsAddress;
    }

    public String getDnsV6address() {
        return dnsV6address == null || dnsV6address.isEmpty() ? "Unspecified" : dnsV6address;
    }

    public void setDnsV6address(String dnsV6address) {
        this.dnsV6address = dnsV6address;
    }

    public String getSecondDnsV6address() {
        return secondDnsV6address == null || secondDnsV6address.isEmpty() ? "Unspecified" : secondDnsV6address;
    }

    /**
     * Ignores the fields and only converts its argument: null, "" or "unspecified" in any case
     * becomes "", and anything else is returned as it is. For example,
     * getDnsAddress(getDnsAddress()) on a null field gives "Unspecified" and then "".
     */
    public String getDnsAddress(String address) {
        return (address == null || address.isEmpty() || address.equalsIgnoreCase("Unspecified")) ? "" : address;

    }

    public void setSecondDnsV6address(String secondDnsV6address) {
        this.secondDnsV6address = secondDnsV6address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getter results, so a null field stays null after the round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dnsName);
        dest.writeString(dnsAddress);
        dest.writeString(secondDnsAddress);
        dest.writeString(dnsV6address);
        dest.writeString(secondDnsV6address);
    }

    /**
     * Two providers with the same name are equal even when their addresses differ.
     * TextUtils.equals also treats two null names as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        DNSProviderModel dnsProviderModel = (DNSProviderModel) obj;
        return TextUtils.equals(dnsName, dnsProviderModel.dnsName);
    }

    /**
     * Hashes only dnsName, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{dnsName});
    }
}
