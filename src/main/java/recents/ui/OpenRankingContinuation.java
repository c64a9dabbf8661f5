/*
 * A suspend block on the recents fragment that logs a go-to-work event and then opens the ranking
 * home screen. It does this by starting a main-screen deep-link intent built from a fixed app URI.
 */
package recents.ui;

import android.content.Context;
import android.net.Uri;

import kotlin.ResultKt;

import com.lorvarix.ui.main.MainActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ui.main.MainIntents;

public final class OpenRankingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment this$0;

    public OpenRankingContinuation(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenRankingContinuation(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((OpenRankingContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RecentsFragment recentsFragment = this.this$0;
        Context context = recentsFragment.getContext();
        // Tracking happens before the context check, so the event is logged even when no activity
        // can be started.
        recentsFragment.itemDecorator.trackGoToWork();
        Context context2 = recentsFragment.getContext();
        // The context is read again here. A null context, as when the fragment is not attached,
        // skips only the navigation.
        if (context2 != null) {
            int i = MainActivity.defaultTab;
            recentsFragment.startActivity(MainIntents.newDeepLinkIntent(context2, Uri.parse("comicapp://ranking/home")));
        }
        return Unit.INSTANCE;
    }
}
