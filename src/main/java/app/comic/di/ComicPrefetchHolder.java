package app.comic.di;

import app.comic3.ComicDetailModule;
import app.comic3.StaticProvider;
import en.Provider2;

public final class ComicPrefetchHolder implements ComicPrefetchComponent {

    public Provider2 prefetcher;

    public ComicPrefetchHolder(ComicDetailModule comicDetailModule) {
        // Built once per holder, from the module passed in at construction.
        this.prefetcher = fm.a_2.a(new StaticProvider(comicDetailModule));
    }
}
