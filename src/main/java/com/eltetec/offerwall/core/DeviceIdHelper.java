/*
 * Fetches an advertising ID from a newly started thread and, on success, stores it with the
 * device's Android ID in the given UserInfo. fetchDeviceIdAsync starts the thread, which calls
 * requestAdvertisingInfo. That method hands IdentityProvider.fetchIdentity a callback. The
 * callback fills userInfo, sets a flag through saveAdvertisingInfo and reports success, or reports
 * failure when either ID is null or the fetch fails. The DeviceIdCallback may be null, and then
 * neither outcome is reported.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class DeviceIdHelper {
    @SuppressLint("HardwareIds")
    private String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    private void requestAdvertisingInfo(Context context, UserInfo userInfo, DeviceIdCallback deviceIdCallback) {
        IdentityProvider.fetchIdentity(context, new IdentityProvider.IdentityCallback() {
            @Override
            public void onSuccess(IdentityProvider.IdentityResult identity) {
                String androidId = getAndroidId(context);
                // Both IDs must be present. A null advertising ID or Android ID leaves userInfo
                // untouched, skips the flag and reports failure.
                if (identity.getAdvId() != null && androidId != null) {
                    userInfo.setAndroidId(androidId);
                    userInfo.setAdvId(identity.getAdvId());
                    saveAdvertisingInfo(context);
                    if (deviceIdCallback != null) {
                        deviceIdCallback.onSuccess();
                    }
                } else {
                    if (deviceIdCallback != null) {
                        deviceIdCallback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(Exception exception) {
                if (deviceIdCallback != null) {
                    deviceIdCallback.onFailure();
                }
            }
        });
    }

    public void saveAdvertisingInfo(Context context) {
        ExcludedAppStore.getInstance().setAdvIdFlag(context, true);
    }

    public void fetchDeviceIdAsync(Context context, UserInfo userInfo, DeviceIdCallback deviceIdCallback) {
        Runnable task = () -> requestAdvertisingInfo(context, userInfo, deviceIdCallback);
        Thread thread = new Thread(task);
        thread.start();
    }
}
