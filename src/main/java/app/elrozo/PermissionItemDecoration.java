/*
 * Adds vertical spacing to a permission list: the agree-header row gets space above it and the
 * adapter's last row gets space below it. Both gaps use one lazily computed pixel value, and
 * RecyclerView calls getItemOffsets for each child during layout.
 */
package app.elrozo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.ui.main.permissions.ElroZoActivity;

import app.di7.d_2;

import app.permission.PermissionAgreeHeaderViewHolder;

import kotlin.Lazy;

public final class PermissionItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Computed on the first getValue call and then reused; getItemOffsets casts the result to
     * Number, so the provider must yield a numeric value.
     */
    public final Lazy spacing;

    public PermissionItemDecoration(ElroZoActivity elroZoActivity) {
        this.spacing = d_2.lazy(new ElroZoProvider(elroZoActivity, 1));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        d_2.checkNotNullParameter(rect, "outRect");
        d_2.checkNotNullParameter(view, "view");
        d_2.checkNotNullParameter(recyclerView, "parent");
        d_2.checkNotNullParameter(state, "state");
        // A header row returns right after its top offset is set, so it never also gets the bottom
        // gap, even when it is the last item.
        if (recyclerView.getChildViewHolder(view) instanceof PermissionAgreeHeaderViewHolder) {
            rect.top = ((Number) this.spacing.getValue()).intValue();
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // With five items the last position is 4; with no adapter attached, no bottom offset
            // is added.
            int itemCount = adapter.getItemCount() - 1;
            if (recyclerView.getChildAdapterPosition(view) == itemCount) {
                rect.bottom = ((Number) this.spacing.getValue()).intValue();
            }
        }
    }
}
