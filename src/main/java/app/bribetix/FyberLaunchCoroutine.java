/*
 * Coroutine body bound to a UsQuadaRoEntryActivity that opens the Fyber coin-zone screen and then
 * logs the click as an analytics event.
 */
package app.bribetix;

import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;
import com.lorvarix.comics.view.quadaro.us.fyber.FyberUsQuadaRoActivity;

import analytics.AnalyticsEvents;
import app.tracking.events.ClickSpot;
import app.screen.UsQuadaRo;
import app.listitem.ButtonTextModel;
import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FyberLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final UsQuadaRoEntryActivity activity;

  public FyberLaunchCoroutine(UsQuadaRoEntryActivity activity, Continuation continuation) {
    // Arity 2 matches Function2, which takes the receiver value and the continuation.
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each run gets a fresh instance that holds the same activity.
    return new FyberLaunchCoroutine(activity, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The incoming value goes only to create; invokeSuspend always receives Unit.
    return ((FyberLaunchCoroutine) create(
        value, (Continuation) continuation)).invokeSuspend(
        Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // The resume value is checked first, so no screen or event follows if this call throws.
    Preconditions.throwOnFailure(value);
    // The screen starts before the event is sent, so the click is logged only after startActivity
    // returns normally.
    activity.startActivity(FyberUsQuadaRoActivity.Companion.createIntent(activity));

    AnalyticsEvents.trackEventCategory(UsQuadaRo.Default, ClickSpot.Click,
        new ButtonTextModel("Fyber코인존"));

    return Unit.INSTANCE;
  }
}
