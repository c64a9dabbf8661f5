package app.comic.di;

/**
 * The component of the collection list screen; its view-model factory is read through the public
 * prefetcher field of ComicPrefetchHolder.
 */
public interface ComicPrefetchComponent {
}
