/*
 * Holds the views of home_coin_zone_fragment (an outer container, an icon, a thumbnail and an info
 * layout) for code that shows that tile. It declares no data variables, so the views are filled by
 * hand after inflate builds the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding5
  extends ViewDataBinding
{
  public static final int emptyIndex = 0;
  public final ConstraintLayout container;
  public final AppCompatImageView icon;
  public final ConstraintLayout infoLayout;
  public final AppCompatImageView thumbnail;
  
  /**
   * Parameter order is container, icon, thumbnail and then infoLayout, which differs from the
   * field order.
   */
  public ContainerBinding5(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, ConstraintLayout paramConstraintLayout1)
  {
    // Zero local observers, because the layout binds no observable data.
    super(paramObject, paramView, 0);
    container = paramConstraintLayout;
    icon = paramAppCompatImageView1;
    thumbnail = paramAppCompatImageView2;
    infoLayout = paramConstraintLayout1;
  }

  /** Inflates home_coin_zone_fragment, the home tile of the free coin zone. */
  public static ContainerBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // No cast is needed here because inflateInternal is generic and its return type is inferred
    // from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_coin_zone_fragment, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
