/*
 * Wraps one of three calls as an RxJava Action, with kind choosing how target is cast and invoked.
 */
package app.comics.list;

import app.comics.content.ContentListViewModel;
import kotlin.jvm.functions.Function0;
import app.di7.Intrinsics;
import rx.Action;

public final class ActionRunnable implements Action {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must match kind: 0 expects a GenreViewModel, 1 a ContentListViewModel, and any
        // other value a Function0. Otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((GenreViewModel) this.target).load(false);
                return;
            case 1:
                ((ContentListViewModel) this.target).load(false);
                return;
            default:
                Object invoke = ((Function0) this.target).invoke();
                Intrinsics.checkNotNull(invoke, "invoke(...)");
                return;
        }
    }
}
