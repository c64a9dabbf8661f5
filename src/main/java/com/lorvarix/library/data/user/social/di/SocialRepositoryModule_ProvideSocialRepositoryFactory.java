/*
 * Turns the injected SocialRemoteDataSource provider into DefaultSocialRepository instances, one
 * new repository per get() call.
 */
package com.lorvarix.library.data.user.social.di;

import com.lorvarix.library.data.remote.user.social.SocialRemoteDataSource;
import com.lorvarix.library.data.user.social.DefaultSocialRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.d_2;

public final class SocialRepositoryModule_ProvideSocialRepositoryFactory implements Factory {
    /**
     * Both fields are final and set only by the constructor, so each factory always pairs one
     * module with one provider.
     */
    private final SocialRepositoryModule module;
    private final Provider remoteProvider;

    public SocialRepositoryModule_ProvideSocialRepositoryFactory(SocialRepositoryModule socialRepositoryModule, Provider remoteProvider) {
        this.module = socialRepositoryModule;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        SocialRepositoryModule socialRepositoryModule = this.module;
        SocialRemoteDataSource socialRemoteDataSource = (SocialRemoteDataSource) this.remoteProvider.get();
        socialRepositoryModule.getClass();
        d_2.checkNotNullParameter(socialRemoteDataSource, "remote");
        DefaultSocialRepository.Companion.getClass();
        // Nothing is cached between calls; two get() calls give two distinct repositories, which
        // may wrap the same data source if the provider returns it twice.
        return new DefaultSocialRepository(socialRemoteDataSource);
    }
}
