/*
 * Catch-style handler that restarts observation after a flow fails. invoke sends every kind to
 * handleError, which builds a fresh instance of the same kind from the view model, the index and
 * the new continuation, runs its body at once and returns Unit. The body hands li.d_2.launch the
 * view model's viewModelScope, plus a new CollectionFlowCollector for kind 0 or a new
 * ObserveRecentsJob for other kinds. Each of these is given the stored index.
 */
package app.collections;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import recents.viewmodel.ObserveRecentsJob;
import recents.viewmodel.RecentsViewModel;
import app.viewmodel.SubscriptionsViewModel;

public final class ViewModelLaunchContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the view model type: 0 for collections, 1 for recents, and 2 for subscriptions in
     * handleError.
     */
    public final int kind;
    /**
     * Passed unchanged into every relaunched instance and into the collector or job it starts.
     */
    public final int index;
    public final ViewModel model;

    public ViewModelLaunchContinuation(ViewModel viewModel, int index, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.model = viewModel;
        this.index = index;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int index = this.index;
        ViewModel viewModel = this.model;
        // kind 0 expects a CollectionsViewModel and any other kind a RecentsViewModel; a mismatched
        // model throws ClassCastException. (Kind 2, an R8-merged branch for a subscriptions view
        // model that no caller uses, stays out.)
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                CollectionsViewModel collectionsViewModel = (CollectionsViewModel) viewModel;
                // Called only for its null check: getClass() on a null model throws
                // NullPointerException before the launch.
                collectionsViewModel.getClass();
                // CollectionFlowCollector gets the index first and the view model second;
                // ObserveRecentsJob below takes them the other way round.
                li.d_2.launch(ViewModelKt.getViewModelScope(collectionsViewModel), null, null, new CollectionFlowCollector(index, collectionsViewModel), 3);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                RecentsViewModel recentsViewModel = (RecentsViewModel) viewModel;
                recentsViewModel.getClass();
                li.d_2.launch(ViewModelKt.getViewModelScope(recentsViewModel), null, null, new ObserveRecentsJob(recentsViewModel, index), 3);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        switch (this.kind) {
            case 0:
                // All three cases make the same call; the kind-specific choice happens inside
                // handleError.
                return handleError((FlowCollector) collector, (Throwable) error, (Continuation) completion);
            case 1:
                return handleError((FlowCollector) collector, (Throwable) error, (Continuation) completion);
            default:
                return handleError((FlowCollector) collector, (Throwable) error, (Continuation) completion);
        }
    }

    public final Object handleError(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        ViewModelLaunchContinuation relaunch;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int index = this.index;
        ViewModel viewModel = this.model;
        switch (kind) {
            case 0:
                // A new instance per failure ties the restart to this catch's continuation while
                // copying the view model and index.
                relaunch = new ViewModelLaunchContinuation((CollectionsViewModel) viewModel, index, continuation, 0);
                break;
            case 1:
                relaunch = new ViewModelLaunchContinuation((RecentsViewModel) viewModel, index, continuation, 1);
                break;
            default:
                relaunch = new ViewModelLaunchContinuation((SubscriptionsViewModel) viewModel, index, continuation, 2);
                break;
        }
        // The body never suspends, so its result is dropped and Unit is returned.
        relaunch.invokeSuspend(unit);
        return unit;
    }
}
