/*
 * View holder for a present card that bundles what the click coroutines read: the fragment used to
 * start activities, the presents view model that rewards presents, the locale preferences for
 * analytics and a navigator used for logging. It releases nothing on detach.
 */
package presents;

import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsEvents;

import app.binding2.LocalePreferences;

import app.databinding.CardBinding;

import app.tracking.events.PresentsEvent;

import app.listitem.ButtonItem;

import app.main.PresentsViewModelBase;

import app.recyclerview.BindingViewHolder;

import app.di7.Intrinsics;

import app.screen.PresentsKey;

import app.comic4.ServerEnvironment;

public final class PresentsPresenter extends BindingViewHolder {
    public final LifecycleOwner owner;
    public final PresentsListFragment fragment;
    public final PresentsViewModelBase presenter;
    public final ServerEnvironment server;
    public final LocalePreferences locale;
    public final PresentNavigator tracker;

    public PresentsPresenter(CardBinding binding, LifecycleOwner owner, PresentsListFragment fragment, PresentsViewModelBase presenter, ServerEnvironment server, LocalePreferences locale) {
        super(binding);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.owner = owner;
        this.fragment = fragment;
        this.presenter = presenter;
        this.server = server;
        this.locale = locale;
        // The one-argument constructor keeps kind 4 as given, whereas the two-argument one would
        // turn it into 0.
        this.tracker = new PresentNavigator(4);
    }

    @Override
    public final void onDetached() {
    }

    public final void trackWorkView() {
        // Logs a click on the card's fixed work-view button label. The restriction click path
        // calls this before it opens a work.
        AnalyticsEvents.trackPresentEventDefault(PresentsKey.Default, PresentsEvent.Click, new ButtonItem("\uc791\ud488\ubcf4\uae30"));
    }



}
