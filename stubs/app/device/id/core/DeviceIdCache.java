// Stand-in for the device-ID SDK that DeviceInfo calls (not in this tree): the cached device key and IMEI.
package app.device.id.core;

public class DeviceIdCache {
    public static String deviceKey;
    public static String imei;
}
