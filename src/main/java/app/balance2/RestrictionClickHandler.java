/*
 * Coroutine body run for a click on a coin expiration schedule row. It acts only when the row
 * restricts coins to certain content and has at least one restriction, and only when the binding
 * has a fragment holder. In that case it logs a radio-click analytics event that carries a dialog
 * built from the settings fragment. It then asks the fragment's view model to fetch info for the
 * restricted content. create makes a fresh copy bound to a new continuation, and invoke runs that
 * copy once.
 */
package app.balance2;

import analytics.AnalyticsEvents;

import app.coin.CoinExpirationSchedulesSettingsUiModel;
import app.coin.CoinRestrictionType;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.Preconditions;

import app.screen.SettingsHistoryKey;
import app.listitem.RadioButtonItem;
import app.cache.SettingsNavigation;
import app.tracking.events.RadioClickEvent;

import app.util.CommonKt;

public final class RestrictionClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinExpirationSchedulesSettingsUiModel content;
    public final StateBinding binding;

    public RestrictionClickHandler(CoinExpirationSchedulesSettingsUiModel content, StateBinding binding,
            Continuation continuation) {
        // Arity 2 matches Function2: one value plus the continuation.
        super(2, continuation);
        this.content = content;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RestrictionClickHandler(content, binding, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs a new instance built from the captured content and binding. The result is
        // always Unit.
        RestrictionClickHandler handler = (RestrictionClickHandler) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, before any work is done.
        Preconditions.throwOnFailure(obj);
        // For example, a CERTAIN_CONTENT row with restrictionCount 0 does nothing, while one with
        // restrictionCount 2 goes on.
        if (content.restrictionType == CoinRestrictionType.CERTAIN_CONTENT &&
                content.restrictionCount > 0) {
            FragmentHolder holder = binding.holder;
            // A StateBinding built without a holder makes the click a no-op.
            if (holder != null) {
                String restrictionId = content.restrictionId;
                CommonKt.checkNotNullParameter(restrictionId, "restrictionId");
                CoinExpirationSchedulesSettingsFragment fragment = holder.fragment;
                // requireActivity throws when the fragment is not attached, so a detached fragment
                // stops here before tracking or fetching.
                fragment.requireActivity();
                AnalyticsEvents.trackSearchEvent(SettingsHistoryKey.Default, RadioClickEvent.Click, new RadioButtonItem(SettingsNavigation.createDialog(fragment)));
                fragment.getViewModel().fetchContentInfo(restrictionId);
            }
        }
        return Unit.INSTANCE;
    }
}
