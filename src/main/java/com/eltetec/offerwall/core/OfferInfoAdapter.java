/*
 * Binds each OfferInfo in its list to an inflated offer row, filling text views and choosing the
 * reward colour and the visibility of the detail line per item. Each holder looks up its views
 * once, when it is created, and bind only sets text, colour and visibility on them. Because each
 * position reports itself as its own view type, a holder is never reused for a different position.
 * replaceItems refills that same list object and then redraws every row.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.IntegerResIds;

import java.util.List;

/**
 * Adapter showing OfferInfo rows. It keeps and mutates the list passed to its constructor.
 */
public class OfferInfoAdapter extends RecyclerView.Adapter<OfferInfoAdapter.OfferViewHolder> {
    private final Context context;
    private final List<OfferInfo> items;

    public OfferInfoAdapter(Context context, List<OfferInfo> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent.
        View builder = LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.offerItemLayout, parent, false);
        return new OfferViewHolder(builder);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        // Skips binding for a position past the end of the list.
        if (items.size() > position) {
            holder.bind(items.get(position));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(List<OfferInfo> newItems) {
        // The whole content is swapped, so notifyDataSetChanged redraws every row instead of
        // animating single changes.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        /**
         * These five views are filled by bindViews when the holder is constructed and stay the
         * same for the holder's life.
         */
        private AppCompatTextView titleView;
        private AppCompatTextView subtitleView;
        private AppCompatTextView detailView;
        private AppCompatTextView rewardView;
        private AppCompatTextView amountView;

        public OfferViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            titleView = itemView.findViewById(IdResIds.titleView);
            subtitleView = itemView.findViewById(IdResIds.subtitleView);
            detailView = itemView.findViewById(IdResIds.detailView);
            rewardView = itemView.findViewById(IdResIds.rewardView);
            amountView = itemView.findViewById(IdResIds.amountView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(OfferInfo item) {
            // The title line shows the description and the subtitle the name, while the amount
            // view shows getIconUrl() as plain text.
            titleView.setText(item.getDescription());
            subtitleView.setText(item.getName());
            rewardView.setText(OfferwallUtils.formatNumber(item.getPoints()));
            amountView.setText(item.getIconUrl());

            // An id of 0 gets the primary color; any other id gets the secondary color.
            if (item.getId() == 0) {
                // Both branches set a colour, so binding the holder again never leaves the colour
                // from an earlier bind.
                rewardView.setTextColor(ContextCompat.getColor(context, IntegerResIds.primaryTextColor));
            } else {
                rewardView.setTextColor(ContextCompat.getColor(context, IntegerResIds.secondaryTextColor));
            }

            // The detail line is hidden when the link is empty or null.
            if (TextUtils.isEmpty(item.getLink())) {
                detailView.setVisibility(View.GONE);
            } else {
                // VISIBLE is set explicitly to undo a GONE left by an earlier bind of this holder.
                detailView.setVisibility(View.VISIBLE);
                // The link becomes the argument of the offerDetailFormat string resource.
                detailView.setText(context.getString(StringResIds.offerDetailFormat, item.getLink()));
            }
        }
    }
}
