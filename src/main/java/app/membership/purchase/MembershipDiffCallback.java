/*
 * Tells RecyclerView's DiffUtil how to compare Membership rows. Two rows count as the same item
 * when their ids are equal, and their contents match only when the whole Membership objects are
 * equal.
 */
package app.membership.purchase;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.membership.Membership;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      Membership source = (Membership) oldItem;
      Membership target = (Membership) newItem;
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
      // argument.
      return Intrinsics.areEqual(source, target);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      Membership source = (Membership) oldItem;
      Membership target = (Membership) newItem;
      return Intrinsics.areEqual(source.getId(), target.getId());
   }
}
