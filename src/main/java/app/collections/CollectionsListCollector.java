/*
 * Passes each list a flow emits to a stored callback, then clears the view model's loading flag.
 * The mode chosen at construction picks a switch branch in emit and in handleList, but every
 * branch runs the same steps. So any mode value behaves alike, including values outside 0 to 4.
 */
package app.collections;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;

public final class CollectionsListCollector implements FlowCollector {
    public final int mode;
    public final Function1 callback;
    public final CollectionsViewModel viewModel;

    /**
     * Arguments arrive as mode, view model, callback, which differs from the field order, so check
     * positions when adding a call site.
     */
    public CollectionsListCollector(int i, CollectionsViewModel collectionsViewModel, Function1 function1) {
        this.mode = i;
        this.callback = function1;
        this.viewModel = collectionsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                handleList((List) obj);
                return unit;
            case 1:
                handleList((List) obj);
                return unit;
            case 2:
                handleList((List) obj);
                return unit;
            case 3:
                handleList((List) obj);
                return unit;
            case 4:
                handleList((List) obj);
                return unit;
            default:
                handleList((List) obj);
                return unit;
        }
    }

    public final Object handleList(List list) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        CollectionsViewModel collectionsViewModel = this.viewModel;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // The callback gets the list before the flag is cleared; if the callback throws,
                // setLoading(false) is skipped and loading stays set.
                function1.invoke(list);
                collectionsViewModel.setLoading(false);
                return unit;
            case 1:
                function1.invoke(list);
                collectionsViewModel.setLoading(false);
                return unit;
            case 2:
                function1.invoke(list);
                collectionsViewModel.setLoading(false);
                return unit;
            case 3:
                function1.invoke(list);
                collectionsViewModel.setLoading(false);
                return unit;
            case 4:
                function1.invoke(list);
                collectionsViewModel.setLoading(false);
                return unit;
            default:
                function1.invoke(list);
                collectionsViewModel.setLoading(false);
                return unit;
        }
    }
}
