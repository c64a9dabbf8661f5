/*
 * Fills rows whose views come from the listener, so the screen owns the row layout and this
 * adapter only writes into views it finds by id. Each bind sets the description text, the count
 * formatted together with the user's point name, and an icon loaded through the shared image
 * loader. It also attaches a fresh click handler. A null list counts as zero rows.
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

import java.util.List;

/**
 * One of the bridge screen's two offer lists. Rows come from the screen (OfferRowListener.createRowView) and show the offer's
 * icon, name and reward; a tap hands the offer to OfferRowListener.openOffer.
 */
public class OfferRowAdapter extends RecyclerView.Adapter<OfferRowAdapter.RowHolder> {
    private final UserInfo userInfo;
    private final List<OfferItem3> offers;
    private final OfferRowListener listener;
    private final ImageLoader imageLoader;

    public OfferRowAdapter(Context context, UserInfo userInfo, List<OfferItem3> offers, OfferRowListener listener) {
        this.userInfo = userInfo;
        this.offers = offers;
        this.listener = listener;
        // The image loader is taken from RequestQueueProvider for the given context; the context
        // itself is not stored.
        this.imageLoader = RequestQueueProvider.getRequestQueue(context);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(listener.createRowView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        OfferItem3 offer = offers.get(position);
        // Any of the three views may be absent from the row the listener built, so each one is
        // filled only when findViewById found it.
        if (holder.nameText != null) {
            holder.nameText.setText(offer.getDescription());
        }
        if (holder.rewardText != null) {
            holder.rewardText.setText(OfferwallUtils.formatPointWithName(offer.getCount(), userInfo));
        }
        if (holder.iconImage != null) {
            // getCode() serves as the image URL for the icon.
            holder.iconImage.setImageUrl(offer.getCode(), imageLoader);
        }
        // A new handler is set on every bind, so a recycled row opens the offer it currently
        // shows.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                listener.openOffer(offer);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to index into it.
        return offers == null ? 0 : offers.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView rewardText;
        final NetworkImageView iconImage;

        RowHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(IdResIds.idY1);
            rewardText = itemView.findViewById(IdResIds.idt1);
            iconImage = itemView.findViewById(IdResIds.idG0);
        }
    }
}
