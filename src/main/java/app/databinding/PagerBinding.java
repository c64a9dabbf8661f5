/*
 * Abstract binding for the home top banner layout that holds a divider, a title text view and a
 * ViewPager2, with static methods that inflate it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class PagerBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final View divider;
  public final MaterialTextView title;
  public final ViewPager2 pager;

  static {
    DEFAULT_VALUE = 0;
  }

  public PagerBinding(Object _bindingComponent, View _root
        , View divider
        , MaterialTextView title
        , ViewPager2 pager
        ) {
      // Zero local observable slots, since this binding registers no LiveData of its own.
      super(_bindingComponent, _root, 0);
      this.divider = divider;
      this.title = title;
      this.pager = pager;
  }

    public static PagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the generated binding for home_top_banner_fragment extends this class.
        return (PagerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_top_banner_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PagerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller adds the root view.
        return inflate(inflater, null, false);
    }
}
