/*
 * Feeds the scroll viewer's RecyclerView from one list of ViewerItem objects, and each item's type
 * field picks the holder. Type 0 is a page image, 1 a ScaledImageView banner holder, 2 a
 * ScrollFooterView holder, 3 the author comment and 4 the next-episode indicator; anything else
 * gets an empty placeholder. Holders receive the adapter itself, so they can reach the fragment,
 * the PurchaseViewModel and the page width. insertItems splices new items in right after the last
 * page image.
 */
package app.viewer.scroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorvarix.comics.R;

import app.comic.viewer.PurchaseViewModel;
import binding.ScrollItemBinding;
import collections.CollectionUtils;
import extensions.Extensions;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ComicViewerAdapter extends RecyclerView.Adapter {
   /**
    * The list order is the display order; insertItems mutates it without sending any change
    * notification.
    */
   public final ArrayList<ViewerItem> items = new ArrayList<>();
   public final PurchaseViewModel presenter;
   public final Fragment fragment;
   /**
    * Passed to page-image loading, both as a load argument and to decide whether resizing is
    * required.
    */
   public final int pageWidth;
   public ComicViewerTarget scaledCanvasResetter;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // A null from getOrNull turns into type -1, which onCreateViewHolder maps to an
      // EmptyViewHolder.
      ViewerItem item = (ViewerItem) CollectionUtils.getOrNull(position, this.items);
      return item != null ? item.type : -1;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ViewerItemViewHolder viewHolder = (ViewerItemViewHolder) holder;
      Extensions.checkParameterIsNotNull(viewHolder, "holder");
      // Empty holders have nothing to bind, so the list is not read for them; for every other
      // holder the position must be in range or get throws.
      if (!(viewHolder instanceof EmptyViewHolder)) {
         viewHolder.bind((ViewerItem) this.items.get(position));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Extensions.checkParameterIsNotNull(parent, "parent");
      if (viewType == 0) {
         View view = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.comic_viewer_scroll_item, parent, false);
         // missingId follows the lookup being tried, so the exception names the first required
         // child that is absent: the failure icon is checked first, then the page image.
         int missingId = R.id.iv_scroll_failure_icon;
         AppCompatImageView failureIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
               R.id.iv_scroll_failure_icon);
         if (failureIcon != null) {
            missingId = R.id.iv_scroll_item;
            AppCompatImageView scrollItem = (AppCompatImageView) ViewBindings.findChildViewById(view,
                  R.id.iv_scroll_item);
            if (scrollItem != null) {
               // The inflated root is cast to ConstraintLayout, and the binding is built by hand
               // from the two children found.
               ConstraintLayout layout = (ConstraintLayout) view;
               ScrollItemBinding binding = new ScrollItemBinding(layout, failureIcon, scrollItem);
               return new ScrollImageViewHolder(this, binding);
            }
         }
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }

      ViewerItemViewHolder holder;
      if (viewType == 1) {
         Context context = parent.getContext();
         Extensions.checkExpressionValueIsNotNull(context, "parent.context");
         holder = new BannerViewHolder(this, new ScaledImageView(context));
      } else if (viewType == 2) {
         Context context = parent.getContext();
         Extensions.checkExpressionValueIsNotNull(context, "parent.context");
         holder = new ComicPageViewHolder(this, new ScrollFooterView(context));
      } else if (viewType == 3) {
         Context context = parent.getContext();
         Extensions.checkExpressionValueIsNotNull(context, "parent.context");
         holder = new AuthorCommentViewHolder(this, new AuthorCommentView(context));
      } else if (viewType == 4) {
         View view = LayoutInflater.from(parent.getContext())
               .inflate(R.layout.comic_viewer_scroll_next_episode_indicator, parent, false);
         Extensions.checkExpressionValueIsNotNull(view, "view");
         holder = new NextEpisodeViewHolder(view);
      } else {
         // Covers -1 from getItemViewType and any unknown type with a bare View.
         Context context = parent.getContext();
         holder = new EmptyViewHolder(new View(context));
      }

      return holder;
   }

   // Inserts the given items right after the last item of type 0.
   public final void insertItems(ArrayList list) {
      ArrayList items = this.items;
      // The iterator starts past the end and walks backwards, so the first type 0 item it meets is
      // the last one in the list.
      ListIterator iterator = items.listIterator(items.size());

      int lastIndex;
      while (true) {
         if (!iterator.hasPrevious()) {
            // With no type 0 item, -1 makes the insertion happen at index 0.
            lastIndex = -1;
            break;
         }

         if (((ViewerItem) iterator.previous()).type == 0) {
            // After previous(), nextIndex() is the index of the element just returned. For
            // example, types [1, 0, 0, 2] stop at index 2, so the new items go in at index 3,
            // before the type 2 row.
            lastIndex = iterator.nextIndex();
            break;
         }
      }

      // addAll keeps the new items in the order of the given list.
      items.addAll(lastIndex + 1, list);
   }

   public ComicViewerAdapter(ScrollComicViewerFragment fragment, PurchaseViewModel presenter, int pageWidth) {
      Extensions.checkParameterIsNotNull(fragment, "fragment");
      Extensions.checkParameterIsNotNull(presenter, "presenter");
      this.fragment = fragment;
      this.presenter = presenter;
      this.pageWidth = pageWidth;
   }
}
