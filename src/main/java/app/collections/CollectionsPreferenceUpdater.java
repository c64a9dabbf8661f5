/*
 * Serves three jobs chosen by kind. For kind 0, invoke takes a CollectionsPreference and a
 * Boolean, stores them in a fresh instance and returns them as a Pair, acting as a combine
 * function. For kind 1 and higher, invoke takes a collector, a throwable and a continuation and
 * passes them to handleError. handleError builds a fresh instance holding the same view model and
 * flag and runs its body at once, which reapplies that view model's default preference with the
 * flag.
 */
package app.collections;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import app.series3.SubscriptionsViewModel;
import kotlin.ResultKt;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

import recents.viewmodel.RecentsViewModel;

public final class CollectionsPreferenceUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Kind 0 pairs values, kind 1 drives a RecentsViewModel, and any other value drives a
     * SubscriptionsViewModel.
     */
    public final int kind;
    public boolean flag;
    /**
     * Holds the view model for kinds 1 and 2, and the CollectionsPreference for kind 0 once invoke
     * sets it.
     */
    public Object subject;

    public CollectionsPreferenceUpdater(ViewModel viewModel, boolean flag, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.subject = viewModel;
        this.flag = flag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean flag = this.flag;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                // Rethrows if result wraps a failure; the callers in this class pass Unit, so it
                // falls through.
                ResultKt.throwOnFailure(result);
                // Kind 0 returns the Pair itself instead of Unit.
                return new Pair((CollectionsPreference) subject, flag);
            case 1:
                ResultKt.throwOnFailure(result);
                RecentsViewModel recentsViewModel = (RecentsViewModel) subject;
                recentsViewModel.applyPreference(recentsViewModel.defaultPreference, flag);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                SubscriptionsViewModel subscriptionsViewModel = (SubscriptionsViewModel) subject;
                subscriptionsViewModel.updatePreference(subscriptionsViewModel.preferenceDefault, flag);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) obj3;
                // A new instance per call keeps each call's arguments out of this instance's
                // fields.
                CollectionsPreferenceUpdater collectionsPreferenceUpdater = new CollectionsPreferenceUpdater(continuation);
                collectionsPreferenceUpdater.subject = (CollectionsPreference) obj;
                collectionsPreferenceUpdater.flag = ((Boolean) obj2).booleanValue();
                // The body runs straight away with no suspension, and its Pair becomes invoke's
                // result.
                return collectionsPreferenceUpdater.invokeSuspend(Unit.INSTANCE);
            case 1:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return handleError((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    public final Object handleError(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        CollectionsPreferenceUpdater relaunch;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object subject = this.subject;
        switch (kind) {
            case 1:
                relaunch = new CollectionsPreferenceUpdater((RecentsViewModel) subject, this.flag, continuation, 1);
                break;
            default:
                relaunch = new CollectionsPreferenceUpdater((SubscriptionsViewModel) subject, this.flag, continuation, 2);
                break;
        }
        // Unlike kind 0, this returns the relaunched body's result, which for kinds 1 and 2 is
        // Unit.
        return relaunch.invokeSuspend(unit);
    }

    /**
     * Kind-0 constructor: subject stays null and flag stays false until invoke fills them in.
     */
    public CollectionsPreferenceUpdater(Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
    }
}
