package app.offerwall.ui2;

import android.view.KeyEvent;
import android.view.View;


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
    // Only kind 0 exists; its target is a BaseOfferwallActivity.
    switch(kind) {
      case 0:
        BaseOfferwallActivity.openContactOf((BaseOfferwallActivity)this.target, view);
        break;
    }

  }
}
