/*
 * Coroutine body that forwards a click to a stored OnClickListener, passing the ScaledImageView's
 * inner image as the clicked view.
 */
package app.viewer.scroll;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScrollFailureClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final View.OnClickListener listener;
   public final ScaledImageView view;

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each invoke builds a fresh instance through create and runs its body at once; the first
      // argument must be a Unit or the cast throws.
      ScrollFailureClickCoroutine coroutine = (ScrollFailureClickCoroutine) this.create((Unit) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ScrollFailureClickCoroutine(this.listener, this.view, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result goes through Preconditions.throwOnFailure before the listener is
      // called.
      Preconditions.throwOnFailure(result);
      AppCompatImageView image = this.view.image;
      this.listener.onClick(image);
      return Unit.INSTANCE;
   }

   public ScrollFailureClickCoroutine(View.OnClickListener listener, ScaledImageView view, Continuation completion) {
      // Arity 2 matches the two invoke arguments, the value and the continuation.
      super(2, completion);
      this.listener = listener;
      this.view = view;
   }
}
