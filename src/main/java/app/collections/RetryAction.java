package app.collections;

import app.collections3.CollectionsEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Retry attached to a failed hide or novel removal request: runs the same request again with the
 * same callback. code 1 (comics) and 3 (novels) retry hiding, which follows the current filter;
 * code 2 retries the removal.
 */
public final class RetryAction implements Function0<Unit> {
    public final int code;
    public final CollectionsViewModel viewModel;
    public final Function1 callback;

    public RetryAction(int code, CollectionsViewModel viewModel, Function1 callback) {
        this.code = code;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        if (this.code == 2) {
            this.viewModel.setListener(this.callback);
        } else {
            this.viewModel.setFlow((CollectionsEventHandler) this.callback);
        }
        return Unit.INSTANCE;
    }
}
