package base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the update checker presenter: holds the attached view (null while none is attached) and
 * the subscriptions started for it.
 */
public abstract class BaseChecker {
    public Object host;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseChecker(int kind) {
    }

    public void attachView(Object view) {
        this.host = view;
    }

    /**
     * A screen that is only stopped keeps its view and its running work; a finishing one lets go of
     * both.
     */
    public void detachView(boolean finishing) {
        if (finishing) {
            disposables.clear();
            this.host = null;
        }
    }

    /** Ends every subscription for good; the screen calls this when it is destroyed. */
    public void release() {
        disposables.dispose();
        this.host = null;
    }

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
