/*
 * Coroutine body that, on a tap of the captured text view, logs a notice-tab click and opens
 * CustomerSupportActivity through the captured HomeCustomerSupportFragment. create copies the text
 * view and fragment into an instance bound to the new continuation, and invoke runs it
 * immediately, returning Unit.
 */
package app.home5;

import android.content.Context;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.ui.webview.CustomerSupportActivity;

import analytics.AnalyticsEvents;

import app.listitem.NoticeItem;
import app.push.Preconditions;
import app.screen.HomeNoticeTab;
import app.tracking.events.ScrollClickEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class OpenCustomerSupportHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MaterialTextView textView;
    public final HomeCustomerSupportFragment fragment;

    public OpenCustomerSupportHandler(MaterialTextView textView, HomeCustomerSupportFragment fragment, Continuation completion) {
        super(2, completion);
        this.textView = textView;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenCustomerSupportHandler(textView, fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        OpenCustomerSupportHandler handler = (OpenCustomerSupportHandler) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // The text view supplies the context for the Intent; with a null context the click is
        // ignored entirely.
        Context context = textView.getContext();
        if (context != null) {
            HomeCustomerSupportFragment supportFragment = fragment;
            // getClass() throws NullPointerException for a null itemFactory, stopping the handler
            // before it logs.
            supportFragment.itemFactory.getClass();
            // Same tab, signal and item as OpenCompanyInfoHandler, so tracking does not
            // distinguish these two clicks.
            AnalyticsEvents.trackBeyondEvent(HomeNoticeTab.instance, ScrollClickEvent.Click, NoticeItem.instance);
            // Starting the activity through the fragment comes after logging, so the event is
            // recorded first.
            supportFragment.startActivity(CustomerSupportActivity.companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
