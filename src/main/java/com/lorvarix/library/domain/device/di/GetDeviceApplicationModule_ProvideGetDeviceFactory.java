/*
 * Delivers DefaultGetDevice use cases to the application-level graph, each built around the
 * DeviceRepository that the injected provider returns. The constructor only stores its two
 * arguments, and all resolution happens in get(), once per call.
 */
package com.lorvarix.library.domain.device.di;

import com.lorvarix.library.data.device.DeviceRepository;
import com.lorvarix.library.domain.device.DefaultGetDevice;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class GetDeviceApplicationModule_ProvideGetDeviceFactory implements Factory {
    private final GetDeviceApplicationModule module;
    private final Provider repositoryProvider;

    public GetDeviceApplicationModule_ProvideGetDeviceFactory(GetDeviceApplicationModule getDeviceApplicationModule, Provider provider2) {
        this.module = getDeviceApplicationModule;
        this.repositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        GetDeviceApplicationModule getDeviceApplicationModule = this.module;
        // Each call asks the provider anew, so whether use cases share a repository depends on
        // that provider's scoping.
        DeviceRepository deviceRepository = (DeviceRepository) this.repositoryProvider.get();
        getDeviceApplicationModule.getClass();
        Intrinsics.checkParameterNotNull(deviceRepository, "repository");
        DefaultGetDevice.Companion.getClass();
        return new DefaultGetDevice(deviceRepository);
    }
}
