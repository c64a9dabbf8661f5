/*
 * Resizes the graphic area of a modal in-app message so it keeps a given width-to-height ratio. It
 * fits inside a box bounded by the view's measured size minus a margin and by fixed caps on width
 * and height. It reads getMeasuredWidth and getMeasuredHeight, so it must run after the view has
 * been measured.
 */
package inappmessage;

import android.view.View;
import android.widget.RelativeLayout;

import com.appboy.ui.R;
import com.braze.ui.inappmessage.views.InAppMessageModalView;

public final class ModalGraphicResizer implements Runnable {
    public final double aspectRatio;
    public final InAppMessageModalView modalView;
    public final int margin;
    public final int maxHeight;
    public final int maxWidth;

    public ModalGraphicResizer(InAppMessageModalView modalView, int margin, int maxWidth, int maxHeight, double aspectRatio) {
        this.modalView = modalView;
        this.margin = margin;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void run() {
        InAppMessageModalView inAppMessageModalView = this.modalView;
        int margin = this.margin;
        int maxWidth = this.maxWidth;
        int maxHeight = this.maxHeight;
        double aspectRatio = this.aspectRatio;
        int modalViewConstant = InAppMessageModalView.d;
        // The margin is subtracted once from each measured dimension, and the smaller of that and
        // the cap wins.
        double availableWidth = (double) Math.min(inAppMessageModalView.getMeasuredWidth() - margin, maxWidth);
        double availableHeight = (double) Math.min(inAppMessageModalView.getMeasuredHeight() - margin, maxHeight);
        View graphicBound = inAppMessageModalView.findViewById(R.id.com_braze_inappmessage_modal_graphic_bound);
        // Requires the bound view to exist and to carry RelativeLayout params; otherwise the
        // lookup returns null or the cast fails.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) graphicBound.getLayoutParams();
        // Fit the graphic by width when it is at least as wide as the available area, else by height
        if (aspectRatio >= availableWidth / availableHeight) {
            // Example: an available area of 800x600 has a ratio of 1.333. A ratio of 2.0 fits by
            // width, giving 800 by 400. A ratio of 1.0 fits by height, giving 600 by 600. The int
            // casts truncate any fraction.
            layoutParams.width = (int) availableWidth;
            layoutParams.height = (int) (availableWidth / aspectRatio);
        } else {
            layoutParams.width = (int) (availableHeight * aspectRatio);
            layoutParams.height = (int) availableHeight;
        }
        graphicBound.setLayoutParams(layoutParams);
    }
}
