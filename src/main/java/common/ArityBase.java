package common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of a presenter: holds its view between onAttach and onDetach, and the subscriptions made
 * meanwhile, which onDetach disposes.
 */
public abstract class ArityBase<V> {
    public final int kind;
    public V view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ArityBase(int kind) {
        this.kind = kind;
    }

    public void onAttach(V view) {
        this.view = view;
    }

    public void onDetach() {
        this.view = null;
        disposables.clear();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
