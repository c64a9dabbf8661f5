/*
 * Dagger factory for the set-social use case. Each get call fetches a SocialRepository from the
 * injected provider and wraps it in a new DefaultSetSocial.
 */
package com.lorvarix.library.domain.user.social.di;

import com.lorvarix.library.data.user.social.SocialRepository;
import com.lorvarix.library.domain.user.social.DefaultSetSocial;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetSocialModule_ProvideSetSocialFactory implements Factory {
    private final SetSocialModule module;
    private final Provider repositoryProvider;

    public SetSocialModule_ProvideSetSocialFactory(SetSocialModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // SocialRepository. Each call builds a new DefaultSetSocial with nothing cached.
        SocialRepository repository = (SocialRepository) repositoryProvider.get();
        return new DefaultSetSocial(repository);
    }
}
