package c2;

/**
 * Base of the screen presenters: holds the attached view between attach and dispose. kind tells
 * the subclasses apart.
 */
public class BasePresenter {
    public final int kind;
    private Object view;

    public BasePresenter(int kind) {
        this.kind = kind;
    }

    public Object getView() {
        return view;
    }

    public void attach(Object view) {
        this.view = view;
    }

    public void dispose() {
        this.view = null;
    }

    /**
     * A finishing screen will not come back, so its view is released here.
     */
    public void onStop(boolean finishing) {
        if (finishing) {
            dispose();
        }
    }
}
