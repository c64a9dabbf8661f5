/*
 * Holds direct references to an app bar layout, five frame layouts and an included toolbar
 * binding, so callers reach those views without lookups. The binding logic itself comes from a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final AppBarLayout appBar;
    public final FrameLayout fourthFrame;
    public final FrameLayout thirdFrame;
    public final ToolbarBinding toolbarLayout;
    public final FrameLayout fifthFrame;
    public static final int layoutId;
    
    public AppBarBinding(final Object bindingComponent, final View view, final AppBarLayout appBar, final FrameLayout firstFrame, final FrameLayout secondFrame, final FrameLayout thirdFrame, final FrameLayout fourthFrame, final FrameLayout fifthFrame, final ToolbarBinding toolbarLayout) {
        // The third argument reserves one local field slot for an observed value, where the item
        // bindings in this package pass zero.
        super(bindingComponent, view, 1);
        this.appBar = appBar;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.toolbarLayout = toolbarLayout;
    }
    
    static {
        layoutId = 0;
    }
}
