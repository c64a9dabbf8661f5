/*
 * Holds a WebView, a toolbar and an included comic viewer settings binding for a web screen, with
 * no bindable variables. inflate builds it from adult_authentication_web_fragment through the data
 * binding runtime.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ComicViewerSettingsBinding includedLayout;

  @NonNull
  public final Toolbar toolbar;

  public WebViewBinding(Object _bindingComponent, View _root,
      WebView webView, ComicViewerSettingsBinding includedLayout, Toolbar toolbar) {
    // One local field slot is reserved, for a single observable that a subclass may watch.
    super(_bindingComponent, _root, 1);
    this.webView = webView;
    this.includedLayout = includedLayout;
    this.toolbar = toolbar;
  }

    public static WebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (WebViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.adult_authentication_web_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBinding inflate(android.view.LayoutInflater inflater) {
        // The root is returned detached from any parent.
        return inflate(inflater, null, false);
    }
}
