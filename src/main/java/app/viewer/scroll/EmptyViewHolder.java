/*
 * Holds a bare View for rows the adapter cannot map to a known type; bind only checks that the
 * item is not null and draws nothing.
 */
package app.viewer.scroll;

import android.view.View;

import extensions.Extensions;

public final class EmptyViewHolder extends ViewerItemViewHolder {
   public EmptyViewHolder(View itemView) {
      super(itemView);
   }

   @Override
   public final void bind(ViewerItem item) {
      Extensions.checkParameterIsNotNull(item, "item");
   }
}
