package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a layout binding that exposes a single MaterialTextView and tracks no observable
 * fields.
 */
public abstract class TextBinding extends ViewDataBinding {
   public static final int defaultId = 0;
   public final MaterialTextView textView;

   public TextBinding(Object bindingComponent, View root, MaterialTextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }
}
