/*
 * Declares the contract of a membership screen's view model. It provides LiveData streams for
 * state, payment, purchase, restore, membership data, loading, events, dialogs and messages. It
 * also provides commands to load memberships, request a purchase, act on a membership and submit a
 * poll. getState, getEvent and getDialog return MutableLiveData, so the screen can write to them;
 * the rest are read-only.
 */
package app.membership2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.membership.Membership;

import membership.status.SubscriptionAction;

public abstract class BaseMembershipViewModel extends ViewModel {
   public abstract MutableLiveData getState();

   public abstract LiveData getPaymentState();

   public abstract LiveData getPurchaseState();

   public abstract LiveData getPurchaseTitle();

   public abstract LiveData getPurchaseDescription();

   public abstract LiveData getRestoreState();

   public abstract LiveData getRestoreTitle();

   public abstract LiveData getRestoreDescription();

   public abstract LiveData getMembershipData();

   public abstract LiveData getMembershipTitle();

   public abstract LiveData getLoading();

   public abstract MutableLiveData getEvent();

   public abstract MutableLiveData getDialog();

   public abstract LiveData getMessage();

   public abstract void loadMemberships();

   public abstract void requestPurchase(Boolean includePromo, boolean hasRestoreProducts);

   public abstract void onMembershipAction(int position, SubscriptionAction action, Membership membership);

   public abstract void submitMembershipPoll(String membershipId, String pollId, String pollItem);

   /**
    * Takes position, membershipId and type, unlike the position, action, membership order of
    * onMembershipAction.
    */
   public abstract void handleMembershipAction(int position, String membershipId, SubscriptionAction type);
}
