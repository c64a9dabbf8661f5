/*
 * Suspend function of a preference and a continuation that marks the recents as changed on a
 * HomeRecentsViewModel. invoke builds a fresh instance bound to the continuation and runs its body
 * with Unit. The body rethrows a failed result, then returns whatever setRecentsChanged(true)
 * returns.
 */
package app.viewmodel;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

import app.util.ResultSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecentsPreferenceHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeRecentsViewModel viewModel;

    public RecentsPreferenceHandler(HomeRecentsViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;

    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new RecentsPreferenceHandler(viewModel, $completion);
    }

    @Override
    public final Object invoke(Object preference, Object continuation) {
        // The preference is only cast, never read, so every RecentsPreference leads to the same
        // call; a value of another type throws ClassCastException.
        return ((RecentsPreferenceHandler) create((RecentsPreference) preference, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultSupport.throwOnFailure($result);
        return viewModel.setRecentsChanged.setRecentsChanged(true);
    }

}
