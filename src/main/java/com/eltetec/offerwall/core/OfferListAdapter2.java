/*
 * Feeds a RecyclerView with one header row at position 0 and one row per offer, so an adapter
 * position is always the offer index plus one. The constructor reads the session flags and the
 * screen width once. The header holder binds the point total and an optional icon. Each item
 * holder binds title, category, thumbnail, divider and price badge, in that order, and picks the
 * price style from the publisher type and the session mode. When a ViewRenderer is given, it
 * supplies the row views and receives taps on the header card and on item containers.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

public class OfferListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private final UserInfo offerSession;
    private final List<OfferItem3> items;
    private final Context context;
    private final boolean showDivider;
    private final ImageLoader imageLoader;
    private final boolean isCpsMode;
    private final boolean isTryMode;
    private final int screenWidth;

    /**
     * Optional renderer. When it is null, the default layouts are inflated and no click listeners
     * are attached.
     */
    private final ViewRenderer headerProvider;
    private final int headerMode;

    /**
     * Not final, because setListener can replace it. AnalyticsEventParams copies the value when
     * the holder is created, so holders built earlier keep the old listener.
     */
    private PayInfo listener;

    public OfferListAdapter2(
            Context context,
            UserInfo offerSession,
            final PayInfo listener,
            boolean showDivider,
            List<OfferItem3> items,
            ViewRenderer headerProvider,
            int headerMode
    ) {
        this.context = context;
        this.offerSession = offerSession;
        this.listener = listener;
        this.showDivider = showDivider;
        this.items = items;
        this.headerProvider = headerProvider;
        this.headerMode = headerMode;

        this.imageLoader = RequestQueueProvider.getRequestQueue(context);
        // Both flags are fixed at construction, so a later change to the session's type is not
        // picked up by this adapter.
        this.isCpsMode = OfferwallUtils.hasOffer(offerSession);
        this.isTryMode = OfferwallUtils.isTypeThree(offerSession);

        // The width in pixels of the default display is read once and reused to size every premium
        // thumbnail.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.screenWidth = size.x;
    }

    /**
     * Takes an offer index, not an adapter position. An index at or past the end returns null
     * instead of throwing, but a negative index still throws IndexOutOfBoundsException.
     */
    public OfferItem3 getItem(int position) {
        return items.size() > position ? items.get(position) : null;
    }

    // n offers + 1 header
    @Override
    public int getItemCount() {
        // With an empty list this still returns 1, so the header row is always shown.
        return items.size() + 1; // + 1 mean header view
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_HEADER;
        return VIEW_TYPE_ITEM;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(List<OfferItem3> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_TYPE_HEADER) {
            View view;
            // The renderer is asked for a view first, and the default header layout is inflated
            // only when it returns null or there is no renderer.
            if (headerProvider != null && headerProvider.createTitleView(parent) != null)
                view = headerProvider.createTitleView(parent);
            else
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.layoutR, parent, false);

            // Type C publishers get the AnalyticsEventParams header, which also holds the
            // listener, mode and renderer. Every other publisher gets the plain header.
            if (OfferTypeChecks.isTypeC(context)) holder = new AnalyticsEventParams(view, listener, headerMode, headerProvider);
            else holder = new HeaderViewHolder(view);

        } else {
            View view;
            // Item rows follow the same rule: the renderer's view is used if it gives one,
            // otherwise layouta0 is inflated.
            if (headerProvider != null && headerProvider.createNativeView(parent) != null)
                view = headerProvider.createNativeView(parent);
            else
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.layouta0, parent, false);

            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    public void setListener(PayInfo listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders bind from session state alone. Item rows read items at position - 1 to
        // skip the header, so adapter position 3 binds items.get(2).
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
        } else if (holder instanceof AnalyticsEventParams) {
            ((AnalyticsEventParams) holder).bind();
        } else {
            ((ItemViewHolder) holder).bindItem(items.get(position - 1), position - 1);
        }
    }

    /**
     * Takes an offer index and shifts it past the header. It only sends notifications, so the
     * element must already be gone from items or the counts will not match.
     */
    public void removeItemAt(int position) {
        notifyItemRemoved(position + 1);
        notifyItemRangeChanged(position + 1, getItemCount());// 이후항목 재정렬
    }

    /**
     * Offer index 0 maps to adapter position 1.
     */
    public void refreshItem(int position) {
        // 부분 갱신으로 해당 아이템만 다시 바인딩
        notifyItemChanged(position + 1);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView titleView;
        AppCompatTextView subtitleView;
        CardView cardView;
        NetworkImageView iconView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        /**
         * Runs on every bind, so the card's click listener is set again each time.
         */
        public void bind() {
            bindContent();
            setClickListeners();
        }

        /**
         * subtitleView and iconView are null-checked later and may be absent. titleView is used
         * without a check, so a custom title view needs at least that id.
         */
        public void findViews(View itemView) {
            cardView = itemView.findViewById(IdResIds.idB1);
            titleView = itemView.findViewById(IdResIds.idC1);
            subtitleView = itemView.findViewById(IdResIds.idq);
            iconView = itemView.findViewById(IdResIds.idc0);
        }

        public void setClickListeners() {
            if (headerProvider != null) {
                // Tapping the card passes the title view to the renderer's setTitleStyle.
                cardView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        headerProvider.setTitleStyle(titleView);
                    }
                });
            }
        }

        public void bindContent() {
            // A non-zero status code recolors the title with the style's info color. At 0 the
            // title keeps its current color.
            if (OfferwallUtils.getStatusCode(offerSession) != 0) {
                int typeColor = OfferwallUtils.getInfoCode(offerSession.getViewInfo());
                titleView.setTextColor(typeColor);
            }
            if (subtitleView != null) {
                subtitleView.setText(OfferwallUtils.formatPointWithUnit(context, offerSession));
            }
            if (iconView != null) {
                // The icon is shown only when the session has an offer and a non-empty label. The
                // label is the image URL and the style's url is the tap target. The tap listener
                // is attached even when the icon is hidden.
                if (OfferwallUtils.hasOffer(offerSession)) {
                    String url = offerSession.getViewInfo().getLabel();
                    String link = offerSession.getViewInfo().getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        iconView.setVisibility(View.VISIBLE);
                        iconView.setImageUrl(url, imageLoader);
                    } else {
                        iconView.setVisibility(View.GONE);
                    }
                    iconView.setOnClickListener(v -> openUrl(link, v));
                } else {
                    iconView.setVisibility(View.GONE);
                }
            }
        }

        private void openUrl(String url, View v) {
            OfferwallUtils.openUrl(context, url);
        }
    }

    /**
     * The header of type C (KB Pay) offerwalls: the default header, keeping the pay state, mode and
     * provider it was created with.
     */
    public class AnalyticsEventParams extends HeaderViewHolder {
        final PayInfo payInfo;
        final int mode;
        final ViewRenderer provider;

        public AnalyticsEventParams(View itemView, PayInfo payInfo, int mode, ViewRenderer provider) {
            super(itemView);
            this.payInfo = payInfo;
            this.mode = mode;
            this.provider = provider;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView categoryText;
        AppCompatTextView titleText;
        AppCompatTextView subtitleText;
        AppCompatTextView priceText;
        AppCompatTextView originalPriceText;
        NetworkImageView iconImage;
        NetworkImageView thumbImage;
        RelativeLayout borderLayout;
        RelativeLayout badgeLayout;
        View dividerView;
        CardView cardView;
        FrameLayout containerLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }

        /**
         * containerLayout, borderLayout, categoryText, subtitleText, the images, badgeLayout,
         * originalPriceText and cardView are null-checked before use. titleText and priceText are
         * not, and dividerView is used without a check whenever showDivider is set.
         */
        public void findViews(View itemView) {
            containerLayout = itemView.findViewById(IdResIds.idQ0);

            borderLayout = itemView.findViewById(IdResIds.idc2);
            categoryText = itemView.findViewById(IdResIds.idb2);
            titleText = itemView.findViewById(IdResIds.idY1);
            subtitleText = itemView.findViewById(IdResIds.idA);

            thumbImage = itemView.findViewById(IdResIds.idc);
            iconImage = itemView.findViewById(IdResIds.idG0);

            badgeLayout = itemView.findViewById(IdResIds.idu1);
            priceText = itemView.findViewById(IdResIds.idt1);
            dividerView = itemView.findViewById(IdResIds.idS0);

            cardView = itemView.findViewById(IdResIds.ide2);
            originalPriceText = itemView.findViewById(IdResIds.idT);
        }

        /**
         * Holders are recycled, so the listener is replaced on each bind and a tap reports the
         * item bound last. Without a renderer, no listener is set.
         */
        public void setItemClick(OfferItem3 item) {
            if (headerProvider != null) {
                containerLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        headerProvider.bindAdView(item);
                    }
                });
            }
        }

        public void bindItem(OfferItem3 item, int position) {
            bindAll(item, position);
            setItemClick(item);
        }

        public void bindTitle(OfferItem3 item) {
            titleText.setText(item.getDescription());
            if (subtitleText != null) {
                // Types two and below always show the status text. Higher types show the category
                // for premium offers, which the parser fills from list_sub_text.
                if (OfferwallUtils.isTypeBelowTwo(offerSession) || OfferwallUtils.isTypeTwo(offerSession)) {
                    subtitleText.setText(item.getStatus());
                } else {
                    if (item.isSelected()) subtitleText.setText(item.getCategory());
                    else subtitleText.setText(item.getStatus());
                }
            }
        }

        public void bindPrice(OfferItem3 item, int typeColor) {
            // With the badge flag on, the price line shows the reward message for the score, and a
            // struck-through line shows the point count in the stringM format. Otherwise only the
            // point count is shown. In both cases the price text takes the given color.
            if (offerSession.getViewInfo().getShowBadge()) {
                priceText.setText(OfferwallUtils.formatRewardMessage(context, item.getScore(), offerSession));
                if (originalPriceText != null) {
                    // 취소선 적용
                    originalPriceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    originalPriceText.setText(context.getString(StringResIds.stringM, OfferwallUtils.formatPointWithName(item.getCount(), offerSession)));
                }
            } else {
                priceText.setText(OfferwallUtils.formatPointWithName(item.getCount(), offerSession));
            }
            priceText.setTextColor(typeColor);
        }

        // 포인트 뒤에 붙는 안내 문구만 흰색으로 표시
        public void bindSpannedPrice(OfferItem3 item) {
            try {
                // The try text is appended after a space, and the white span runs from its first
                // occurrence to the end. If any step throws, for example a missing resource, the
                // plain point count is shown instead.
                String tryText = context.getString(StringResIds.stringW1);
                String originalText = OfferwallUtils.formatPointWithName(item.getCount(), offerSession) + " " + tryText;
                int start = originalText.indexOf(tryText);
                int end = originalText.length();

                SpannableStringBuilder spannable = new SpannableStringBuilder(originalText);
                ForegroundColorSpan color = new ForegroundColorSpan(context.getResources().getColor(android.R.color.white));
                spannable.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceText.setText(spannable);
            } catch (Exception e) {
                priceText.setText(OfferwallUtils.formatPointWithName(item.getCount(), offerSession));
            }
        }

        public void bindPlainPrice(OfferItem3 item) {
            // Formats the count, whereas bindPrice's reward message formats the score.
            priceText.setText(OfferwallUtils.formatRewardMessage(context, item.getCount(), offerSession));
        }

        public void bindStyle(OfferItem3 item) {
            // Sessions without an offer stop here, so the badge, card color and price text keep
            // whatever the layout or an earlier bind set.
            if (!isCpsMode) {
                return;
            }

            int typeColor = OfferwallUtils.getInfoCode(offerSession.getViewInfo());

            if (cardView  != null) cardView.setCardBackgroundColor(typeColor);

            // For type two and below, when the style is not enabled and try flag 1 is set, the
            // badge is filled with the style color and shows white fixed text. This check comes
            // before every publisher branch.
            if (OfferwallUtils.isTypeBelowTwo(offerSession) && !offerSession.getViewInfo().getEnabled() && item.getPoint() == 1) {
                applyBadge(typeColor, typeColor, ContextCompat.getColor(context, android.R.color.white), context.getString(StringResIds.stringV));
                return;
            }

            // The branches are checked in order. H and A apply only in try mode and otherwise fall
            // through to G and then to the default badge.
            if (OfferTypeChecks.isTypeH(context) && isTryMode) {
                bindSpannedPrice(item);
            } else if (OfferTypeChecks.isTypeA(context) && isTryMode) {
                bindPrice(item, typeColor);
            } else if (OfferTypeChecks.isTypeG(context)) {
                bindPlainPrice(item);
            } else {
                // 아래는 일반적인 케이스
                if (OfferTypeChecks.isTypeC(context)) typeColor = ContextCompat.getColor(context, IntegerResIds.integerO);

                // For type C, the border and text color come from a resource color instead of the
                // style color. The background always comes from integerQ. Types two and below show
                // the point name, other types the reward message.
                applyBadge
                        (
                                typeColor,
                                ContextCompat.getColor(context, IntegerResIds.integerQ),
                                typeColor,
                                OfferwallUtils.isTypeBelowTwo(offerSession) ?
                                        OfferwallUtils.formatPointWithName(item.getCount(), offerSession) :
                                        OfferwallUtils.formatRewardMessage(context, item.getCount(), offerSession)
                        );
            }
        }

        public void applyBadge(int borderColor, int bgColor, int textColor, String priceMessage) {
            if (badgeLayout != null) {
                // The stroke is 1dp converted to pixels. The cast throws ClassCastException if the
                // badge background is not a GradientDrawable.
                GradientDrawable gradientDrawable = (GradientDrawable) badgeLayout.getBackground();
                gradientDrawable.setStroke(OfferwallUtils.dpToPx(context, 1.0f), borderColor);
                gradientDrawable.setColor(bgColor);
            }
            priceText.setTextColor(textColor);
            priceText.setText(priceMessage);
        }

        public void bindThumbnail(OfferItem3 item) {
            if (iconImage != null) {
                // The icon always loads the item's code as its image URL.
                iconImage.setImageUrl(item.getCode(), imageLoader);
            }

            if (thumbImage != null) {
                // The large image is shown only for premium offers that have a memo URL. Otherwise
                // it is hidden, so a recycled holder does not keep showing the previous image.
                if (item.isSelected() && !TextUtils.isEmpty(item.getMemo())) {
                    ViewGroup.LayoutParams params = thumbImage.getLayoutParams();
                    if (OfferTypeChecks.isTypeH(context)) {
                        // For type H the height is 1.083 times the width minus 24dp. On a 1080px
                        // screen at density 3 that is (1080 - 72) * 1.083 = 1091px.
                        int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
                        int baseWidth = screenWidth - marginPx;
                        params.height = (int) (baseWidth * 1.083f);
                        thumbImage.setLayoutParams(params);
                    } else {
                        // For the other types the height is half of the width minus 20dp. On a
                        // 1080px screen at density 3 that is (1080 - 60) / 2 = 510px, using
                        // integer division.
                        params.height = (screenWidth - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics())) / 2;
                        thumbImage.setLayoutParams(params);
                    }
                    thumbImage.setVisibility(View.VISIBLE);
                    thumbImage.setImageUrl(item.getMemo(), imageLoader);
                } else {
                    thumbImage.setVisibility(View.GONE);
                }
            }

        }

        public void bindCategory(OfferItem3 item) {
            // The color comes from the item's progress, filled from ad_category_int. The label is
            // its imageUrl field, filled from ad_category.
            int typeColor = OfferwallUtils.getTypeColor(context, item.getProgress());

            if (borderLayout != null) {
                GradientDrawable gradientDrawable = (GradientDrawable) borderLayout.getBackground();
                gradientDrawable.setStroke(OfferwallUtils.dpToPx(context, 1.0f), typeColor);
            }

            if (categoryText != null) {
                categoryText.setTextColor(typeColor);
                categoryText.setText(item.getImageUrl());
            }
        }

        public void updateDivider(int position) {
            // With dividers off, visibility is not touched. With them on, even offer indexes show
            // the divider and odd ones hide it, so offers 0, 2 and 4 get one.
            if (!showDivider) return;

            if (position % 2 == 0) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.GONE);
            }
        }

        public void bindAll(OfferItem3 item, int position) {
            // bindStyle runs last and is the only step here that writes priceText or the badge.
            bindTitle(item);
            bindCategory(item);
            bindThumbnail(item);
            updateDivider(position);
            bindStyle(item);
        }

    }
}
