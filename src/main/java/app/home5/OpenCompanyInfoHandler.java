/*
 * Coroutine body that, on a click, logs a notice-tab click event and opens
 * CompanyInformationActivity from the captured HomeCompanyInformationFragment. The Intent is built
 * from the captured view's context. create rebinds view and fragment to a new continuation, and
 * invoke runs it straight away, returning Unit.
 */
package app.home5;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsEvents;

import app.listitem.NoticeItem;
import app.push.Preconditions;
import app.screen.HomeNoticeTab;
import app.tracking.events.ScrollClickEvent;

import com.lorvarix.ui.company.CompanyInformationActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class OpenCompanyInfoHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final HomeCompanyInformationFragment fragment;

    public OpenCompanyInfoHandler(View view, HomeCompanyInformationFragment fragment, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenCompanyInfoHandler(view, fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        OpenCompanyInfoHandler handler = (OpenCompanyInfoHandler) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // If this context is null, the handler does nothing at all, not even logging.
        Context context = view.getContext();
        if (context != null) {
            HomeCompanyInformationFragment companyFragment = fragment;
            companyFragment.itemFactory.getClass();
            // Logged before startActivity, so the event is recorded even if launching the activity
            // throws.
            AnalyticsEvents.trackBeyondEvent(HomeNoticeTab.instance, ScrollClickEvent.Click, NoticeItem.instance);
            // createIntent builds the Intent from the view's context, but the fragment is what
            // starts it.
            companyFragment.startActivity(CompanyInformationActivity.companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
