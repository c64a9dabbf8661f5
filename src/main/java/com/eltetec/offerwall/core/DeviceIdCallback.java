package com.eltetec.offerwall.core;

/**
 * Outcome of DeviceIdHelper.fetchDeviceIdAsync: both device ids stored, or not.
 */
public interface DeviceIdCallback {
    void onSuccess();

    void onFailure();
}
