/*
 * Binds a view showing a title and an icon taken from the ExploreCategory of a ShortcutModel: the
 * category supplies a string resource id for titleText and a drawable resource id for iconImage.
 * Setting the model sets bit 1 and invalidateAll sets bit 2. executeBindings clears the flags and,
 * if either bit was set, reads the category and applies both resources together. When the model or
 * its category is null, both ids fall back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.explore4.ExploreCategory;
import app.home.order.ShortcutModel;
import kotlin.jvm.internal.Intrinsics;

public final class HomeOrderExploreItemBinding extends MessageBinding {
   public static final SparseIntArray VIEW_IDS;
   /**
    * Starting at -1 sets every bit, so the first pass applies the category even before a model is
    * set.
    */
   public long dirtyFlags = -1L;
   public HomeOrderExploreItemBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root at 0, the tagged icon and title at 1 and 2, and the view whose id is
      // in VIEW_IDS at 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
   }

   private HomeOrderExploreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (View)bindings[3], (AppCompatImageView)bindings[1], (MaterialTextView)bindings[2], bindingComponent);
      this.titleText.setTag(null);
      this.iconImage.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags_;
      synchronized(this) {
         dirtyFlags_ = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ShortcutModel viewModel = this.viewModel;
      // Bits 1 (model set) and 2 (full invalidate) are the only inputs, so any pending work means
      // the category is read again.
      long changed = dirtyFlags_ & 3L;
      int icon;
      int label;
      if(changed != 0L) {
         ExploreCategory category;
         if(viewModel != null) {
            category = viewModel.shortcut;
         } else {
            category = null;
         }

         // Example: a model whose shortcut is null yields icon 0 and label 0, and both are then
         // passed on as resource ids.
         if(category != null) {
            icon = category.getIcon();
            label = category.getLabel();
         } else {
            icon = 0;
            label = 0;
         }
      } else {
         icon = 0;
         label = 0;
      }

      if(changed != 0L) {
         // label is an int, so this overload treats it as a string resource id.
         this.titleText.setText(label);
         AppCompatImageView iconImage = this.iconImage;
         Integer iconRes = icon;
         // checkNotNull throws a NullPointerException naming "view" if iconImage is null.
         Intrinsics.checkNotNull(iconImage, "view");
         if(iconRes != null) {
            iconImage.setImageResource(iconRes);
         }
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
         // This assigns instead of OR-ing, so it replaces any pending bits. Bit 2 alone is enough
         // for executeBindings to rebind.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only id 65 is accepted; the result tells the caller whether this layout owns the variable.
      if(65 == variableId) {
         this.setViewModel((ShortcutModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(ShortcutModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Observers of id 65 hear about the change before the views rebind.
      this.notifyPropertyChanged(65);
      super.requestRebind();
   }

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.home_order_explore_item_action, 3);
   }

    public static HomeOrderExploreItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (HomeOrderExploreItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_explore_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HomeOrderExploreItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
