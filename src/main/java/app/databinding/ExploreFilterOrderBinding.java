/*
 * Shows the current filter and sort order of an explore detail screen by toggling four icons.
 * setPreference stores the preference and marks it dirty, and executeBindings makes two icons
 * follow the filter and two follow the order. Each icon is visible only when the enum value maps
 * to its own case in a switch table and is invisible otherwise, so at most one icon of each pair
 * shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.explore3.ExploreDetailSwitchMapAlt;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

public final class ExploreFilterOrderBinding extends ExplorePreferenceBinding {
   public static final SparseIntArray sViewIds;
   public long dirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      // The ids fill slots 5 to 10 of an 11-slot array. The icons in slots 1 to 4 come from views
      // carrying binding tags.
      viewIds.put(R.id.filter, 5);
      sViewIds.put(R.id.filter_all_container, 6);
      sViewIds.put(R.id.filter_completed_container, 7);
      sViewIds.put(R.id.order, 8);
      sViewIds.put(R.id.order_popular_container, 9);
      sViewIds.put(R.id.order_publish_container, 10);
   }

   public ExploreFilterOrderBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
         mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)null, sViewIds));
   }

   private ExploreFilterOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[6],
         (AppCompatImageView)bindings[2], (ConstraintLayout)bindings[7], (AppCompatImageView)bindings[3],
         (ConstraintLayout)bindings[9], (AppCompatImageView)bindings[4], (ConstraintLayout)bindings[10]);
      this.dirtyFlags = -1L;
      // The two label texts are looked up but kept only as locals, and they are never bound.
      MaterialTextView filterText = (MaterialTextView)bindings[5];
      MaterialTextView orderText = (MaterialTextView)bindings[8];
      this.firstIcon.setTag((Object)null);
      this.secondIcon.setTag((Object)null);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag((Object)null);
      this.thirdIcon.setTag((Object)null);
      this.fourthIcon.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // Reads and clears the flags under the lock, so a preference set during this pass
         // schedules another pass.
         this.dirtyFlags = 0L;
      }

      ExploreDetailPreference preference = this.detailPreference;
      // Mask 3 covers a new preference (bit 1) and a full invalidate (bit 2).
      if ((dirtyFlags & 3L) != 0L) {
         View firstIcon = this.firstIcon;
         ExploreDetailPreference.Filter filter;
         if (preference != null) {
            filter = preference.getFilter();
         } else {
            filter = null;
         }

         // A null preference or filter gives -1, which matches no case, so the icon becomes
         // invisible. Visibility 0 is VISIBLE and 4 is INVISIBLE, which hides the icon but keeps
         // its space in the layout.
         int filterCase = filter == null ? -1
            : ExploreDetailSwitchMapAlt.$SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Filter[filter.ordinal()];
         firstIcon.setVisibility(filterCase == 1 ? 0 : 4);

         View secondIcon = this.secondIcon;
         ExploreDetailPreference.Filter secondFilter;
         if (preference != null) {
            secondFilter = preference.getFilter();
         } else {
            secondFilter = null;
         }

         // Same lookup, but this icon shows only for case 2, so it and the first icon never show
         // together.
         secondIcon.setVisibility((secondFilter == null ? -1
            : ExploreDetailSwitchMapAlt.$SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Filter[secondFilter.ordinal()])
            == 2 ? 0 : 4);

         View thirdIcon = this.thirdIcon;
         ExploreDetailPreference.Order order;
         if (preference != null) {
            order = preference.getOrder();
         } else {
            order = null;
         }

         // The order pair works the same way through the order switch table: case 1 shows the
         // third icon and case 2 the fourth.
         thirdIcon.setVisibility((order == null ? -1
            : ExploreDetailSwitchMapAlt.$SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Order[order.ordinal()])
            == 1 ? 0 : 4);

         View fourthIcon = this.fourthIcon;
         ExploreDetailPreference.Order secondOrder;
         if (preference != null) {
            secondOrder = preference.getOrder();
         } else {
            secondOrder = null;
         }

         fourthIcon.setVisibility((secondOrder == null ? -1
            : ExploreDetailSwitchMapAlt.$SwitchMap$com$lorvarix$library$data$core$explore$ExploreDetailPreference$Order[secondOrder.ordinal()])
            == 2 ? 0 : 4);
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
         // Assigns bit 2, replacing any pending bits, and mask 3 still triggers a full refresh.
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
      boolean handled;
      // Only variable id 65 is stored. Any other id returns false.
      if (65 == variableId) {
         this.setPreference((ExploreDetailPreference)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setPreference(ExploreDetailPreference preference) {
      this.detailPreference = preference;
      synchronized(this) {
         // Sets bit 1 under the same lock that executeBindings uses.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(65);
      super.requestRebind();
   }
}
