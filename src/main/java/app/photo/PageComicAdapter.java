/*
 * Binds one page of the paged comic viewer to a view holder. bind chooses the ContentImage for a
 * position, mirroring the index for right-to-left content. It then routes photo taps and flings to
 * the holder through two PageTapListener instances, attaches a click handler to imageView and asks
 * the holder to show the image. Of the constructor's fields, bind reads only contentImages and
 * direction.
 */
package app.photo;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.comic.viewer.PurchaseViewModel;
import app.databinding.PhotoViewerBinding;

import com.lorvarix.api.comics.model.ContentImage;
import com.lorvarix.api.common.enums.ContentDirection;
import com.lorvarix.comics.view.comic.viewer.page.PageComicViewerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.di7.d_2;
import ui.listeners.ViewClickListener;

public final class PageComicAdapter extends PageBinder {
    public final Fragment fragment;
    public final PurchaseViewModel presenter;
    public final List<ContentImage> contentImages;
    public final int position;
    public final ContentDirection direction;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> onPhotoTap;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSingleFling;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onItemClick;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onAnimationEnd;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onRetry;
    public final ViewGroup container;

    public PageComicAdapter(ComicViewerPageFragment fragment, PageComicViewerFrameLayout container, PurchaseViewModel presenter, ArrayList<ContentImage> contentImages, int position, ContentDirection direction, kotlin.jvm.functions.Function0<kotlin.Unit> onPhotoTap, kotlin.jvm.functions.Function0<kotlin.Unit> onSingleFling, kotlin.jvm.functions.Function0<kotlin.Unit> onItemClick, kotlin.jvm.functions.Function0<kotlin.Unit> onAnimationEnd, kotlin.jvm.functions.Function0<kotlin.Unit> onRetry) {
        super();
        d_2.checkNotNullParameter(fragment, "fragment");
        d_2.checkNotNullParameter(presenter, "presenter");
        d_2.checkNotNullParameter(direction, "direction");
        this.fragment = fragment;
        this.container = container;
        this.presenter = presenter;
        this.contentImages = contentImages;
        this.position = position;
        this.direction = direction;
        this.onPhotoTap = onPhotoTap;
        this.onSingleFling = onSingleFling;
        this.onItemClick = onItemClick;
        this.onAnimationEnd = onAnimationEnd;
        this.onRetry = onRetry;
    }

    @Override
    public final void bind(PhotoLoadListener viewHolder, int position) {
        d_2.checkNotNullParameter(viewHolder, "viewHolder");

        // Positions outside the list, including any position when the list is empty, bind nothing
        // and throw nothing.
        if (position >= 0 && position < this.contentImages.size() ) {

            int contentPosition = position;

            switch(this.direction) {
                case RIGHT_TO_LEFT:
                    // Mirrors the index so page 0 shows the last image. With 5 images, position 0
                    // maps to 4 and position 4 maps to 0. Control then reaches the default case,
                    // which only breaks.
                    contentPosition = this.contentImages.size() - (position + 1);

                default:
                    break;
            }


            // contentPosition may differ from position, so the holder receives the mirrored image
            // in right-to-left mode.
            ContentImage contentImage = this.contentImages.get(contentPosition);
            d_2.checkNotNullParameter(contentImage, "contentImage");
            PhotoViewerBinding binding = viewHolder.binding;

            // Tap and fling each get their own PageTapListener, but both report to this same
            // holder.
            binding.photoView.setOnPhotoTapListener(new PageTapListener(viewHolder));
            binding.photoView.setOnSingleFlingListener(new PageTapListener(viewHolder));


            // The click handler receives the holder and the chosen image, so a click acts on the
            // page actually shown.
            binding.imageView.setOnClickListener(new ViewClickListener(9, viewHolder, contentImage));


            // Runs after all listeners are set, so the photo view is fully wired when the holder
            // loads the chosen image.
            viewHolder.bindImage(binding.photoView, contentImage);
        }
    }
}
