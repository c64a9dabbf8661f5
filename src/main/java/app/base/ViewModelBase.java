package app.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the account settings presenters: holds the attached view (null while none is attached)
 * and the subscriptions started for it, which reset and detach dispose.
 */
public abstract class ViewModelBase {
    public Object view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ViewModelBase(int kind) {
    }

    public final Object getView() {
        return view;
    }

    public void attach(Object view) {
        this.view = view;
    }

    public void detach() {
        reset();
        this.view = null;
    }

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Disposes the running subscriptions; the view stays attached. */
    public void reset() {
        disposables.clear();
    }
}
