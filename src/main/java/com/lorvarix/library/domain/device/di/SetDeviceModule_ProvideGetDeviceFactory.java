/*
 * Supplies DefaultSetDevice use cases, taking the DeviceRepository from a SettingsProviderFactory
 * that is stored as the repository provider. Each get() resolves the repository, runs the module
 * and repository checks, and returns a new instance.
 */
package com.lorvarix.library.domain.device.di;

import com.lorvarix.library.data.device.DeviceRepository;
import com.lorvarix.library.domain.device.DefaultSetDevice;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di.settings2.SettingsProviderFactory;

import app.di7.Intrinsics;

public final class SetDeviceModule_ProvideGetDeviceFactory implements Factory {
    private final SetDeviceModule module;
    private final Provider repositoryProvider;

    public SetDeviceModule_ProvideGetDeviceFactory(SetDeviceModule setDeviceModule, SettingsProviderFactory settingsProviderFactory) {
        this.module = setDeviceModule;
        // This assignment compiles only because SettingsProviderFactory is a Provider, and its
        // get() result must be a DeviceRepository or the cast in get() fails with
        // ClassCastException.
        this.repositoryProvider = settingsProviderFactory;
    }

    @Override
    public final Object get() {
        SetDeviceModule setDeviceModule = this.module;
        DeviceRepository deviceRepository = (DeviceRepository) this.repositoryProvider.get();
        setDeviceModule.getClass();
        Intrinsics.checkParameterNotNull(deviceRepository, "repository");
        DefaultSetDevice.Companion.getClass();
        return new DefaultSetDevice(deviceRepository);
    }
}
