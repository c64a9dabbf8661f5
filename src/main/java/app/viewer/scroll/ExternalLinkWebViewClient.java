/*
 * Takes over link navigation in a WebView. The requested URL is turned into an intent by
 * AppHelpers.resolveDeepLinkIntent and, when one results, started through
 * ViewUtils.startActivitySafely, while the WebView itself stays on its page.
 */
package app.viewer.scroll;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;

public final class ExternalLinkWebViewClient extends WebViewClient {
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      if (view != null) {
         try {
            Context context = view.getContext();
            if (context != null) {
               Uri url;
               if (request != null) {
                  url = request.getUrl();
               } else {
                  url = null;
               }

               if (url != null) {
                  Intent intent = AppHelpers.resolveDeepLinkIntent(context, url);
                  if (intent != null) {
                     ViewUtils.startActivitySafely(context, intent);
                  }
               }
            }
         } catch (Throwable e) {
            // Returning false on any throwable lets the WebView load the URL itself.
            return false;
         }
      }

      // true tells the WebView not to load the URL; this is also returned when the view, context,
      // request or URL is null or no intent resolves.
      return true;
   }
}
