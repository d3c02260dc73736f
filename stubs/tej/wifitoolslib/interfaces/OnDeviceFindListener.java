// Replacement for the Wi-Fi tools library's scan listener: the callbacks of DevicesFinder, all delivered on the main thread.
package tej.wifitoolslib.interfaces;

import java.util.List;

import tej.wifitoolslib.models.DeviceItem;

public interface OnDeviceFindListener {

    void onStart();

    void onDeviceFound(DeviceItem deviceItem);

    void onComplete(List<DeviceItem> deviceItems);

    /** errorType is one of the DevicesFinder.ERROR_* codes. */
    void onFailed(int errorType);
}
