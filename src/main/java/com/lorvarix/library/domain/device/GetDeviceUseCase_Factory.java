/*
 * Supplies a GetDeviceUseCase per get call after pulling a DeviceRepository from the held
 * provider; a provider object of any other type makes the cast throw ClassCastException.
 */
package com.lorvarix.library.domain.device;

import javax.inject.Provider;

import com.lorvarix.library.data.device.DeviceRepository;

public final class GetDeviceUseCase_Factory implements Provider {
    private Provider repositoryProvider;

    public GetDeviceUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        DeviceRepository repository = (DeviceRepository) this.repositoryProvider.get();
        return new GetDeviceUseCase(repository);
    }
}
