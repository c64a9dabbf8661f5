/*
 * Coroutine body that disables the given MaterialButton and then asks the dialog's view model to
 * refresh. create copies the captured button and dialog into a fresh instance bound to a new
 * continuation. invoke runs that copy's invokeSuspend at once with Unit, so each call works on its
 * own instance.
 */
package app.home.order;

import com.google.android.material.button.MaterialButton;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ButtonDisableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MaterialButton button;
    public final ExcludedGenresDialogFragment viewModel;
    
    public ButtonDisableCoroutine(MaterialButton materialButton, ExcludedGenresDialogFragment excludedGenresDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.button = materialButton;
        this.viewModel = excludedGenresDialogFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ButtonDisableCoroutine(this.button, this.viewModel, continuation);
    }
    
    public final Object invoke(Object unit, Object continuation) {
        return ((ButtonDisableCoroutine) create((Unit)unit, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure. Otherwise nothing from result is used.
        ResultKt.throwOnFailure(result);
        // Disabling comes first, so the button is already off by the time refresh is called.
        this.button.setEnabled(false);
        int defaultIndex = ExcludedGenresDialogFragment.DEFAULT_INDEX;
        this.viewModel.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
