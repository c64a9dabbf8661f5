/*
 * Row holder for a header entry. The title text view is resolved lazily on first use, and bind
 * writes the header's title into it.
 */
package app.permission;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.di7.Intrinsics;
import app.error.BindableViewHolder;
import kotlin.Lazy;
import app.promo.frontbanner.PromoActionFunction;

public final class PermissionAgreeHeaderViewHolder extends BindableViewHolder {

    public final Lazy titleView;

    public PermissionAgreeHeaderViewHolder(View itemView) {
        super(itemView);
        // The lazy delays the view lookup until the first bind that reaches a header.
        titleView = Intrinsics.lazy(new PromoActionFunction(this, 2));
    }

    @Override
    public final void bind(int position, Object item) {
        Intrinsics.checkNotNullParameter(item, "item");

        PermissionAgreeHeader permissionAgreeHeader;

        // Any other entry type leaves the row unchanged instead of failing on a cast.
        if (item instanceof PermissionAgreeHeader) {
            permissionAgreeHeader = (PermissionAgreeHeader) item;
        } else {
            permissionAgreeHeader = null;
        }

        if (permissionAgreeHeader != null) {
            ((AppCompatTextView) titleView.getValue()).setText(permissionAgreeHeader.title);
        }
    }
}
