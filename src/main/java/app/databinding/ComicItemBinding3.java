/*
 * Binds one comic item. setComic and setStateInfo each store a value and set their own dirty bit,
 * and executeBindings redraws the badge icons, genre and title texts from the comic and loads the
 * thumbnail using both values. Bit 1 marks the comic, bit 2 the state info and bit 4 a full
 * invalidate, so a change to the state info alone reloads only the thumbnail.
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

import app.binding3.ViewUtils;
import app.comic4.ServerEnvironment;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

public final class ComicItemBinding3 extends ComicItemBinding2 {
   public static final SparseIntArray sViewIds;
   /**
    * Holds the root FrameLayout taken from slot 0 of the bindings array.
    */
   public final FrameLayout badgeContainer;
   public long dirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      // The ids fill slots 9 to 11 of a 12-slot array. Slots 1 to 8 come from views carrying
      // binding tags, and slot 0 is the root.
      viewIds.put(R.id.free_content_badges, 9);
      sViewIds.put(R.id.overlay_item_collection, 10);
      sViewIds.put(R.id.touch_item_collection, 11);
   }

   public ComicItemBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
         mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private ComicItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (View)bindings[10], (View)bindings[11], (AppCompatImageView)bindings[2],
         (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[7],
         (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[1], (MaterialTextView)bindings[5],
         (MaterialTextView)bindings[4], bindingComponent);
      this.dirtyFlags = -1L;
      // The badge group is only fetched here and is not kept in a field.
      ConstraintLayout freeContentBadges = (ConstraintLayout)bindings[9];
      this.firstIcon.setTag((Object)null);
      this.secondIcon.setTag((Object)null);
      this.middleIcon.setTag((Object)null);
      this.thirdIcon.setTag((Object)null);
      this.fourthIcon.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.fifthIcon.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      FrameLayout rootLayout = (FrameLayout)bindings[0];
      this.badgeContainer = rootLayout;
      rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Takes a snapshot and clears under the lock, so bits set by a concurrent setter survive
         // into the next pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Comic comic = this.comic;
      ServerEnvironment stateInfo = this.stateInfo;
      String title;
      // Mask 7 always holds when mask 5 does, so the title is read when a comic change or a full
      // invalidate is pending and the comic is non-null.
      if ((7L & dirtyFlags) != 0L && (dirtyFlags & 5L) != 0L && comic != null) {
         title = comic.getTitle();
      } else {
         title = null;
      }

      // Badges and texts depend only on the comic, so a pass with only bit 2 skips them. Each
      // helper receives the comic even when it is null.
      if ((dirtyFlags & 5L) != 0L) {
         ViewUtils.setAdultBadgeVisibility(this.firstIcon, comic);
         ViewUtils.setNonNoneBadgeImage(this.secondIcon, comic);
         ViewUtils.setPromoBadgeImage(this.middleIcon, comic);
         ViewUtils.setSpecialBadgeImage(this.thirdIcon, comic);
         ViewUtils.setBadgeImageIfPresent(this.fourthIcon, comic);
         ViewUtils.setComicGenres(this.titleText, comic);
         TextViewBindingAdapter.setText(this.subtitleText, title);
      }

      // The thumbnail uses both the comic and the state info, so any of bits 1, 2 or 4 reloads it.
      // Width, height and corner radius are read from dimension resources in pixels.
      if ((dirtyFlags & 7L) != 0L) {
         AppCompatImageView thumbnail = this.fifthIcon;
         ViewUtils.loadComicThumbnailWithPlaceholder(thumbnail, comic, stateInfo, thumbnail.getResources().getDimension(R.dimen.free_content_item_thumbnail_width), this.fifthIcon.getResources().getDimension(R.dimen.free_content_item_thumbnail_height), this.fifthIcon.getResources().getDimension(R.dimen.comic_placeholder_radius));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets only bit 4. Both mask 5 and mask 7 include it, so every view is refreshed on the
         // next pass.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Ids 65 and 85 go to the two setters. Any other id returns false and stores nothing.
      if (65 == variableId) {
         this.setComic((Comic)variable);
      } else {
         if (85 != variableId) {
            return false;
         }

         this.setStateInfo((ServerEnvironment)variable);
      }

      return true;
   }

   @Override
   public final void setComic(Comic comic) {
      this.comic = comic;
      synchronized(this) {
         // Sets bit 1 under the lock, which triggers both the badge block and the thumbnail block.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(65);
      super.requestRebind();
   }

   @Override
   public final void setStateInfo(ServerEnvironment stateInfo) {
      this.stateInfo = stateInfo;
      synchronized(this) {
         // Sets only bit 2, so the next pass reloads just the thumbnail.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(85);
      super.requestRebind();
   }
}
