/*
 * Two-argument suspend lambda that turns a Boolean into a call on the view model's
 * SetImageInspector. invoke builds a fresh copy holding the flag and runs it at once, returning
 * whatever setImageInspector returns.
 */
package app.state2;

import checks.RuntimeChecks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ImageInspectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public boolean enabled;
  public final SettingsViewModel viewModel;

  public ImageInspectorLambda(
      SettingsViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ImageInspectorLambda imageInspectorLambda = new ImageInspectorLambda(this.viewModel, completion);
    // Unboxing throws ClassCastException for a non-Boolean value and NullPointerException for
    // null.
    imageInspectorLambda.enabled = ((Boolean) value).booleanValue();
    return imageInspectorLambda;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // A new instance per call keeps each stored flag apart from those of other invocations.
    return ((ImageInspectorLambda) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    RuntimeChecks.throwOnFailure(result);
    boolean enabled = this.enabled;
    return this.viewModel.setImageInspector.setImageInspector(enabled);
  }
}
