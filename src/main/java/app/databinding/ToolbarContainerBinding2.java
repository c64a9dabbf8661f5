/*
 * Pairs a Toolbar with a FrameLayout container for appboy_news_feed_activity, with no variables or
 * observed fields. Both inflate methods go through the default component; the one-argument form
 * uses no parent and does not attach.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding2 extends ViewDataBinding {
   public final FrameLayout container;
   public final Toolbar toolbar;
   public static final int VERSION = 0;

   /**
    * container comes before toolbar in the argument list.
    */
   public ToolbarContainerBinding2(Object bindingComponent, View view, FrameLayout container, Toolbar toolbar) {
      super(bindingComponent, view, 0);
      this.container = container;
      this.toolbar = toolbar;
   }

    public static ToolbarContainerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ToolbarContainerBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.appboy_news_feed_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarContainerBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
