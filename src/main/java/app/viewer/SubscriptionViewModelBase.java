/*
 * Abstract ViewModel contract for the subscription screen. It offers a reload, and LiveData for
 * subscriptions, agreements, preference, notification and subscription-changed state. It has
 * setters for notification, preference and subscription, plus per-comic lookups for preferred,
 * subscribed and agreed status. There is no behaviour here; subclasses supply it.
 */
package app.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.episode.state.LikeState;

public abstract class SubscriptionViewModelBase extends ViewModel {

    public abstract void reload();

    public abstract LiveData getSubscriptionsLiveData();

    public abstract MutableLiveData getAgreementsState();

    public abstract LiveData getAgreementsLiveData();

    public abstract MutableLiveData getPreferenceState();

    public abstract LiveData getPreferenceLiveData();

    public abstract LiveData getNotificationEnabledLiveData();

    public abstract MutableLiveData getNotificationsState();

    public abstract LiveData getNotificationsLiveData();

    public abstract MutableLiveData getSubscriptionChangedState();

    public abstract void setNotificationEnabled(boolean enabled);

    public abstract void setPreference(LikeState likeState);

    public abstract void setSubscribed(boolean subscribed);

    public abstract MutableLiveData getSelectedSubscriptions();

    public abstract boolean isPreferred(String comicId);

    public abstract boolean isSubscribed(String comicId);

    public abstract boolean isAgreed(String comicId, LikeState likeState);

}
