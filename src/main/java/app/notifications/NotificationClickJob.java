/*
 * Runs the work of one tap on a notification row as a Kotlin suspend lambda with no suspension
 * points. It sends an Adjust click event when the resolved store type maps to switch case 1. It
 * then reports a notification click with the item's list position to analytics, marks the
 * notification read through the holder's view model, and opens the notification's link as a deep
 * link when one resolves. The holder, model and row position are fixed at construction and copied
 * into each instance that create makes.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.lorvarix.library.data.core.notifications.Notification;

import analytics.AnalyticsEvents;
import analytics3.AnalyticsEvent;
import analytics3.StoreSwitchMap;
import app.analytics2.AppHelpers;
import app.binding2.StoreResolver;
import app.binding2.StoreType;
import app.binding3.ViewUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import app.listitem.Notification2;
import app.notification3.NotificationViewModel;
import kotlin.ResultKt;
import app.screen.NotificationKey;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tracking.events.NotificationEvent;

import java.util.List;
import java.util.Locale;

public final class NotificationClickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationViewHolder holder;
    public final NotificationModel model;
    public final int position;

    /**
     * The 2 given to the super constructor is the lambda's arity, matching the two arguments of
     * Function2.
     */
    public NotificationClickJob(NotificationViewHolder notificationViewHolder, NotificationModel notificationModel, int i, Continuation continuation) {
        super(2, continuation);
        this.holder = notificationViewHolder;
        this.model = notificationModel;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; the copy carries only the captured holder, model and
        // position plus the new continuation.
        return new NotificationClickJob(this.holder, this.model, this.position, continuation);
    }

    @Override
    public final Object invoke(Object extensionArg, Object continuation) {
        // Each call builds a new instance through create and starts it with Unit as the initial
        // result, running every step before returning.
        return ((NotificationClickJob) create(extensionArg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result holds a failure, so a failed resumption never reaches
        // the click handling.
        ResultKt.throwOnFailure(obj);
        NotificationViewHolder holder = this.holder;
        // Adjust tracking; any failure is ignored.
        try {
            StoreType storeType = StoreResolver.getStoreType();
            // A null store type becomes -1 and never matches; only a type whose switch-map entry
            // is 1 sends the Adjust event.
            if ((storeType == null ? -1 : StoreSwitchMap.$SwitchMap$StoreType[storeType.ordinal()]) == 1) {
                Adjust.trackEvent(new AdjustEvent(AnalyticsEvent.ClickNotification.getToken()));
            }
        } catch (Throwable e) {
        }
        Context context = holder.actionView.getContext();
        // With no context nothing below runs: no analytics, no read mark and no navigation, though
        // the Adjust event above may already have gone out.
        if (context != null) {
            Notification notification = this.model.notification;
            NotificationViewModel presenter = holder.presenter;
            // The pair's first value is used as a count and its second as the list in which the
            // notification is looked up.
            Pair badgeResult = presenter.toNotificationItem(notification);
            int count = ((Number) badgeResult.getFirst()).intValue();
            List notifications = (List) badgeResult.getSecond();
            Locale locale = holder.locale.locale;
            NotificationKey screen = NotificationKey.Notification;
            // indexOf returns -1 when the notification is not in the list, and that -1 is passed
            // on as the position.
            Integer referrerPosition = notifications.indexOf(notification);
            AnalyticsEvents.trackNotificationEvent(screen, NotificationEvent.ClickNotification, new Notification2(notification.getTitle()), count, referrerPosition, notifications, notification, locale);
            // Uses the position captured when the job was built, not the holder's current one,
            // together with the notification id.
            presenter.markRead(this.position, notification.getId());
            String link = notification.getLink();
            // Navigation can stop at the link, the Uri or the Intent step, and in each case the
            // notification has already been marked read.
            if (link != null) {
                Uri url = Uri.parse(link);
                if (url != null) {
                    Intent intent = AppHelpers.resolveDeepLinkIntent(context, url);
                    if (intent != null) {
                        ViewUtils.startActivitySafely(context, intent);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
