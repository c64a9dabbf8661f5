/*
 * Holds one provider for the service module's view-model provider, wrapped so its value is created
 * once.
 */
package app.di4;

import app.di.provider2.EmptyViewModelProvider;
import app.di.provider2.ServiceModule;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ServiceHolder implements EpisodeFactoryHolder {
    public Provider service;

    public ServiceHolder(ServiceModule service) {

        // DoubleCheck.provider memoizes, so every get on this field returns the same instance
        // after the first call.
        this.service = DoubleCheck.provider(new EmptyViewModelProvider(service));
    }
}
