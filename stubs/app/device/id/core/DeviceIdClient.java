// Stand-in for the device-ID SDK that DeviceInfo calls (not in this tree): no device-ID service here, so a request gets no answer.
package app.device.id.core;

import android.content.Context;

public final class DeviceIdClient {
    public static void requestDeviceId(Context context, DeviceIdCallback callback) {
    }
}
