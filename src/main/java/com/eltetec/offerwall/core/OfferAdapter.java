/*
 * RecyclerView adapter that shows banner items as a seemingly endless loop. When the list is
 * non-empty it reports Integer.MAX_VALUE items and maps each position back onto the list with a
 * modulo. Each holder loads its image through the ImageLoader obtained from RequestQueueProvider
 * and passes clicks on the card to the Marker listener.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    /**
     * Stored as passed; the adapter never calls notify methods itself.
     */
    private final List<BannerItem> items;
    private final ImageLoader imageLoader;
    private final Marker listener;

    public OfferAdapter(Context context, List<BannerItem> items, Marker listener) {
        this.items = items;
        this.imageLoader = RequestQueueProvider.getRequestQueue(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResIds.banner_item, viewGroup, false);
        return new OfferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        // Binding only happens when getItemCount is non-zero, so the size is never 0 here. With 3
        // items, position 7 gives 7 % 3 = 1, which is the second item.
        if (items.size() > position % items.size()) {
            holder.bind(items.get(position % items.size()));
        }
    }

    // Effectively endless so the items repeat while scrolling.
    @Override
    public int getItemCount() {
        // An empty list reports 0 items, so onBindViewHolder never divides by a zero size.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        NetworkImageView image;

        public OfferViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(IdResIds.banner_card);
            image = itemView.findViewById(IdResIds.banner_image);
        }

        public void bind(BannerItem item) {
            // A null item leaves the recycled card's previous click handler and image in place.
            if (item != null) {
                // A click hands the banner to the listener.
                cardView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        listener.handleTicketResult(item);
                    }
                });
                // NetworkImageView fetches the URL through the shared loader.
                image.setImageUrl(item.getImageUrl(), imageLoader);
            }
        }
    }
}
