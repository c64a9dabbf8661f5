/*
 * A two-argument suspend lambda that writes the ComicViewExtra it receives into the view model's
 * comicViewExtra field and replaces any earlier value. ClearSelectionAction resets the same field
 * to null.
 */
package app.viewer;

import com.lorvarix.api.common.model.ComicViewExtra;

public final class ComicViewExtraAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object extra;
    public final ComicViewerViewModel viewModel;

    public ComicViewExtraAction(ComicViewerViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object extra, kotlin.coroutines.Continuation continuation) {
        ComicViewExtraAction action = new ComicViewExtraAction(this.viewModel, continuation);
        // The value is kept in a field since invokeSuspend gets only Unit; invoke's cast rejects
        // any other type with ClassCastException, while null passes and is stored as null.
        action.extra = extra;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ComicViewExtraAction) create((ComicViewExtra) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);

        ComicViewExtra viewExtra = (ComicViewExtra) this.extra;
        this.viewModel.comicViewExtra = viewExtra;
        return kotlin.Unit.INSTANCE;
    }
}
