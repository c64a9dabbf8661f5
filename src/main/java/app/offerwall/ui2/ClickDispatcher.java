package app.offerwall.ui2;

import android.view.KeyEvent;
import android.view.View;

import com.twitter.sdk.android.tweetui.internal.VideoControlView;

// Routes clicks to the handler selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final KeyEvent.Callback target;

  public ClickDispatcher(KeyEvent.Callback target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Only kind 0 takes a BaseOfferwallActivity target. Any other kind casts the target to
    // VideoControlView, so a mismatched pair throws ClassCastException.
    switch(kind) {
      case 0:
        BaseOfferwallActivity.openContact((BaseOfferwallActivity)this.target, view);
        break;
      default:
        VideoControlView.a((VideoControlView)this.target, view);
    }

  }
}
