/*
 * Coroutine body for a tap on a text view that opens ZaldaRoActivity, taking its intent from
 * ZaldaRoActivity.Companion.createIntent with the view's context. create builds a new instance
 * around the same text view for each continuation, and invoke makes one and runs it at once with
 * Unit.
 */
package home.feed;

import android.content.Context;

import app.push.Preconditions;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.series.recent.ZaldaRoActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ZaldaRoClick extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MaterialTextView textView;

    public ZaldaRoClick(MaterialTextView materialTextView, Continuation continuation) {
        super(2, continuation);
        this.textView = materialTextView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ZaldaRoClick(this.textView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument is cast to Unit, so a value that is neither Unit nor null throws before the
        // body runs.
        return ((ZaldaRoClick) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered as the resume value is rethrown here.
        Preconditions.throwOnFailure(obj);
        Context context = this.textView.getContext();
        // The tap is a no-op when the view has no context.
        if (context != null) {
            context.startActivity(ZaldaRoActivity.Companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
