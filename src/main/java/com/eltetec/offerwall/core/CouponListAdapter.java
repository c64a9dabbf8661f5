/*
 * Fills the coupon box: each PinItem becomes one row, inflated from the custom ticket coupon
 * layout, showing its name, brand, expiry date and an image loaded through the image loader.
 * Unlike CouponAdapter, it holds the caller's list itself rather than a copy and sets no click
 * handling.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

/**
 * The coupon box: one row per bought coupon with its name, brand, expiry date and image.
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.PinHolder> {
    private final Context context;
    private final UserInfo userInfo;
    /**
     * The caller's list, not a copy; changes to it show only after the adapter is notified, and a
     * null list yields no rows.
     */
    private final List<PinItem> items;
    private final ImageLoader imageLoader;

    public CouponListAdapter(Context context, UserInfo userInfo, List<PinItem> items) {
        this.context = context;
        this.userInfo = userInfo;
        this.items = items;
        this.imageLoader = RequestQueueProvider.getRequestQueue(context);
    }

    @NonNull
    @Override
    public PinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself.
        return new PinHolder(LayoutInflater.from(context).inflate(LayoutResIds.custom_ticket_coupon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PinHolder holder, int position) {
        PinItem item = items.get(position);
        // Each view is checked for null, so a layout without one of these ids still binds the
        // rest.
        if (holder.nameText != null) {
            holder.nameText.setText(item.getName());
        }
        if (holder.brandText != null) {
            holder.brandText.setText(item.getBrand());
        }
        if (holder.expireText != null) {
            holder.expireText.setText(item.getExpireDate());
        }
        if (holder.thumbnail != null) {
            // The image URL is set on every bind, so a recycled row is pointed at this item's
            // image and not the previous one's.
            holder.thumbnail.setImageUrl(item.getImage(), imageLoader);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows nothing and
        // onBindViewHolder is never called.
        return items == null ? 0 : items.size();
    }

    static class PinHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView brandText;
        final TextView expireText;
        final NetworkImageView thumbnail;

        PinHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(IdResIds.text_name);
            brandText = itemView.findViewById(IdResIds.text_brand);
            expireText = itemView.findViewById(IdResIds.expire_text);
            thumbnail = itemView.findViewById(IdResIds.thumbnail_image);
        }
    }
}
