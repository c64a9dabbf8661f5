/*
 * Holds one membership row bound through a MembershipBinding and turns a chosen SubscriptionAction
 * into a view-model call plus a click analytics event. The lifecycle owner, locale preferences and
 * view model are kept for the row's binding work. The static dispatch method is reached from the
 * two suspend lambdas, which pass it the holder, the row position and the row's Membership.
 */
package app.membership.purchase;

import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.library.data.core.membership.Membership;

import analytics.AnalyticsEvents;
import app.databinding.MembershipBinding;
import app.listitem.TitledButton;
import app.binding2.LocalePreferences;
import app.membership2.BaseMembershipViewModel;
import app.recyclerview.BindingViewHolder;
import app.screen.PaymentSettingsKey;
import app.cache.SettingsNavigation;
import membership.status.SubscriptionAction;
import app.tracking.events.FormAction;

public final class MembershipItemViewHolder extends BindingViewHolder {
   public final LifecycleOwner owner;
   public final LocalePreferences lorvarixLocale;
   public final BaseMembershipViewModel presenter;
   public final SettingsNavigation analytics;

   public MembershipItemViewHolder(MembershipBinding binding, LifecycleOwner owner, LocalePreferences lorvarixLocale, BaseMembershipViewModel presenter) {
      super(binding);
      this.owner = owner;
      this.lorvarixLocale = lorvarixLocale;
      this.presenter = presenter;
      // Built in the constructor rather than passed in, so each holder gets its own instance.
      this.analytics = new SettingsNavigation(24);
   }

   /**
    * Static so the suspend lambdas can call it with the holder as an explicit argument; an action
    * whose ordinal is four or more reaches neither the view model nor analytics.
    */
   public static final void dispatchPurchaseAction(MembershipItemViewHolder holder, SubscriptionAction action, int position, Membership membership) {
      BaseMembershipViewModel presenter = holder.presenter;
      // Only the first four actions are forwarded and tracked
      switch (action.ordinal()) {
      case 0:
         // The view model is called before tracking, so an exception thrown there skips the
         // analytics event.
         presenter.onMembershipAction(position, action, membership);
         holder.itemView.getContext();
         // Every case sends the same page key and Click action; only the fixed label on the
         // TitledButton differs per ordinal.
         AnalyticsEvents.trackCommentEvent(PaymentSettingsKey.Default, FormAction.Click, new TitledButton("\ud574\uc9c0\uc2e0\uccad"));
         break;
      case 1:
         presenter.onMembershipAction(position, action, membership);
         holder.itemView.getContext();
         AnalyticsEvents.trackCommentEvent(PaymentSettingsKey.Default, FormAction.Click, new TitledButton("\ud574\uc9c0\ucca0\ud68c"));
         break;
      case 2:
         presenter.onMembershipAction(position, action, membership);
         holder.itemView.getContext();
         AnalyticsEvents.trackCommentEvent(PaymentSettingsKey.Default, FormAction.Click, new TitledButton("\uc7ac\uacb0\uc81c"));
         break;
      case 3:
         presenter.onMembershipAction(position, action, membership);
         holder.itemView.getContext();
         AnalyticsEvents.trackCommentEvent(PaymentSettingsKey.Default, FormAction.Click, new TitledButton("\uacb0\uc81c\uc218\ub2e8\ubcc0\uacbd"));
         break;
      default:
         break;
      }
   }

   /**
    * This holder keeps no observer of its own, so there is nothing to release on detach.
    */
   @Override
   public final void onDetached() {
   }
}
