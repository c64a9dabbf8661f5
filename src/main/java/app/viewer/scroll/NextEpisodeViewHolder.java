/*
 * Binds the next-episode indicator row: the TextView from the inflated layout is shown when the
 * item says a next episode exists, and hidden otherwise.
 */
package app.viewer.scroll;

import android.view.View;
import android.widget.TextView;

import com.lorvarix.comics.R;

import extensions.Extensions;

public final class NextEpisodeViewHolder extends ViewerItemViewHolder {
   public final TextView indicator;

   @Override
   public final void bind(ViewerItem item) {
      Extensions.checkParameterIsNotNull(item, "item");
      final NextEpisodeIndicatorItem indicatorItem;
      // Items of any other class are ignored, so the indicator keeps whatever visibility the last
      // bound item left on this recycled holder.
      if (item instanceof NextEpisodeIndicatorItem) {
         indicatorItem = (NextEpisodeIndicatorItem) item;
      } else {
         indicatorItem = null;
      }

      if (indicatorItem != null) {
         int visibility;
         if (indicatorItem.hasNextEpisode) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden indicator takes no space.
            visibility = 0;
         } else {
            visibility = 8;
         }

         this.indicator.setVisibility(visibility);
      }

   }

   public NextEpisodeViewHolder(View itemView) {
      super(itemView);
      View view = itemView.findViewById(R.id.tv_grm_item_section_next_episode_indicator);
      Extensions.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.\u2026n_next_episode_indicator)");
      this.indicator = (TextView) view;
   }
}
