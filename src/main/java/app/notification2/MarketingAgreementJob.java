/*
 * Coroutine body that sends a DayOn banner event describing the requested change to the daytime
 * notification agreement, then calls toggleNotification on the fragment's view model. The event is
 * sent only when the agreement pair and its second element are both non-null, but the toggle runs
 * in every case.
 */
package app.notification2;

import com.lorvarix.library.data.core.user.NotificationAgreement;

import app.agreement.NotificationSettingsViewModel;

import analytics.AnalyticsEvents;

import app.listitem.ButtonLabelModel;

import app.screen.NotificationPermissionKey;

import app.tracking.events.ConfirmAction;

public final class MarketingAgreementJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NotificationSettingsFragment fragment;

    public MarketingAgreementJob(NotificationSettingsFragment notificationSettingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new MarketingAgreementJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MarketingAgreementJob) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mi.a_2.throwOnFailure(result);
        NotificationSettingsFragment notificationSettingsFragment = this.fragment;
        NotificationSettingsViewModel viewModel = notificationSettingsFragment.getViewModel();
        // A non-null value that is not a kotlin.Pair throws ClassCastException here; the agreement
        // is the pair's second element.
        kotlin.Pair state = (kotlin.Pair) viewModel.getNotificationAgreement().getValue();
        if (state != null) {
            NotificationAgreement agreement = (NotificationAgreement) state.getSecond();
            if (agreement != null) {
                boolean isDayActive = agreement.getDaytimeAgreed();
                notificationSettingsFragment.getContext();
                // The event describes the change the tap requests. enabling is the opposite of the
                // day flag as read before toggleNotification runs. Submit goes with the first
                // label and Cancel with the second.
                boolean enabling = !isDayActive;
                notificationSettingsFragment.pendingActions.getClass();
                // With daytimeAgreed true, enabling is false, so the event carries DayOn, Cancel
                // and the second label; with daytimeAgreed false, it carries DayOn, Submit and the
                // first label.
                AnalyticsEvents.trackBannerEvent(NotificationPermissionKey.DayOn, enabling ? ConfirmAction.Submit : ConfirmAction.Cancel,
                        new ButtonLabelModel(enabling ? "\ud5c8\uc6a9" : "\ud5c8\uc6a9\uc548\ud568"));
            }
        }
        // This call sits outside both null checks, so it runs even when no agreement value has
        // been loaded.
        viewModel.toggleNotification();
        return unit;
    }
}
