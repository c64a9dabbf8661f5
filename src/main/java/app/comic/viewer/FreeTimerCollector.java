/*
 * Flow collector for (free timer, episode list) pairs. Each emitted pair first marks
 * comicExtraSource Success, then goes to the supplied callback, or to the view model's
 * loadJobHandler when no callback was given.
 */
package app.comic.viewer;

import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class FreeTimerCollector implements FlowCollector<Pair> {
    public final ComicViewModelImpl viewModel;
    public final Function2 callback;

    public FreeTimerCollector(ComicViewModelImpl comicViewModel, Function2 function2) {
        this.viewModel = comicViewModel;
        this.callback = function2;
    }

    @Override
    public final Object emit(Pair badge, Continuation<? super Unit> continuation2) {
        this.viewModel.comicExtraSource.postValue(CoroutineState.Success.INSTANCE);
        ComicFreeTimer freeTimer = (ComicFreeTimer) badge.component1();
        List episodes = (List) badge.component2();
        // unit stays null only when callback is null, and that null is what sends the pair to
        // loadJobHandler instead. Exactly one of the two handlers runs for each pair.
        Unit unit = null;
        if (this.callback != null) {
            this.callback.invoke(freeTimer, episodes);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.viewModel.loadJobHandler.invoke(freeTimer, episodes);
        }
        return Unit.INSTANCE;
    }
}
