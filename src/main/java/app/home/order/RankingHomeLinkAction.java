/*
 * Handles the link from the concept ranking view to the ranking home. It logs a home ranking click
 * and then opens the ranking home through a deep link intent. Both steps are skipped when the text
 * view has no context.
 */
package app.home.order;

import android.content.Context;
import android.net.Uri;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.ui.main.MainActivity;
import analytics.AnalyticsEvents;
import ui.main.MainIntents;
import app.tracking.events.TabClickEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.listitem.ExpandItem;

public final class RankingHomeLinkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MaterialTextView textView;
    public final ConceptRankingFragment host;

    public RankingHomeLinkAction(MaterialTextView materialTextView, ConceptRankingFragment conceptRankingFragment, Continuation continuation) {
        super(2, continuation);
        this.textView = materialTextView;
        this.host = conceptRankingFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RankingHomeLinkAction(this.textView, this.host, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object completion) {
        return ((RankingHomeLinkAction) create((Unit) unit, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The text view's context serves both as the guard and as the starter of the next
        // activity.
        Context context = this.textView.getContext();
        if (context != null) {
            // getClass throws only if the host's tracker is null; the event itself goes through
            // the static analytics call.
            this.host.tracker.getClass();
            AnalyticsEvents.trackHomeRankingEvent(TabClickEvent.Click, ExpandItem.instance);
            // The ranking home is reached by a deep link URI handed to the main activity's intent
            // builder, not by naming an activity class.
            context.startActivity(MainIntents.newDeepLinkIntent(context, Uri.parse("toonapp://ranking/home")));
        }
        return Unit.INSTANCE;
    }
}
