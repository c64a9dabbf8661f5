/*
 * Abstract binding with one int variable, pageIndex, held in a field that defaults to 0 until it
 * is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PageIndexBinding extends ViewDataBinding {
    public PageIndexBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setPageIndex(int pageIndex);

    public int mPageIndex;
}
