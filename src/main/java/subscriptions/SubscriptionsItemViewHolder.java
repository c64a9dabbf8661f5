/*
 * Row holder for one subscribed comic. It keeps the adapter, presenter, locale, server and a
 * NavigationTracker, together with the views that OpenEpisodeListAction and
 * ToggleNotificationCoroutine read: the action layout, which supplies the context for opening
 * screens, and the notification icon. toModel turns a Comic plus the presenter's current states
 * into a ComicModel. Each nullable value is replaced with a default, so the model never holds a
 * null flag or time.
 */
package subscriptions;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.LocalePreferences;
import app.collections3.NavigationTracker;
import app.comic.display.ComicThumbnail;
import app.comic.display.ThumbnailSize;
import app.comic4.ServerEnvironment;
import app.databinding.SettingsBaseBinding;
import app.recyclerview.BindingViewHolder;
import app.series3.SubscriptionsViewModel2;

import com.lorvarix.api.common.enums.Badge;
import com.lorvarix.api.common.enums.BadgeKt;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubscriptionsItemViewHolder extends BindingViewHolder {

    public static final int initialState;
    public final AppCompatImageView notificationView;
    public final ConstraintLayout actionView;
    public final ConstraintLayout selectedActionView;
    public final NavigationTracker navigationTracker;
    public final LifecycleOwner lifecycleOwner;
    public final SubscriptionsAdapter adapter;
    public final LocalePreferences locale;
    public final SubscriptionsViewModel2 presenter;
    public final ServerEnvironment server;

    static {
        initialState = 0;
    }

    public SubscriptionsItemViewHolder(
            final SettingsBaseBinding binding,
            final ServerEnvironment server,
            final LocalePreferences locale,
            final LifecycleOwner lifecycleOwner,
            final SubscriptionsViewModel2 presenter,
            final SubscriptionsAdapter adapter) {

        // Every dependency except the binding is null-checked. The three stored views are read
        // from the binding once, and each is checked non-null.
        super(binding);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.server = server;
        this.locale = locale;
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = presenter;
        this.adapter = adapter;
        // Each holder creates its own tracker instead of receiving a shared one.
        this.navigationTracker = new NavigationTracker(17);
        final ConstraintLayout action = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(action, "binding.subscriptionsItemAction");
        this.actionView = action;
        final ConstraintLayout selectedAction = binding.container;
        Intrinsics.checkNotNullExpressionValue(selectedAction, "binding.subscriptionsItemSelectedAction");
        this.selectedActionView = selectedAction;
        final AppCompatImageView notification = binding.imageView5;
        Intrinsics.checkNotNullExpressionValue(notification, "binding.subscriptionsItemNotification");
        this.notificationView = notification;
    }

    /**
     * There is nothing to release on detach.
     */
    @Override
    public final void onDetached() {}

    /**
     * Reads the presenter's states at call time, so the model reflects search and selection state
     * only as of this call. Build a new model after they change.
     */
    public final ComicModel toModel(final Comic comic) {
        final boolean containsBadge = BadgeKt.containsBadge(comic.getBadges(), Badge.ADULT);
        final Boolean onCompleteListener = comic.isCompleted();
        boolean boolValue = false;
        // A null completion flag counts as not completed.
        boolValue = onCompleteListener != null ? onCompleteListener.booleanValue() : false;
        final Long trackingData = comic.getEpisodeLastPublishedAt();
        long longValue = 0;
        // A missing last-published time becomes 0.
        longValue = trackingData != null ? trackingData.longValue() : longValue;
        final Boolean error = (Boolean) presenter.getSearchState().getValue();
        // supportActionMode comes from the presenter's search state and is false when that state
        // has no value.
        final Boolean requestInfo = error == null ? Boolean.valueOf(false) : error;

        final List<Comic> value = (List<Comic>) presenter.getUpdateState().getValue();
        boolean contains = false;
        // selected is true only if the presenter's update-state list contains this comic, compared
        // with Comic.equals. A missing or empty list gives false.
        contains = value != null ? value.contains(comic) : false;
        final Boolean containsBadge2 = comic.getNotification();
        boolean boolValue2 = false;
        // A null notification flag counts as off.
        boolValue2 = containsBadge2 != null ? containsBadge2.booleanValue() : false;
        // Uses the tall size, the comic id and its updatedAt, and a placeholder drawable.
        final ComicThumbnail thumbnail = new ComicThumbnail(
                server,
                ThumbnailSize.Tall,
                comic.getId(),
                comic.getUpdatedAt(),
                R.drawable.comic_placeholder);
        final ComicModel model = new ComicModel(
                thumbnail,
                comic.getBadges(),
                containsBadge,
                comic.getTitle(),
                boolValue,
                longValue,
                requestInfo.booleanValue(),
                contains,
                boolValue2);

        return model;
    }
}
