/*
 * Shows banners as image rows in a RecyclerView. onCreateViewHolder inflates an ImageViewBinding2
 * row and wraps it in a BannerViewHolder that carries the lifecycle owner and the click callback.
 * onBindViewHolder loads the banner's image URL into that row with a rounded placeholder and
 * attaches a BannerClickListener. The list starts empty and is replaced by assigning the public
 * banners field, and nothing here calls notify, so the caller must refresh the adapter after
 * assigning it.
 */
package app.ui.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.DetachAwareAdapter;
import kotlin.jvm.functions.Function2;
import app.databinding.ImageViewBinding2;
import resources.ResourceUtils;
import util.Utils;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.banner.Banner;

import kotlin.collections.EmptyList;

import java.util.List;


public final class BannerAdapter extends DetachAwareAdapter {

    public final LifecycleOwner lifecycleOwner;
    /**
     * Called with the clicked position and banner; it reaches BannerClickListener through each
     * view holder.
     */
    public final Function2 onItemClicked;

    /**
     * Read by getItemCount and onBindViewHolder, so it must never be null.
     */
    public List<Banner> banners;

    public BannerAdapter(LifecycleOwner lifecycleOwner, Function2 onItemClicked) {
        this.lifecycleOwner = lifecycleOwner;
        this.onItemClicked = onItemClicked;
        this.banners = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        Banner banner = banners.get(position);
        ViewDataBinding binding = viewHolder.binding;
        ImageViewBinding2 itemBinding;
        // A row whose binding is not an ImageViewBinding2 is left unbound instead of failing the
        // cast.
        if (binding instanceof ImageViewBinding2) {
            itemBinding = (ImageViewBinding2) binding;
        } else {
            itemBinding = null;
        }
        if (itemBinding != null) {
            AppCompatImageView imageView = itemBinding.imageView;
            // 470 is the mask of arguments left at their defaults
            Utils.loadImage(imageView, banner.getImageUrl(), 0, 0,
                    (int) imageView.getResources().getDimension(R.dimen.banner_placeholder_radius),
                    null, ResourceUtils.getDrawable(R.drawable.banner_placeholder, imageView.getContext()), null, null, 470);
            // Each bind creates a new listener holding the current position and banner, so a
            // recycled view reports the item last bound to it.
            imageView.setOnClickListener(new BannerClickListener(viewHolder, position, banner));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Utils.checkNotNullParameter(parent, "parent");
        var binding = ImageViewBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(binding, lifecycleOwner, onItemClicked);
    }
}
