/*
 * Abstract binding that exposes a WebView and an included layout binding, with one observed-field
 * slot reserved through the superclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // views
    @NonNull
    public final ComicViewerSettingsBinding includedLayout;
    @NonNull
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewBinding2(Object _bindingComponent, View _root
        , ComicViewerSettingsBinding includedLayout
        , WebView webView
    ) {
        // The 1 passed to super reserves one local field id for observed data.
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
        this.webView = webView;
    }
}
