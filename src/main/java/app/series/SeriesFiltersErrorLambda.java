/*
 * Reports failures of the day-filter flow. invoke reads the Throwable from its second argument,
 * builds a fresh instance bound to the same WeeklyViewModel and label array, runs the body at once
 * and returns Unit. The body posts a CoroutineState.Error with that throwable to
 * selectedDayFilterData, the same holder SeriesFilterCollector uses for an empty filter list, so
 * both failures reach observers the same way.
 */
package app.series;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class SeriesFiltersErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String[] filters;
    public Throwable error;
    public final WeeklyViewModel viewModel;

    public SeriesFiltersErrorLambda(WeeklyViewModel weeklyViewModel, String[] strArr, Continuation continuation) {
        super(3, continuation);
        this.viewModel = weeklyViewModel;
        this.filters = strArr;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object error, Object obj3) {
        Throwable th = (Throwable) error;
        Continuation continuation = (Continuation) obj3;
        SeriesFiltersErrorLambda seriesFiltersErrorLambda = new SeriesFiltersErrorLambda(this.viewModel, this.filters, continuation);
        seriesFiltersErrorLambda.error = th;
        Unit unit = Unit.INSTANCE;
        seriesFiltersErrorLambda.invokeSuspend(unit);
        // Unit is returned whatever invokeSuspend gives.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        Throwable th = this.error;
        // The error holds a SeriesKeysRefresher over the same labels.
        this.viewModel.selectedDayFilterData.postValue(new CoroutineState.Error(th, new SeriesKeysRefresher(this.viewModel, this.filters)));
        return Unit.INSTANCE;
    }
}
