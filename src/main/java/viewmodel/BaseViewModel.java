package viewmodel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the sign-up step view models: holds the attached view (null while none is attached) and
 * the subscriptions started for it, which detachView disposes.
 */
public abstract class BaseViewModel {
    private Object view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(int kind) {
    }

    public final Object getView() {
        return view;
    }

    public void attachView(Object view) {
        this.view = view;
    }

    public void detachView() {
        disposables.clear();
        this.view = null;
    }

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
