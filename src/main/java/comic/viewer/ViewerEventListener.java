package comic.viewer;

import app.comic.viewer.ComicViewerNavigation;

/**
 * Receives the navigation requests of the viewer's bottom bar.
 */
public interface ViewerEventListener {
   void navigate(ComicViewerNavigation navigation);
}
