/*
 * Returns a new DefaultGetDevice on each get() call, built from the DeviceRepository its provider
 * yields, using the same steps as the application-level device factory. Its module and provider
 * fields are mutable and are read afresh on every call.
 */
package com.lorvarix.library.domain.device.di;

import com.lorvarix.library.data.device.DeviceRepository;
import com.lorvarix.library.domain.device.DefaultGetDevice;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetDeviceModule_ProvideGetDeviceFactory implements Factory {
    private GetDeviceModule module;
    private Provider repositoryProvider;

    @Override
    public final Object get() {
        GetDeviceModule getDeviceModule = this.module;
        DeviceRepository deviceRepository = (DeviceRepository) this.repositoryProvider.get();
        getDeviceModule.getClass();
        Intrinsics.checkParameterNotNull(deviceRepository, "repository");
        DefaultGetDevice.Companion.getClass();
        return new DefaultGetDevice(deviceRepository);
    }
}
