/*
 * Sends the device model as a header, with every character outside printable ASCII replaced;
 * INSTANCE computes that value once, when the class loads.
 */
package api.header;

import android.os.Build;

public final class DeviceHeader extends Header {

    public static final DeviceHeader INSTANCE = new DeviceHeader();

    public DeviceHeader() {
        super(
                "X-LZ-Device",
                HeaderUtils.sanitize(Build.MODEL)
        );
    }

}
