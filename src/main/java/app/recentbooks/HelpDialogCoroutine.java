/*
 * Suspend block that shows the recent-comics help dialog: a title, a description, and an OK button
 * with no listener, which only closes the dialog. It keeps the fragment and reads the fragment's
 * context only when the block runs, so the dialog uses whatever context the fragment has at that
 * moment.
 */
package app.recentbooks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;

import kotlin.Unit;

public final class HelpDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @NonNull
    public final RecentBooksComicFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        Context context = this.fragment.getContext();
        // A fragment that is not attached returns a null context; then no dialog is shown, and the
        // block still finishes with Unit.
        if (context != null) {
            (new MaterialAlertDialogBuilder(context)).setTitle(R.string.recent_comics_help).setMessage(R.string.recent_comics_help_description).setPositiveButton(R.string.action_ok, null).create().show();
        }

        return Unit.INSTANCE;
    }

    /**
     * Makes a fresh block bound to the same fragment and the given continuation; value is not
     * used.
     */
    @NonNull
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new HelpDialogCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a Unit. The body runs at once and returns without suspending.
        HelpDialogCoroutine coroutine = (HelpDialogCoroutine) create((Unit) value, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Arity 2 matches Function2: the incoming value plus the continuation.
     */
    public HelpDialogCoroutine(RecentBooksComicFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }
}
