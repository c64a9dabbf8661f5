/*
 * A suspendable click handler that opens the artists screen using the context of the captured text
 * view. create binds a fresh copy with the same view to a new continuation. invoke runs that copy
 * once with Unit. invokeSuspend then does all the work in one step, with no suspension point.
 */
package app.home.banner;

import android.content.Context;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.artist.ArtistsActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ArtistsClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MaterialTextView $view;

    public ArtistsClickAction(MaterialTextView materialTextView, Continuation continuation) {
        super(2, continuation);
        this.$view = materialTextView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ArtistsClickAction(this.$view, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ArtistsClickAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resumed result is rethrown here, before any activity is
        // started.
        ResultKt.throwOnFailure(obj);
        Context context = this.$view.getContext();
        // Without a context the click does nothing; otherwise the intent comes from
        // ArtistsActivity's companion factory.
        if (context != null) {
            context.startActivity(ArtistsActivity.Companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
