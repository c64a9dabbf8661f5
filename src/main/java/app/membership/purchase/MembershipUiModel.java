/*
 * Wraps one Membership as a list row value. Equality, hash and text all delegate to that
 * membership, so two models are equal exactly when their memberships are equal.
 */
package app.membership.purchase;

import com.lorvarix.library.data.core.membership.Membership;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipUiModel {
   public final Membership membership;

   public MembershipUiModel(Membership membership) {
      this.membership = membership;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MembershipUiModel)) {
         return false;
      } else {
         MembershipUiModel model = (MembershipUiModel) other;
         return Intrinsics.areEqual(this.membership, model.membership);
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals: two models with equal memberships give equal hashes.
      return this.membership.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      StringBuilder fields = new StringBuilder("(membership=");
      fields.append(this.membership);
      fields.append(')');
      String fieldsText = fields.toString();
      // Yields text of the form UiModel(membership=…), with the prefix added before the field part
      // built above.
      builder.append("UiModel");
      builder.append(fieldsText);
      return builder.toString();
   }
}
