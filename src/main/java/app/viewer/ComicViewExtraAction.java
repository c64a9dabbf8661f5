package app.viewer;

import com.lorvarix.api.common.model.ComicViewExtra;

public final class ComicViewExtraAction extends ln.h_2 implements qn.c_2 {
    public Object extra;
    public final ComicViewerViewModel viewModel;

    public ComicViewExtraAction(ComicViewerViewModel viewModel, jn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final jn.e_2 create(Object extra, jn.e_2 continuation) {
        ComicViewExtraAction action = new ComicViewExtraAction(this.viewModel, continuation);
        action.extra = extra;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a ComicViewExtra; any other type throws ClassCastException.
        return ((ComicViewExtraAction) create((ComicViewExtra) value, (jn.e_2) continuation)).invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);

        ComicViewExtra viewExtra = (ComicViewExtra) this.extra;
        // This overwrites any earlier extra. ClearSelectionAction resets the field to null.
        this.viewModel.comicViewExtra = viewExtra;
        return fn.q.a;
    }
}
