/*
 * Binds one comic item view. A Comic fills the cover, thumbnail, icons, title and author text, and
 * a ServerEnvironment together with the comic drives the thumbnail loaded into badgeIcon. Each
 * setter sets one bit in dirtyFlags (1 for the comic, 2 for the environment, 4 for a full
 * invalidate) and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Views are found by mapBindings, which
 * uses VIEW_IDS for the untagged ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import app.binding3.ViewUtils;
import app.comic4.ServerEnvironment;

public final class ComicItemBinding4 extends ComicDetailBinding {
   public static final SparseIntArray VIEW_IDS;
   /**
    * Starts at -1 so every bit is set, and the first executeBindings refreshes all views before
    * any setter has run.
    */
   public long dirtyFlags = -1L;
   public final FrameLayout badgeContainer;
   public ComicItemBinding4(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a 12-slot array: tagged views by their layout tags, and the ids listed
      // in VIEW_IDS at slots 9 to 11.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
   }

   private ComicItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (View)bindings[10], (View)bindings[11], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[7], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[1], (MaterialTextView)bindings[5], (MaterialTextView)bindings[4], bindingComponent);
      ConstraintLayout badgesLayout = (ConstraintLayout)bindings[9];
      this.badgeContainer = (FrameLayout)bindings[0];
      // Clearing the tags removes the markers the layout used for lookup, which frees the views'
      // tags for other use.
      this.badgeContainer.setTag(null);
      this.cover.setTag(null);
      this.thumbnail.setTag(null);
      this.favoriteIcon.setTag(null);
      this.shareIcon.setTag(null);
      this.moreIcon.setTag(null);
      this.titleText.setTag(null);
      this.badgeIcon.setTag(null);
      this.authorText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and reset under the lock, so a setter that runs during this pass adds
      // its bit for the next pass instead of losing it.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Comic comic = this.comic;
      ServerEnvironment viewModel = this.viewModel;
      String author = null;
      // The author text is built only when the comic bit (1) or the full-invalidate bit (4) is
      // set; passing the mask 5 test already passes the mask 7 test. Artists are joined with ", ",
      // so ["X", "Y"] gives "X, Y". A null comic leaves author null.
      if((dirtyFlags & 7L) != 0L && (dirtyFlags & 5L) != 0L && comic != null) {
         author = String.join(", ", comic.getArtists());
      }

      // Only a comic change or a full invalidate touches these views, so a ServerEnvironment
      // change alone skips them. The ViewUtils helpers receive the comic even when it is null.
      if((dirtyFlags & 5L) != 0L) {
         ViewUtils.bindCover(this.cover, comic);
         ViewUtils.bindThumbnail(this.thumbnail, comic);
         ViewUtils.bindFavoriteIcon(this.favoriteIcon, comic);
         ViewUtils.bindShareIcon(this.shareIcon, comic);
         ViewUtils.bindMoreIcon(this.moreIcon, comic);
         ViewUtils.bindTitle(this.titleText, comic);
         TextViewBindingAdapter.setText(this.authorText, author);
      }

      // Mask 7 includes bit 2, so a new environment also reloads the thumbnail. The width, height
      // and corner radius are fixed values taken from dimension resources.
      if((dirtyFlags & 7L) != 0L) {
         AppCompatImageView badgeIcon = this.badgeIcon;
         ViewUtils.loadComicThumbnail(badgeIcon, comic, viewModel, badgeIcon.getResources().getDimension(R.dimen.recent_series_comic_item_thumbnail_width), this.badgeIcon.getResources().getDimension(R.dimen.recent_series_comic_item_thumbnail_height), this.badgeIcon.getResources().getDimension(R.dimen.comic_placeholder_radius));
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns bit 4 instead of OR-ing it, which drops any pending bits. Bit 4 alone
         // already makes both blocks in executeBindings run.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so every change callback is rejected.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Variable id 65 sets the comic and id 85 sets the environment. Any other id returns false,
      // telling the caller the variable does not belong to this layout. A value of the wrong type
      // makes the cast throw ClassCastException.
      if(65 == variableId) {
         this.setComic((Comic)variable);
      } else {
         if(85 != variableId) {
            return false;
         }

         this.setViewModel((ServerEnvironment)variable);
      }

      return true;
   }

   @Override
   public final void setComic(Comic comic) {
      this.comic = comic;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Listeners for id 65 are notified first; the views update later, when the requested rebind
      // runs.
      this.notifyPropertyChanged(65);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(ServerEnvironment viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(85);
      super.requestRebind();
   }

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.recent_series_comic_badges, 9);
      VIEW_IDS.put(R.id.overlay_item_collection, 10);
      VIEW_IDS.put(R.id.touch_item_collection, 11);
   }
}
