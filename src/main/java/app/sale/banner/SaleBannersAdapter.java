/*
 * Recycler adapter for the sale banner list. It inflates one item layout for every row and gives
 * each holder the lifecycle coroutine scope passed in at construction. Binding hands the holder
 * the SaleBanner at the row's position together with that position. Only one view type exists,
 * because the view type argument is ignored.
 */
package app.sale.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.ImageBinding;

import app.di7.Intrinsics;

import app.error.BaseViewHolder;

import app.error.ItemListAdapter;

import com.lorvarix.comics.R;
import com.lorvarix.ui.sale.SaleBannersActivity;

public final class SaleBannersAdapter extends ItemListAdapter {
    public final CoroutineScope scope;

    /**
     * The activity is only checked and not kept; the stored scope is what every holder receives.
     */
    public SaleBannersAdapter(final SaleBannersActivity saleBannersActivity, final LifecycleCoroutineScope lifecycleScope) {
        Intrinsics.checkNotNullParameter(saleBannersActivity, "context");
        Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
        super();
        this.scope = lifecycleScope;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        final SaleBannerViewHolder saleBannerViewHolder;
        // Holders of any other BaseViewHolder type are left unbound rather than failing a cast.
        if (baseViewHolder instanceof SaleBannerViewHolder) {
            saleBannerViewHolder = (SaleBannerViewHolder) baseViewHolder;
        } else {
            saleBannerViewHolder = null;
        }
        if (saleBannerViewHolder != null) {
            // items must hold SaleBanner instances; any other element type fails this cast.
            saleBannerViewHolder.bindItem((SaleBanner) this.items.get(n), n);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final int layoutId = ImageBinding.LAYOUT_ID;
        // The false flag leaves the inflated view unattached, because RecyclerView attaches holder
        // views itself.
        final ImageBinding binding = (ImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sale_banners_item, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        final CoroutineScope scope = this.scope;
        return new SaleBannerViewHolder(binding, scope);
    }
}
