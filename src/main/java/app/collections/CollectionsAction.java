package app.collections;

import app.collections3.CollectionsEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Retry attached to a failed removal or unhide request: runs the same request again with the same
 * callback. code 0 (comics removal) and 4 (invisibles removal) retry the removal, which follows
 * the current filter; code 5 retries making the checked items visible.
 */
public final class CollectionsAction implements Function0<Unit> {
    public final int code;
    public final CollectionsViewModel viewModel;
    public final Function1 callback;

    public CollectionsAction(int code, CollectionsViewModel viewModel, Function1 callback) {
        this.code = code;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        if (this.code == 5) {
            this.viewModel.setCallback((CollectionsEventHandler) this.callback);
        } else {
            this.viewModel.setListener(this.callback);
        }
        return Unit.INSTANCE;
    }
}
