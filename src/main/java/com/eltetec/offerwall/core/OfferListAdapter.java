package com.eltetec.offerwall.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.LayoutResIds;

import java.util.List;

/**
 * Shows Contact rows in a RecyclerView using one of two layouts, chosen once at construction. With
 * the alternative layout each row fills title and subtitle. The default layout puts the name in
 * the subtitle view and may recolor the action text based on the UserInfo passed in.
 */
public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.OfferViewHolder> {
  private final UserInfo listener;
  private final List<Contact> items;
  private final boolean useAltLayout;

  public OfferListAdapter(
          UserInfo offerView,
          List<Contact> list,
          boolean isListPage
  ) {
    this.listener = offerView;
    this.items = list;
    this.useAltLayout = isListPage;
  }

  @NonNull
  @Override
  public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
    // Every holder uses the same layout because the flag never changes after construction.
    final int layoutResId = useAltLayout ?
            LayoutResIds.offerItemAlt : LayoutResIds.offerItem;
    final View root = LayoutInflater.from(parent.getContext())
            .inflate(layoutResId, parent, false);
    return new OfferViewHolder(root);
  }

  @Override
  public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
    // Positions beyond the current list are skipped, so a stale bind leaves the row's earlier
    // content in place.
    if (items.size() > position) {
      holder.bind(items.get(position));
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class OfferViewHolder extends RecyclerView.ViewHolder {
    private AppCompatTextView titleView;
    private AppCompatTextView subtitleView;
    private AppCompatTextView pointView;
    private AppCompatTextView actionView;

    public OfferViewHolder(@NonNull View itemView) {
      super(itemView);
      bindViews(itemView);
    }

    /**
     * Looks up the views once per holder; bind reuses them for every item.
     */
    public void bindViews(View itemView) {
      titleView = itemView.findViewById(IdResIds.offerTitle);
      subtitleView = itemView.findViewById(IdResIds.offerSubtitle);
      pointView = itemView.findViewById(IdResIds.offerPoint);
      actionView = itemView.findViewById(IdResIds.offerAction);
    }

    public void bind(Contact item) {
      // The flag is the adapter's, so it always matches the layout the holder was inflated with.
      if (useAltLayout) {
        // the title view may be missing from the alternative layout
        if (titleView != null) {
          titleView.setText(item.getName());
        }
        subtitleView.setText(item.getSubtitle());
      } else {
        // The default layout has no separate title, so the name goes into the subtitle view.
        subtitleView.setText(item.getName());
        // The type-C accent color wins. Otherwise a non-zero status code applies the info color.
        // When neither holds, the action color is left as it was.
        if (OfferTypeChecks.isTypeC(itemView.getContext())) {
          actionView.setTextColor(ContextCompat.getColor(
                  itemView.getContext(), IntegerResIds.accentColor
          ));
        } else if (OfferwallUtils.getStatusCode(listener) != 0) {
          actionView.setTextColor(OfferwallUtils.getInfoCode(listener.getViewInfo()));
        }
      }
      // Point and action text are set in both layouts, so both layouts must contain these two
      // views.
      pointView.setText(item.getPoint());
      actionView.setText(item.getAction());
    }
  }
}
