package com.lorvarix.library.domain.service.status;

import javax.inject.Provider;

import com.lorvarix.library.data.service.status.ServiceStatusRepository;

/**
 * Each get builds a fresh DefaultGetServiceStatus. The result is typed Object, so callers must
 * cast it.
 */
public final class DefaultGetServiceStatus_Factory implements Provider {
    private Provider repositoryProvider;

    @Override
    public final Object get() {
        ServiceStatusRepository repository = (ServiceStatusRepository) this.repositoryProvider.get();
        return new DefaultGetServiceStatus(repository);
    }
}
