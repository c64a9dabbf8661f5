/*
 * Shows a list of permission agreement entries in a RecyclerView with two row kinds.
 * getItemViewType checks the class of each entry and returns the matching PermissionAgreeViewType
 * number. onCreateViewHolder inflates the header or item layout for that number, and
 * onBindViewHolder passes the position and entry to the holder's bind. Item holders get a
 * PermissionAgreeItemCallback built around this adapter, so row events can reach the adapter's
 * list and listener.
 */
package app.permission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.di7.Intrinsics;
import app.error.BindableViewHolder;
import kotlin.jvm.functions.Function1;
import app.ranking.detail2.DispatchLambda;

import com.lorvarix.comics.R;

import java.util.List;

public final class PermissionAgreeAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    public final List<PermissionAgreeEntry> permissionAgrees;

    /**
     * Stored as a general Function1, though the constructor takes a DispatchLambda; unlike the
     * list, it is not null-checked.
     */
    public final Function1 listener;

    public PermissionAgreeAdapter(
            List<PermissionAgreeEntry> permissionAgrees,
            DispatchLambda listener
    ) {
        Intrinsics.checkNotNullParameter(permissionAgrees, "permissionAgrees");

        this.permissionAgrees = permissionAgrees;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return permissionAgrees.size();
    }

    @Override
    public final int getItemViewType(int position) {
        PermissionAgreeViewType viewType;

        // Anything that is not a header, including a PermissionAgreeItem, gets the item type, and
        // a null entry also falls to the item branch.
        if (permissionAgrees.get(position) instanceof PermissionAgreeHeader) {
            viewType = PermissionAgreeViewType.PERMISSION_AGREE_HEADER;
        } else {
            viewType = PermissionAgreeViewType.PERMISSION_AGREE_ITEM;
        }

        return viewType.getViewType();
    }

    @Override
    public final void onBindViewHolder(BindableViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(position, permissionAgrees.get(position));
    }

    @Override
    public final BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any view type other than the header's number, not just 1, builds an item row.
        if (viewType == PermissionAgreeViewType.PERMISSION_AGREE_HEADER.getViewType()) {
            View elroZoHeaderView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.permission_agreement_header,
                    parent,
                    false
            );

            Intrinsics.checkNotNullExpressionValue(elroZoHeaderView, "from(parent.context)\n   …                        )");

            return new PermissionAgreeHeaderViewHolder(elroZoHeaderView);

        } else {
            View elroZoItemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.permission_agreement_item,
                    parent,
                    false
            );

            Intrinsics.checkNotNullExpressionValue(elroZoItemView, "from(parent.context)\n   …                        )");

            PermissionAgreeItemCallback itemCallback = new PermissionAgreeItemCallback(this);

            return new ElroZoViewHolder(elroZoItemView, itemCallback);
        }
    }
}
