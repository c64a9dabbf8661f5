/*
 * Dialog button listener that runs the retry action carried by a coroutine error state when
 * clicked, if that state has one. The stored selector only changes the label string passed to the
 * null check, because both branches fetch and invoke the retry in the same way.
 */
package adult.authentication;

import android.content.DialogInterface;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.functions.Function0;

import app.di7.Intrinsics;

public final class ErrorActionOnClickListener implements DialogInterface.OnClickListener {
    /**
     * Selector fixed at construction: 0 picks the first branch and any other value picks the
     * default branch. The button index passed to onClick is not consulted.
     */
    public final int which;
    public final CoroutineState.Error error;

    public ErrorActionOnClickListener(CoroutineState.Error error, int which) {
        this.which = which;
        this.error = error;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.which;
        CoroutineState.Error error = this.error;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "$cause");
                Function0 retry = error.getRetry();
                // A null retry means the error offers no retry, so the click does nothing.
                if (retry != null) {
                    retry.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "$error");
                Function0 retry2 = error.getRetry();
                if (retry2 != null) {
                    retry2.invoke();
                    return;
                }
                return;
        }
    }
}
