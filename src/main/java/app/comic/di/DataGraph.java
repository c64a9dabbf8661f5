package app.comic.di;

import comic.banner.PurchaseDialogFragment;

/**
 * The component type of DataComponent (the viewer's purchase dialog component); it injects the
 * dialog's locale and view model factory.
 */
public interface DataGraph {
    void inject(PurchaseDialogFragment fragment);
}
