// Replacement for the Wi-Fi tools library's device model: one host answering on the Wi-Fi subnet.
package tej.wifitoolslib.models;

public class DeviceItem {

    private final String deviceName;
    private final String ipAddress;
    private final String macAddress;
    private final String vendorName;

    public DeviceItem(String deviceName, String ipAddress, String macAddress, String vendorName) {
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
        this.vendorName = vendorName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getVendorName() {
        return vendorName;
    }

    @Override
    public String toString() {
        return deviceName + " (" + ipAddress + ")";
    }
}
