/*
 * Handles a click on one banner image. It keeps the view holder, position and banner captured at
 * bind time, and on click passes the position and banner to the view holder's onItemClicked
 * callback.
 */
package app.ui.components;

import android.view.View;

import util.Utils;

import com.lorvarix.library.data.core.banner.Banner;

public final class BannerClickListener implements View.OnClickListener {

    public final BannerViewHolder viewHolder;

    public final int position;

    public final Banner banner;

    public BannerClickListener(BannerViewHolder viewHolder, int position, Banner banner) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        BannerViewHolder viewHolder = this.viewHolder;
        Utils.checkNotNullParameter(viewHolder, "this$0");
        Banner banner = this.banner;
        Utils.checkNotNullParameter(banner, "$banner");
        // The position is the one captured at bind time, not the holder's current adapter
        // position.
        viewHolder.onItemClicked.invoke(this.position, banner);
    }
}
