/*
 * Coroutine body for a tap on the recent-books text view that starts RecentBooksActivity with an
 * explicit Intent built from the view's context. create wraps the same text view in a new instance
 * for each continuation, and invoke makes one and runs invokeSuspend right away with Unit.
 */
package home.feed;

import android.content.Context;
import android.content.Intent;

import app.push.Preconditions;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.book.recent.RecentBooksActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecentBooksClick extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MaterialTextView textView;

    public RecentBooksClick(MaterialTextView materialTextView, Continuation continuation) {
        super(2, continuation);
        this.textView = materialTextView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentBooksClick(this.textView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The incoming argument is cast to Unit and then ignored, since invokeSuspend is always
        // given Unit.INSTANCE.
        return ((RecentBooksClick) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered as the resume value is rethrown before any navigation.
        Preconditions.throwOnFailure(obj);
        Context context = this.textView.getContext();
        // With no context the tap does nothing.
        if (context != null) {
            int defaultValue = RecentBooksActivity.defaultValue;
            context.startActivity(new Intent(context, RecentBooksActivity.class));
        }
        return Unit.INSTANCE;
    }
}
