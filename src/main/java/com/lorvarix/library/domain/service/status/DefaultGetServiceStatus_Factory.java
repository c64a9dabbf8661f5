/*
 * Makes DefaultGetServiceStatus objects on demand from a ServiceStatusRepository provider; the
 * static create is an alternative to calling the constructor.
 */
package com.lorvarix.library.domain.service.status;

import javax.inject.Provider;

import com.lorvarix.library.data.service.status.ServiceStatusRepository;

public final class DefaultGetServiceStatus_Factory implements Provider {
    private final Provider repositoryProvider;

    public DefaultGetServiceStatus_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DefaultGetServiceStatus_Factory create(Provider repositoryProvider) {
        return new DefaultGetServiceStatus_Factory(repositoryProvider);
    }

    @Override
    public final Object get() {
        // The repository is read inside get rather than in the constructor, so the provider is
        // first called only when an instance is requested.
        ServiceStatusRepository repository = (ServiceStatusRepository) this.repositoryProvider.get();
        return new DefaultGetServiceStatus(repository);
    }
}
