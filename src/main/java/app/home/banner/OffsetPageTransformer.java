/*
 * ViewPager2 transformer that moves each page sideways by -2 × offset × position. Example: offset
 * 20 at position 1 (the page to the right) gives translationX -40, which pulls it toward the
 * centre.
 */
package app.home.banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.di7.CoreUtils;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final int offset;

    public OffsetPageTransformer(int offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(View page, float position) {
        CoreUtils.checkNotNullParameter(page, "page");
        int offset = this.offset;
        page.setTranslationX(-(2 * offset) * position);
    }
}
