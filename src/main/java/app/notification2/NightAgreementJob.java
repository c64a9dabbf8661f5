/*
 * Coroutine body for the night notification agreement: it reads the current agreement pair, sends
 * a NightOn banner event describing the change the tap requests, then calls toggleNightAgreement.
 * The event needs both the pair and its second element to be non-null; the toggle runs regardless.
 */
package app.notification2;

import com.lorvarix.library.data.core.user.NotificationAgreement;

import app.agreement.NotificationSettingsViewModel;

import analytics.AnalyticsEvents;

import app.listitem.ButtonLabelModel;

import app.screen.NotificationPermissionKey;

import app.tracking.events.ConfirmAction;

public final class NightAgreementJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NotificationSettingsFragment fragment;

    public NightAgreementJob(NotificationSettingsFragment notificationSettingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new NightAgreementJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((NightAgreementJob) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mi.a_2.throwOnFailure(result);
        NotificationSettingsFragment notificationSettingsFragment = this.fragment;
        NotificationSettingsViewModel viewModel = notificationSettingsFragment.getViewModel();
        // A non-null value that is not a kotlin.Pair throws ClassCastException here.
        kotlin.Pair state = (kotlin.Pair) viewModel.getNotificationAgreement().getValue();
        if (state != null) {
            NotificationAgreement agreement = (NotificationAgreement) state.getSecond();
            if (agreement != null) {
                boolean isNightActive = agreement.getNightAgreed();
                notificationSettingsFragment.getContext();
                // enabling is the opposite of the night flag read before the toggle runs, so it
                // names the state being requested: nightAgreed false gives enabling true.
                boolean enabling = !isNightActive;
                notificationSettingsFragment.pendingActions.getClass();
                // Submit pairs with the first label and Cancel with the second; for nightAgreed
                // true, the event is NightOn, Cancel and the second label.
                AnalyticsEvents.trackBannerEvent(NotificationPermissionKey.NightOn, enabling ? ConfirmAction.Submit : ConfirmAction.Cancel,
                        new ButtonLabelModel(enabling ? "\ub3d9\uc758" : "\ub3d9\uc758\uc548\ud568"));
            }
        }
        viewModel.toggleNightAgreement();
        return unit;
    }
}
