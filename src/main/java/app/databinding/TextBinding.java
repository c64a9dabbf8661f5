/*
 * Abstract binding that holds one text view and inflates from the customer support fragment layout
 * with the default binding component. The one-argument inflate passes no parent and does not
 * attach, so the caller adds the root view itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextBinding extends ViewDataBinding {
   public static final int defaultId = 0;
   public final MaterialTextView textView;

   public TextBinding(Object bindingComponent, View root, MaterialTextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

    public static TextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_customer_support_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
