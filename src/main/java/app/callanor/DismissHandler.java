/*
 * Dismiss listener that picks one of seven actions by an integer kind and applies it to a target
 * object given at construction. The target is stored untyped, and onDismiss casts it to the type
 * that the kind expects, so a mismatched pair throws ClassCastException only when the dialog is
 * dismissed. Kinds 0 to 3 and 5 trigger back navigation on the target screen. Kind 4 reruns a
 * failed coroutine state's retry callback, kind 6 disposes a dialog's subscriptions, and any other
 * kind does nothing.
 */
package app.callanor;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.di15.QuadaRoRouter;
import app.account2.PasswordRecoveryDialog;

import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity;
import com.lorvarix.comics.view.quadaro.us.fyber.FyberUsQuadaRoActivity;
import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyUsQuadaRoActivity;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.ui.quadaro.kr.tapjoy.view.TapjoyKrQuadaRoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * Selects the branch in onDismiss; a value outside 0 to 6 makes dismissal a no-op.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind expects; the Intrinsics checks only reject null,
     * not a wrong type.
     */
    public final Object target;

    public DismissHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // Sending the back press through the activity's dispatcher runs registered back
                // callbacks before default handling; a fragment with no activity skips it
                // entirely.
                CollectionListContainerFragment this$0 = (CollectionListContainerFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ComponentActivity activity = this$0.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = (TapjoyJpQuadaRoActivity) this.target;
                Intrinsics.checkNotNullParameter(tapjoyJpQuadaRoActivity, "this$0");
                tapjoyJpQuadaRoActivity.goBack();
                return;
            case 2:
                FyberUsQuadaRoActivity fyberUsQuadaRoActivity = (FyberUsQuadaRoActivity) this.target;
                Intrinsics.checkNotNullParameter(fyberUsQuadaRoActivity, "this$0");
                // If dispatching the back press throws, the activity is finished directly, so
                // dismissing the dialog still leaves the screen.
                try {
                    fyberUsQuadaRoActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                } catch (Throwable th) {
                    fyberUsQuadaRoActivity.finish();
                    return;
                }
            case 3:
                TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = (TapjoyUsQuadaRoActivity) this.target;
                Intrinsics.checkNotNullParameter(tapjoyUsQuadaRoActivity, "this$0");
                tapjoyUsQuadaRoActivity.handleBackPressed();
                return;
            case 4:
                CoroutineState.Error error = (CoroutineState.Error) this.target;
                Intrinsics.checkNotNullParameter(error, "$error");
                // Retry is optional on the error state; when it is null, dismissing the dialog has
                // no further effect.
                Function0<Unit> retry = error.getRetry();
                if (retry != null) {
                    retry.invoke();
                    return;
                }
                return;
            case 5:
                TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = (TapjoyKrQuadaRoActivity) this.target;
                Intrinsics.checkNotNullParameter(tapjoyKrQuadaRoActivity, "this$0");
                tapjoyKrQuadaRoActivity.navigateBack();
                return;
            case 6:
                PasswordRecoveryDialog passwordRecoveryDialog = (PasswordRecoveryDialog) this.target;
                Intrinsics.checkNotNullParameter(passwordRecoveryDialog, "this$0");
                // Dismissing disposes the subscriptions held by the dialog's disposables.
                passwordRecoveryDialog.disposables.dispose();
                return;
            default:
                return;
        }
    }
}
