/*
 * Suspend lambda that sends a Boolean to the view model's SetDevice together with this device's
 * Android id, read from the captured Context. Each invoke copies the lambda with the flag and runs
 * it straight away.
 */
package app.state2;

import android.content.Context;

import app.binding3.ViewUtils;
import checks.RuntimeChecks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetDeviceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public boolean enabled;
  public final SettingsViewModel viewModel;
  public final Context context;

  public SetDeviceLambda(
      SettingsViewModel viewModel, Context context, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.context = context;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    SetDeviceLambda setDeviceLambda = new SetDeviceLambda(this.viewModel, this.context, completion);
    // Throws ClassCastException for a non-Boolean and NullPointerException for null.
    setDeviceLambda.enabled = ((Boolean) value).booleanValue();
    return setDeviceLambda;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((SetDeviceLambda) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    RuntimeChecks.throwOnFailure(result);
    boolean enabled = this.enabled;
    // The id is looked up on each run, not when the lambda is built, and is passed first, before
    // the flag.
    return this.viewModel.setDevice.setDevice(app.util.AndroidIdKt.getAndroidId(this.context), enabled);
  }
}
