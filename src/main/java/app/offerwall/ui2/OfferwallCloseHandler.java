/*
 * Relays the content controller's refresh and close callbacks to its OfferwallActivity, which then
 * redraws its title and background or finishes.
 */
package app.offerwall.ui2;

import com.eltetec.offerwall.core.RefreshListener;

import app.quadaro.CloseListener;

public final class OfferwallCloseHandler implements RefreshListener, CloseListener {
  public final OfferwallActivity activity;

  public OfferwallCloseHandler(OfferwallActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void refresh() {
    OfferwallActivity.refresh(activity);
  }

  @Override
  public final void onClose() {
    this.activity.finish();
  }
}
