/*
 * A one-shot coroutine body that, when resumed, opens the artists screen from the context of the
 * stored text view. create copies the captured view into a fresh instance bound to a new
 * continuation, and invoke runs that copy at once with Unit as its result.
 */
package app.banner4;

import android.content.Context;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.artist.ArtistsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ArtistsLinkLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MaterialTextView view;

    public ArtistsLinkLauncher(MaterialTextView materialTextView, Continuation completion) {
        // The arity of two matches the two parameters that invoke takes.
        super(2, completion);
        this.view = materialTextView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ArtistsLinkLauncher(view, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value is cast to Unit, so callers must pass Unit or the cast throws.
        return ((ArtistsLinkLauncher) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        MaterialTextView materialTextView = view;
        Context context = materialTextView.getContext();
        // A null context skips the launch and still returns Unit.
        if (context != null) {
            context.startActivity(ArtistsActivity.Companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
