/*
 * Abstract data-binding holder that exposes a single LinearProgressIndicator through a final
 * field. It reserves no observable slots and declares no variables, so it only gives typed access
 * to that view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressIndicatorBinding10 extends ViewDataBinding {

    public static final int sViewsWithIds;

    static {
        sViewsWithIds = 0;
    }

    public final LinearProgressIndicator progressIndicator;

    public ProgressIndicatorBinding10(Object o, View root, LinearProgressIndicator progressIndicator) {
        super(o, root, 0);
        this.progressIndicator = progressIndicator;
    }
}
