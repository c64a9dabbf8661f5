/*
 * Abstract binding for the notifications item layout with a divider, a title and a subtitle,
 * declaring setViewModel for a NotificationModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.notifications.NotificationModel;

public abstract class TitledTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public NotificationModel mViewModel;
  public final View divider;
  public final MaterialTextView title;
  public final MaterialTextView subtitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitledTextBinding(Object _bindingComponent, View _root
        , View divider
        , MaterialTextView title
        , MaterialTextView subtitle
        ) {
      // No local observable slots are reserved in the base class.
      super(_bindingComponent, _root, 0);
      this.divider = divider;
      this.title = title;
      this.subtitle = subtitle;
  }
  public abstract void setViewModel(@Nullable NotificationModel ViewModel);

    /** Inflates notifications_item with the default binding component. */
    public static TitledTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result takes this method's return type without an
        // explicit cast. If the layout's generated binding did not extend this class, a
        // ClassCastException would be thrown when the value is returned.
        return ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.notifications_item, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
