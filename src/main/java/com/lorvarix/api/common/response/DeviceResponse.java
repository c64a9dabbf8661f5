/*
 * Response that carries a DeviceModel payload. It can be built from the HTTP status alone, or from
 * the status together with the device data.
 */
package com.lorvarix.api.common.response;

import com.google.gson.annotations.Since;
import com.lorvarix.api.common.model.DeviceModel;

@Since(2.0)
public class DeviceResponse extends DataResponse<DeviceModel> {

    public DeviceResponse(int httpStatus) {
        super(httpStatus);
    }

    public DeviceResponse(int httpStatus, DeviceModel data) {
        super(httpStatus, data);
    }

}
