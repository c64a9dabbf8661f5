/*
 * Supplies a new GetComicEpisodeUseCase on each get call, wired to whatever ComicEpisodeRepository
 * the held provider returns at that moment; nothing is cached between calls.
 */
package com.lorvarix.library.domain.comic.episode;

import javax.inject.Provider;

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository;

public final class GetComicEpisodeUseCase_Factory implements Provider {
    private Provider repositoryProvider;

    public GetComicEpisodeUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ComicEpisodeRepository repository = (ComicEpisodeRepository) this.repositoryProvider.get();
        return new GetComicEpisodeUseCase(repository);
    }
}
