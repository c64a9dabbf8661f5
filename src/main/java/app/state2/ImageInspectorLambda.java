package app.state2;

import checks.RuntimeChecks;
import coroutines.Continuation2;
import functions.Function2;
import model.Unit;
import suspend.SuspendLambda;

/**
 * Forwards one inspector flag to setImageInspector. Each call gets a fresh instance carrying its
 * own value.
 */
public final class ImageInspectorLambda extends SuspendLambda implements Function2 {
  public boolean enabled;
  public final SettingsViewModel viewModel;

  public ImageInspectorLambda(
      SettingsViewModel viewModel, Continuation2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    ImageInspectorLambda imageInspectorLambda = new ImageInspectorLambda(this.viewModel, completion);
    // The value must be a non-null Boolean, or unboxing throws.
    imageInspectorLambda.enabled = ((Boolean) value).booleanValue();
    return imageInspectorLambda;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((ImageInspectorLambda) create((Boolean) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown before the use case runs.
    RuntimeChecks.throwOnFailure(result);
    boolean enabled = this.enabled;
    // The use case's return value is passed straight back to the caller.
    return this.viewModel.setImageInspector.setImageInspector(enabled);
  }
}
