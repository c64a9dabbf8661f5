/*
 * Read-only device id and name. @Since(2.0) makes Gson skip this type when it is set to an API
 * version below 2.0.
 */
package com.lorvarix.api.common.model;

import com.google.gson.annotations.Since;

@Since(2.0)
public class DeviceModel {

    protected String deviceId;
    protected String deviceName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

}
