package app.comic.di;

import app.callanor.CollectionListContainerFragment;

/**
 * The collection list screen's component: ComicDataComponent builds it and fills the fragment's
 * injected fields.
 */
public interface ComicDataGraph {
   void inject(CollectionListContainerFragment fragment);
}
