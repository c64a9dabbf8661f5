/*
 * Tells RecyclerView's DiffUtil how two notification lists line up when they are compared.
 */
package app.notifications;

import androidx.recyclerview.widget.DiffUtil;

import app.di7.KotlinChecks;

import com.lorvarix.library.data.core.notifications.Notification;

/**
 * Items are matched on id; contents are compared as whole notifications.
 */
public final class NotificationDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object object, Object object2) {
        Notification source = (Notification) object;
        Notification target = (Notification) object2;
        KotlinChecks.checkParameter(source, "source");
        KotlinChecks.checkParameter(target, "target");
        // Any difference seen by the notification's own equality, even in one field, marks the row
        // as changed, so DiffUtil rebinds it.
        return KotlinChecks.areEqual(source, target);
    }

    @Override
    public final boolean areItemsTheSame(Object object, Object object2) {
        Notification source = (Notification) object;
        Notification target = (Notification) object2;
        KotlinChecks.checkParameter(source, "source");
        KotlinChecks.checkParameter(target, "target");
        // A notification whose id is kept but whose content changed counts as the same item, so
        // its row updates in place instead of being removed and inserted again.
        return KotlinChecks.areEqual(source.getId(), target.getId());
    }
}
