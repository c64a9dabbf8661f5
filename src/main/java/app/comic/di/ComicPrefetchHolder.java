package app.comic.di;

import app.comic3.ComicDetailModule;
import app.comic3.StaticProvider;
import javax.inject.Provider;

public final class ComicPrefetchHolder implements ComicPrefetchComponent {

    public Provider prefetcher;

    public ComicPrefetchHolder(ComicDetailModule comicDetailModule) {
        // Built once per holder, from the module passed in at construction.
        this.prefetcher = fm.a_2.a(new StaticProvider(comicDetailModule));
    }
}
