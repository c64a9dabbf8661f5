/*
 * Turns a flow failure into screen state for the weekly view model. invoke takes the Throwable
 * from its second argument, makes a fresh instance tied to the same WeeklyViewModel and
 * MutableLiveData, runs the body at once and returns Unit. The body first posts false to
 * refreshingState, then posts a CoroutineState.Error holding the throwable and a ModuleProvider
 * built on the view model with 23.
 */
package app.series;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.push.Preconditions;
import app.actions2.ModuleProvider;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class SeriesErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MutableLiveData data;
    public Throwable error;
    public final WeeklyViewModel viewModel;

    public SeriesErrorLambda(WeeklyViewModel weeklyViewModel, MutableLiveData mutableLiveData, Continuation continuation2) {
        super(3, continuation2);
        this.viewModel = weeklyViewModel;
        this.data = mutableLiveData;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored.
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        SeriesErrorLambda seriesErrorLambda = new SeriesErrorLambda(this.viewModel, this.data, continuation2);
        seriesErrorLambda.error = th;
        Unit unit = Unit.INSTANCE;
        seriesErrorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Throwable th = this.error;
        // postValue hands both values to the main thread, so the handler may run on any
        // dispatcher.
        this.viewModel.refreshingState.postValue(Boolean.FALSE);
        CoroutineState.Error error = new CoroutineState.Error(th, new ModuleProvider(this.viewModel, 23));
        this.data.postValue(error);
        return Unit.INSTANCE;
    }
}
