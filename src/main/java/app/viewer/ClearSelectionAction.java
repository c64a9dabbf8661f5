/*
 * A two-argument suspend lambda that clears the view model's comicViewExtra by setting it to null
 * and returns Unit. Its first argument is cast to a flow collector and otherwise ignored, so it
 * only resets state that ComicViewExtraAction fills in.
 */
package app.viewer;

public final class ClearSelectionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicViewerViewModel viewModel;

    public ClearSelectionAction(ComicViewerViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model, and the incoming value is
        // dropped here.
        return new ClearSelectionAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClearSelectionAction) create((kotlinx.coroutines.flow.FlowCollector) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);

        this.viewModel.comicViewExtra = null;
        return kotlin.Unit.INSTANCE;
    }
}
