/*
 * Keeps one lazily created, then reused, StaticProvider object built from the given
 * ComicDetailModule, exposed through the prefetcher field.
 */
package app.comic.di;

import app.comic3.ComicDetailModule;
import app.comic3.StaticProvider;
import javax.inject.Provider;

public final class ComicPrefetchHolder implements ComicPrefetchComponent {

    public Provider prefetcher;

    public ComicPrefetchHolder(ComicDetailModule comicDetailModule) {
        this.prefetcher = dagger.internal.DoubleCheck.provider(new StaticProvider(comicDetailModule));
    }
}
