// Stand-in for the device-ID SDK that DeviceInfo calls (not in this tree): the provider of the device's ID.
package app.device.id.core.provider;

public interface IdProvider {
    IdInfo getIdInfo();

    interface IdInfo {
        String getDeviceId();
    }
}
