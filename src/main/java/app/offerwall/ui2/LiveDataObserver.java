/*
 * Lets one Observer class serve seven different LiveData streams of an offerwall activity. The
 * kind given at construction picks which static helper of BaseOfferwallActivity receives each
 * value, and which type the value is cast to.
 */
package app.offerwall.ui2;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.core.OfferItem2;
import com.eltetec.offerwall.core.ResultEvent;
import com.eltetec.offerwall.core.ApiError;

// Routes each observed value to the activity handler selected by kind.
public final class LiveDataObserver implements Observer {
  public final int kind;
  public final BaseOfferwallActivity activity;

  public LiveDataObserver(BaseOfferwallActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // The cast must match the stream this observer is registered on, or a ClassCastException
    // follows. Kinds 1 and 5 both take ApiError, kinds 3 and 4 take ResultEvent, and kind 2 and
    // the default take Boolean.
    switch(kind) {
      case 0:
        BaseOfferwallActivity.applyOfferOf(this.activity, (OfferItem2)value);
        break;
      case 1:
        BaseOfferwallActivity.handleErrorOf(this.activity, (ApiError)value);
        break;
      case 2:
        BaseOfferwallActivity.toggleLoadingOf(this.activity, (Boolean)value);
        break;
      case 3:
        BaseOfferwallActivity.launchLinkOf(this.activity, (ResultEvent)value);
        break;
      case 4:
        BaseOfferwallActivity.handleLinkOf(this.activity, (ResultEvent)value);
        break;
      case 5:
        BaseOfferwallActivity.handleResultOf(this.activity, (ApiError)value);
        break;
      // Any kind outside 0 to 5, negative ones included, is treated as the loading-indicator
      // stream.
      default:
        BaseOfferwallActivity.toggleLoadingIndicatorOf(this.activity, (Boolean)value);
    }

  }
}
