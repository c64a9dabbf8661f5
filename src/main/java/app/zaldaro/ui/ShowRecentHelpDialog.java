/*
 * Suspend lambda that shows a Material alert explaining the recent-comics list, with a title, a
 * description and an OK button, using ZaldaRoFragment's context. It does not suspend.
 */
package app.zaldaro.ui;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowRecentHelpDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZaldaRoFragment fragment;

    public ShowRecentHelpDialog(ZaldaRoFragment zaldaRoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = zaldaRoFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Returns a new instance for the same fragment, so each run starts with fresh coroutine
        // state.
        return new ShowRecentHelpDialog(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be Unit or null, or the cast throws ClassCastException; the lambda always
        // returns Unit.
        ShowRecentHelpDialog lambda = (ShowRecentHelpDialog) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // Fragment.getContext() returns null while the fragment is not attached. In that case no
        // dialog is shown and the lambda still completes with Unit.
        Context context = this.fragment.getContext();
        if (context != null) {
            // A null listener on the positive button means tapping OK only dismisses the dialog.
            new MaterialAlertDialogBuilder(context).setTitle(R.string.recent_comics_help).setMessage(R.string.recent_comics_help_description).setPositiveButton(R.string.action_ok, null).create().show();
        }
        return Unit.INSTANCE;
    }
}
