// Stand-in for the device-ID SDK that DeviceInfo calls (not in this tree): the callback of a device-ID request.
package app.device.id.core;

public class DeviceIdCallback {
}
