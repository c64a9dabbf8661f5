/*
 * Binds ticket coupons into rows that an OfferViewRenderer builds, and sends taps back to that
 * renderer. The adapter keeps its own copy of the list, and updateItems replaces it as a whole.
 * When hasMenuCard is set, a coupon with index -1 is drawn from a resource image with no price,
 * and its tap calls the renderer's refresh instead of onItemClick.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticket coupons in the rows the screen's renderer inflates. A coupon with index -1 is the screen's
 * own menu card (its title and icon come from resources): tapping it asks the renderer to refresh
 * (the point screen); tapping any other coupon opens it. With showPoint, rows show the coupon's
 * price in the offerwall's point unit.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {
    private final Context context;
    private final UserInfo userInfo;
    /**
     * A private copy, so later changes to the caller's list do not show until updateItems is
     * called.
     */
    private final List<TicketCoupon> items = new ArrayList<>();
    private final boolean hasMenuCard;
    private final boolean showPoint;
    private final OfferViewRenderer renderer;
    private final ImageLoader imageLoader;

    public CouponAdapter(Context context, UserInfo userInfo, List<TicketCoupon> items, boolean hasMenuCard, boolean showPoint, OfferViewRenderer renderer) {
        this.context = context;
        this.userInfo = userInfo;
        this.hasMenuCard = hasMenuCard;
        this.showPoint = showPoint;
        this.renderer = renderer;
        this.imageLoader = RequestQueueProvider.getRequestQueue(context);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Replaces every row and redraws the whole list; a null list leaves the adapter empty.
     */
    public void updateItems(List<TicketCoupon> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponHolder(renderer.createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        TicketCoupon item = items.get(position);
        // Index -1 marks the menu card only while hasMenuCard is on; otherwise a coupon with index
        // -1 is bound as an ordinary coupon.
        boolean menuCard = hasMenuCard && item.getIndex() == -1;
        setText(holder.nameText, item.getName());
        setText(holder.brandText, item.getBrand());
        // The renderer's layout decides which of these ids exist, so each view of the holder may
        // be null and is checked before use.
        if (holder.pointText != null) {
            if (showPoint && !menuCard) {
                holder.pointText.setText(OfferwallUtils.formatPointWithName(item.getPoint(), userInfo));
                holder.pointText.setVisibility(View.VISIBLE);
            } else {
                holder.pointText.setVisibility(View.GONE);
            }
        }
        if (holder.thumbnail != null) {
            if (menuCard) {
                // For the menu card, the quantity field carries a drawable resource id rather than
                // a count.
                holder.thumbnail.setImageResource(item.getQuantity());
            } else {
                holder.thumbnail.setImageUrl(item.getImageUrl(), imageLoader);
            }
        }
        // A new listener is set on each bind because a recycled holder must act on the coupon now
        // in its row; menuCard and item are captured per bind.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (menuCard) {
                    renderer.refresh();
                } else {
                    renderer.onItemClick(item);
                }
            }
        });
    }

    /**
     * Skips views that the row layout does not contain.
     */
    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CouponHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView brandText;
        final TextView pointText;
        final NetworkImageView thumbnail;

        CouponHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(IdResIds.text_name);
            brandText = itemView.findViewById(IdResIds.text_brand);
            pointText = itemView.findViewById(IdResIds.text_point);
            thumbnail = itemView.findViewById(IdResIds.thumbnail_image);
        }
    }
}
