/*
 * Yields a new LogXApiCommentPostingUseCase for each get call, built around the XApiRepository the
 * held provider returns at that time; no result is cached.
 */
package com.lorvarix.library.domain.xapi;

import javax.inject.Provider;

import com.lorvarix.library.data.xapi.XApiRepository;

public final class LogXApiCommentPostingUseCase_Factory implements Provider {
    private Provider repositoryProvider;

    public LogXApiCommentPostingUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        XApiRepository repository = (XApiRepository) this.repositoryProvider.get();
        return new LogXApiCommentPostingUseCase(repository);
    }
}
