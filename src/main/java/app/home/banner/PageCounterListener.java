/*
 * A page-change callback that writes a wrapping "n/total" counter into the fragment binding's
 * title. For example, position 7 with a pageCount of 5 shows "3/5".
 */
package app.home.banner;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.PagerBinding;

public final class PageCounterListener extends ViewPager2.OnPageChangeCallback {
    public int pageCount;
    public final HomeTopBannerFragment holder;

    public PageCounterListener(HomeTopBannerFragment homeTopBannerFragment) {
        this.holder = homeTopBannerFragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        PagerBinding pagerBinding = this.holder.binding;
        TextView title = pagerBinding != null ? pagerBinding.title : null;
        // Nothing is written when the binding or its title is absent. pageCount must be non-zero
        // before any page is selected, because position % 0 throws ArithmeticException.
        if (title != null) {
            int pageCount = this.pageCount;
            title.setText(position % pageCount + 1 + "/" + pageCount);
        }
    }
}
