/*
 * One ActivityResultCallback class serves two launchers, selected by callbackId, and both act on
 * MembershipSettingsFragment2 and its view model. Id 0 reloads memberships on success and goes
 * back otherwise. Any other id confirms a pending purchase: on success, if the returned membership
 * id matches the pending membership, the view model handles the stored action; on failure,
 * memberships are reloaded.
 */
package app.membership.purchase;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lorvarix.library.data.core.membership.Membership;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import membership.status.SubscriptionAction;

public final class PurchaseResultHandler implements ActivityResultCallback {
   public final int callbackId;
   public final MembershipSettingsFragment2 fragment;

   public PurchaseResultHandler(MembershipSettingsFragment2 fragment, int callbackId) {
      this.callbackId = callbackId;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      int callbackId = this.callbackId;
      MembershipSettingsFragment2 fragment = this.fragment;
      // Any id other than 0, not only 1, takes the purchase branch.
      switch (callbackId) {
      case 0: {
         ActivityResult activityResult = (ActivityResult) result;
         // -1 is Activity.RESULT_OK
         if (activityResult.getResultCode() == -1) {
            fragment.getViewModel().loadMemberships();
         } else {
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
               // A non-OK result closes the screen through the back action; with no activity
               // attached, nothing happens.
               activity.onBackPressed();
            }
         }
         return;
      }
      default: {
         ActivityResult activityResult = (ActivityResult) result;
         if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
               // position, membership and action stored before the activity was launched
               Triple pending = fragment.getPendingPurchase();
               if (pending != null) {
                  // Missing data, no pending purchase or a missing extra each end quietly, with no
                  // reload.
                  String membershipId = data.getStringExtra("key_membershipId");
                  if (membershipId != null) {
                     Membership membership = (Membership) pending.getSecond();
                     // Guards against a result for another row: if pending holds membership A but
                     // the result carries B's id, nothing is done.
                     if (Intrinsics.areEqual(membershipId, membership.getId())) {
                        // The position comes from the pending triple as a boxed Number, and the
                        // action is its third element.
                        fragment.getViewModel().handleMembershipAction(((Number) pending.getFirst()).intValue(), membership.getId(), (SubscriptionAction) pending.getThird());
                     }
                  }
               }
            }
         } else {
            fragment.getViewModel().loadMemberships();
         }
         return;
      }
      }
   }
}
