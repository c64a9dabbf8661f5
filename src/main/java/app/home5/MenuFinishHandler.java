/*
 * Coroutine body that handles a menu click on an image view. It logs a Menu click event with a
 * Button label and then navigates through HomeCallaNorFragment.navigateToQuadaRo. create and
 * invoke follow the same pattern as the sibling handlers: a fresh instance bound to the new
 * continuation, run at once, returning Unit.
 */
package app.home5;

import androidx.appcompat.widget.AppCompatImageView;

import analytics.AnalyticsEvents;

import app.listitem.Button;
import app.push.Preconditions;
import app.screen.MenuDrawerKey;
import app.tracking.events.ClickSignal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MenuFinishHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeCallaNorFragment menuController;
    public final AppCompatImageView imageView;

    public MenuFinishHandler(HomeCallaNorFragment menuController, AppCompatImageView imageView, Continuation completion) {
        super(2, completion);
        this.menuController = menuController;
        this.imageView = imageView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MenuFinishHandler(menuController, imageView, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MenuFinishHandler handler = (MenuFinishHandler) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        imageView.getContext();
        HomeCallaNorFragment controller = menuController;
        // getClass() forces a NullPointerException for a null itemFactory before anything is
        // logged.
        controller.itemFactory.getClass();
        // This label matches MenuDismissHandler's, so tracking cannot tell the two entry points
        // apart.
        AnalyticsEvents.trackCardEvent(MenuDrawerKey.Menu, ClickSignal.Click, new Button("\ubb34\ub8cc\ucf54\uc778\uc874"));
        // Navigation comes after logging, so a click always records its event first.
        HomeCallaNorFragment.navigateToQuadaRo(controller);
        return Unit.INSTANCE;
    }
}
