/*
 * Coroutine body that plays an IronSource rewarded video only when the device is online, the
 * activity has a rewardedVideoHandler and a video is available. If any of these checks fails, it
 * shows a network-error alert instead, and that alert's OK button dismisses it through
 * DialogClickListener code 1.
 */
package app.bribetix;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ironsource.mediationsdk.IronSource;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;

import app.common.CommonUtils;
import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class RewardedVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final UsQuadaRoEntryActivity activity;

  public RewardedVideoCoroutine(UsQuadaRoEntryActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new RewardedVideoCoroutine(activity, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((RewardedVideoCoroutine) create(
        value, (Continuation) continuation)).invokeSuspend(
        Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Preconditions.throwOnFailure(value);
    // canShow starts as the connectivity result and is then narrowed by two further checks.
    boolean canShow = CommonUtils.isNetworkConnected(this.activity);
    UsQuadaRoEntryActivity activity = this.activity;

    // Short-circuit order means IronSource is queried only when the device is online and the
    // handler exists. Example: online with a null handler gives false and the alert, even if a
    // video is ready.
    if (canShow && activity.rewardedVideoHandler != null && IronSource.isRewardedVideoAvailable()) {
      canShow = true;
    } else {
      canShow = false;
    }

    if (canShow) {
      if (this.activity.rewardedVideoHandler != null) {
        IronSource.showRewardedVideo();
      }
    } else if (!canShow) {
      // The same network-error message appears for every failed check, including a missing handler
      // or no available video.
      new MaterialAlertDialogBuilder(this.activity).setMessage(R.string.common_network_error)
          .setPositiveButton(R.string.action_ok, new DialogClickListener(1)).create().show();
      return Unit.INSTANCE;
    }
    return Unit.INSTANCE;
  }
}
