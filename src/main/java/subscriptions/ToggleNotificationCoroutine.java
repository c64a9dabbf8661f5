/*
 * Suspend lambda that flips one comic's notification flag from a list row. In order, it mutates
 * the Comic in place, logs a notify or notify-cancel event with the title and locale, redraws the
 * row at the captured position, and then sends the new flag for the comic id to the presenter.
 * Each invoke runs a fresh copy made by create.
 */
package subscriptions;

import app.listitem.Comic2;
import app.screen.LibrarySubscriptionsTab;
import app.tracking.events.SubscriptionEvent;

import analytics.AnalyticsEvents;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ToggleNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Comic comic;
    public final SubscriptionsItemViewHolder viewModel;
    public final int position;

    public ToggleNotificationCoroutine(final Comic comic, final SubscriptionsItemViewHolder viewModel, final int position, final Continuation continuation) {
        super(2, continuation);
        this.comic = comic;
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final SubscriptionsItemViewHolder viewModel = this.viewModel;
        final int position = this.position;
        return new ToggleNotificationCoroutine(comic, viewModel, position, continuation);
    }

    @Override
    public final Object invoke(final Object data, final Object continuation) {
        return ((ToggleNotificationCoroutine) create((Unit) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final Comic comic = this.comic;
        final Boolean nullDefault = comic.getNotification();
        boolean boolValue = false;
        // A null flag counts as off, so toggling an unset comic sets it to true.
        boolValue = nullDefault != null ? nullDefault.booleanValue() : false;
        // The comic is changed before the row is redrawn, so the redraw can read the new value.
        comic.setNotification(!boolValue);
        viewModel.notificationView.getContext();
        final Locale locale = viewModel.locale.locale;
        final Boolean nullDefault2 = comic.getNotification();
        boolean boolValue2 = false;
        boolValue2 = nullDefault2 != null ? nullDefault2.booleanValue() : false;
        Intrinsics.checkNotNullParameter(locale, "locale");
        viewModel.navigationTracker.getClass();
        // The event follows the flag after the toggle: true logs Notify, false logs NotifyCancel.
        AnalyticsEvents.trackSubscriptionEvent(
                LibrarySubscriptionsTab.instance,
                boolValue2 ? SubscriptionEvent.Notify : SubscriptionEvent.NotifyCancel,
                new Comic2(comic.getTitle()),
                null,
                comic,
                locale,
                16);
        // Redraws only the row at the position captured when this lambda was created.
        viewModel.adapter.notifyItemChanged(position);
        final String id = comic.getId();
        final Boolean nullDefault3 = comic.getNotification();
        boolean boolValue3 = true;
        // The flag is read again after the toggle; a null here would be sent as true.
        boolValue3 = nullDefault3 != null ? nullDefault3.booleanValue() : boolValue3;
        // The presenter is updated last, after the local change, the event and the redraw.
        viewModel.presenter.setNotification(id, boolValue3);
        return Unit.INSTANCE;
    }
}
