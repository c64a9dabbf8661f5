/*
 * Coroutine body that shows QuadaRoInfoDialogFragment over the bound activity as a frameless
 * dialog in the Material3 bottom-sheet style.
 */
package app.bribetix;

import androidx.fragment.app.DialogFragment;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;

import app.bribetix.info.QuadaRoInfoDialogFragment;
import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class QuadaRoInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final UsQuadaRoEntryActivity activity;

  public QuadaRoInfoCoroutine(UsQuadaRoEntryActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each run gets a fresh instance that holds the same activity.
    return new QuadaRoInfoCoroutine(activity, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((QuadaRoInfoCoroutine) create(
        value, (Continuation) continuation)).invokeSuspend(
        Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Any throw here happens before the fragment is created or added.
    Preconditions.throwOnFailure(value);
    // Only the fragment's static marker is read; the value is unused.
    int marker = QuadaRoInfoDialogFragment.marker;
    DialogFragment info = new QuadaRoInfoDialogFragment();
    // setStyle has to run before the fragment builds its dialog, which is why it comes before the
    // transaction.
    info.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_BottomSheetDialog);

    // commitNow adds the fragment at once instead of queuing the change, and it throws if the
    // manager has already saved its state. The tag lets findFragmentByTag locate the dialog later.
    activity.getSupportFragmentManager().beginTransaction()
        .add(info, "QuadaRoInfoDialogFragment").commitNow();

    return Unit.INSTANCE;
  }
}
