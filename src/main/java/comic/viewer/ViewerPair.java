/*
 * Immutable holder that pairs a ComicViewerFragment with a PurchaseDialogFragment; it has no
 * behavior beyond its two final fields.
 */
package comic.viewer;

import comic.banner.PurchaseDialogFragment;

public final class ViewerPair {
   public final ComicViewerFragment viewer;
   public final PurchaseDialogFragment model;

   public ViewerPair(ComicViewerFragment viewer, PurchaseDialogFragment model) {
      this.viewer = viewer;
      this.model = model;
   }
}
