package app.viewer;

public final class ClearSelectionAction extends ln.h_2 implements qn.c_2 {
    public final ComicViewerViewModel viewModel;

    public ClearSelectionAction(ComicViewerViewModel viewModel, jn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final jn.e_2 create(Object value, jn.e_2 continuation) {
        return new ClearSelectionAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClearSelectionAction) create((iq.h_2) value, (jn.e_2) continuation)).invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.m0(result);

        // Drops the extra stored by ComicViewExtraAction. The collector argument plays no part.
        this.viewModel.comicViewExtra = null;
        return fn.q.a;
    }
}
