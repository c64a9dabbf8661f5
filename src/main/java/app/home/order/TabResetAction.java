/*
 * Sends the recent order fragment's view model, through selectRecent, a RecentsUpdate built from
 * the title view and the value 0, once per emission.
 */
package app.home.order;

import com.google.android.material.textview.MaterialTextView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TabResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentOrderFragment fragment;
    public final MaterialTextView titleView;

    public TabResetAction(RecentOrderFragment recentOrderFragment, MaterialTextView materialTextView, Continuation continuation) {
        super(2, continuation);
        this.fragment = recentOrderFragment;
        this.titleView = materialTextView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TabResetAction(this.fragment, this.titleView, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object completion) {
        // The incoming value is cast to Unit; the body starts from Unit.INSTANCE.
        return ((TabResetAction) create((Unit) unit, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each run builds a fresh update, so repeated emissions each pass a new instance.
        this.fragment.getViewModel().selectRecent(new RecentsUpdate(this.titleView, 0));
        return Unit.INSTANCE;
    }
}
