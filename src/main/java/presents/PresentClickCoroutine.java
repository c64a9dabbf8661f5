/*
 * Runs when a present's claim button is clicked, as a Kotlin suspend lambda of two arguments that
 * captures the card model, the card holder, the button and the list position. Only a present whose
 * state reads "valid" goes on. It may send an attribution event, logs two analytics events with
 * the position as referer data, and then asks the holder's view model to reward the present by
 * position and id. Every path ends with Unit and never suspends.
 */
package presents;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.button.MaterialButton;
import com.lorvarix.library.data.core.presents.Present;

import java.util.Locale;

import analytics.AnalyticsEvents;

import app.tracking.events.PresentsEvent;
import analytics3.StoreSwitchMap;

import app.binding2.StoreResolver;
import app.binding2.StoreType;

import kotlin.coroutines.Continuation;

import analytics3.AnalyticsEvent;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.listitem.ButtonItem;
import app.listitem.PresentItem;

import app.navigation.PresentsRoute;

import app.push.Preconditions;

import app.screen.PresentsKey;

import kotlin.Unit;

import analytics2.PromotionReferer;

import analytics2.PromotionReferer;

public final class PresentClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MaterialButton button;
    public final PresentModel model;
    public final PresentsPresenter presenter;
    public final int position;

    public PresentClickCoroutine(PresentModel model, PresentsPresenter presenter, MaterialButton button, int position, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.presenter = presenter;
        this.button = button;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PresentClickCoroutine(this.model, this.presenter, this.button, this.position, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs on a fresh copy that create builds with the same captured values and the
        // new completion, so invoke does not resume this instance itself.
        PresentClickCoroutine coroutine = (PresentClickCoroutine) this.create(value, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Preconditions.throwOnFailure(value);
        String state;
        // Locale.ROOT keeps the lowercase mapping independent of the device language, so "VALID"
        // and "Valid" both match.
        if ((state = this.model.present.getState().toLowerCase(Locale.ROOT)).equals("valid")) {
            try {
                StoreType storeType = StoreResolver.getStoreType();
                // A null store type maps to -1 and skips the event. Only the store type that the
                // switch map sends to 1 reports to Adjust, and any throw there is swallowed so the
                // reward step still runs.
                if ((storeType == null ? -1 : StoreSwitchMap.$SwitchMap$config$StoreType[storeType.ordinal()]) == 1) {
                    Adjust.trackEvent(new AdjustEvent(AnalyticsEvent.ClickPresents.getToken()));
                }
            } catch (Throwable e) {
                // Attribution tracking failures are ignored.
            }
            // Without a context the click ends here, with no analytics and no reward request.
            if (this.button.getContext() == null) {
                return Unit.INSTANCE;
            }

            Locale locale = this.presenter.locale.locale;
            Present present = this.model.present;
            PresentsKey key = PresentsKey.Default;
            PresentsRoute route = PresentsRoute.INSTANCE;
            PromotionReferer info = PromotionReferer.of(route, key, 0, this.position);
            AnalyticsEvents.trackPresentEvent(key, PresentsEvent.ClickPresents, new PresentItem(present.getTitle()), info.section, present, locale);
            AnalyticsEvents.trackPresentEventDefault(key, PresentsEvent.Click, new ButtonItem("\uc120\ubb3c\ubc1b\uae30"));
            String presentId = present.getId();
            this.presenter.presenter.rewardPresent(this.position, presentId);

            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
