/*
 * Keeps a TabLayout in step with a ViewPager2. onPageScrollStateChanged records the last two
 * scroll states. onPageScrolled uses those states to mirror the pager's offset onto the tabs.
 * resetScrollState cancels any pending job and launches a new coroutine. isDragging, which is set
 * once the user starts a drag, keeps a settle from triggering that restart.
 */
package app.home.banner;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.HomeBannerBinding;
import app.jobs.CancellableJob;
import app.runtime.RuntimeSupport;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * currentPosition and previousPosition hold the latest two ViewPager2 scroll states (0 idle, 1
     * dragging, 2 settling), not page indexes.
     */
    public int currentPosition;
    public final UpperBannerFragment holder;
    public boolean isDragging;
    public CancellableJob pendingJob;
    public int previousPosition;

    public TabPageChangeListener(UpperBannerFragment upperBannerFragment) {
        this.holder = upperBannerFragment;
    }

    public final void resetScrollState() {
        this.isDragging = false;
        CancellableJob job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        HomeBannerBinding binding = this.holder.binding;
        ViewPager2 viewPager2 = binding != null ? binding.pager : null;
        ViewPager2 pager = viewPager2;
        if (viewPager2 != null && pager.getCurrentItem() < Integer.MAX_VALUE) {
            RuntimeSupport.startCoroutine(new ComicShareFragment(this, this.holder, null));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.previousPosition = this.currentPosition;
        this.currentPosition = state;
        // Only a change from settling to idle (2 then 0) without a recorded drag calls
        // resetScrollState. When a drag was recorded, that same change leaves both the job and
        // isDragging untouched. Every other change cancels the pending job.
        if (this.previousPosition == 2 && state == 0) {
            if (!this.isDragging) {
                resetScrollState();
            }
        } else {
            CancellableJob job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout;
        HomeBannerBinding binding = this.holder.binding;
        if (binding != null) {
            tabLayout = binding.tabLayout;
        } else {
            tabLayout = null;
        }
        TabLayout tabLayout2 = tabLayout;
        if (tabLayout2 != null) {
            // The page index wraps onto the tab count, so page 7 with 3 tabs moves to tab 1. The
            // tab count must be non-zero.
            int pos = position % tabLayout2.getTabCount();
            int previous = this.previousPosition;
            boolean updateText = true;
            if (previous == 0 && this.currentPosition == 1) {
                this.isDragging = true;
            }
            int current = this.currentPosition;
            if (current == 2 && previous == 0) {
                tabLayout2.setScrollPosition(pos, positionOffset, true, true);
            } else {
                // In this branch the last argument is always true. The third is false only when
                // the current state is 2 and the previous one is not 1, for example two settling
                // states in a row.
                tabLayout2.setScrollPosition(pos, positionOffset, current != 2 || previous == 1, current == 2 && previous == 0 ? false : updateText);
            }
        }
    }
}
