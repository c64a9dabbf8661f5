package app.comic.di;

import app.callanor.CollectionListEpisodesFragment;

/**
 * The collection episode list's component: ComicPreviewComponent builds it and fills the
 * fragment's injected fields.
 */
public interface ComicPreviewGraph {
   void inject(CollectionListEpisodesFragment fragment);
}
