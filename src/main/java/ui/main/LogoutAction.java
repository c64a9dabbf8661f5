/*
 * Coroutine block run on the main activity to begin logging out. It cancels all WorkManager work,
 * clears the main view model's composite disposable, then launches FinishLogoutAction on the view
 * model's main dispatcher. invoke builds a fresh copy through create and runs its body once,
 * returning Unit without suspending.
 */
package ui.main;

import androidx.work.WorkManager;

import com.lorvarix.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LogoutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public LogoutAction(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call makes a new instance bound to the same activity, so one action can be started
        // again.
        return new LogoutAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LogoutAction action = (LogoutAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        MainActivity activity = this.activity;
        li.d_2.checkNotNullParameter(activity, "<this>");
        // cancelAllWork reaches every unfinished work request of the app, not only those started
        // from this screen.
        WorkManager.getInstance(activity).cancelAllWork();
        ((io.reactivex.disposables.CompositeDisposable) activity.getMainViewModel().disposables.getValue()).clear();
        MainViewModel viewModel = activity.getMainViewModel();
        li.d_2.launch(viewModel, viewModel.dispatchers.getMain(), null, new FinishLogoutAction(viewModel, activity, null), 2);
        return Unit.INSTANCE;
    }
}
