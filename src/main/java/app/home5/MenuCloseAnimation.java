/*
 * Coroutine body for a click that closes the menu's info panel. It logs a Menu click event with a
 * Button label, then scales the fragment's infoLayout to zero width and hides it. create copies
 * the captured fragment and image view into a fresh instance, and invoke runs that instance at
 * once and returns Unit; invokeSuspend holds the actual work.
 */
package app.home5;

import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import analytics.AnalyticsEvents;

import app.databinding.ContainerBinding5;
import app.listitem.Button;
import app.push.Preconditions;
import app.screen.MenuDrawerKey;
import app.tracking.events.ClickSignal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MenuCloseAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeCallaNorFragment menuController;
    public final AppCompatImageView imageView;

    public MenuCloseAnimation(HomeCallaNorFragment menuController, AppCompatImageView imageView, Continuation completion) {
        super(2, completion);
        this.menuController = menuController;
        this.imageView = imageView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MenuCloseAnimation(menuController, imageView, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance keeps the captured fields but binds the given continuation; a value that
        // is not Unit makes this cast throw ClassCastException.
        MenuCloseAnimation animation = (MenuCloseAnimation) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        animation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        imageView.getContext();
        HomeCallaNorFragment controller = menuController;
        // getClass() throws NullPointerException when itemFactory is null, so in that case nothing
        // is logged or animated.
        controller.itemFactory.getClass();
        AnalyticsEvents.trackCardEvent(MenuDrawerKey.Menu, ClickSignal.Click, new Button("\ubb34\ub8cc\ucf54\uc778\uc874\ub9d0\ud48d\uc120\ub2eb\uae30"));
        ContainerBinding5 binding = controller.binding;
        // If the binding or its infoLayout is null, the click is still logged but no animation
        // runs.
        if (binding != null) {
            ConstraintLayout infoLayout = binding.infoLayout;
            if (infoLayout != null) {
                // Shrink the layout toward its right edge, then hide it
                infoLayout.setPivotX(infoLayout.getMeasuredWidth());
                // Scaling X to 0 over 250 ms only makes the panel look empty. The listener set
                // next is what removes it from layout once the scale completes.
                ViewPropertyAnimator animator = infoLayout.animate().scaleX(0.0f).setInterpolator(new FastOutSlowInInterpolator()).setDuration(250L);
                animator.setListener(new HideOnAnimationEndListener(infoLayout));
                animator.start();
            }
        }
        return Unit.INSTANCE;
    }
}
