/*
 * Extends ContactSectionAdapter with a sort header: a mode picked in its option dialog reorders
 * the offer list in place, and tapping an offer opens EltetecLpointDetailActivity. What viewMode
 * means depends on isFirstItemChecked. When it is true, modes 1 to 4 are whole-list sorts by the
 * inherited ascOrderComparator and descOrderComparator, by numeric title and by used count. When
 * it is false, modes 1 and 2 sort the same way, while modes 3 to 6 pull the offers with a given id
 * or progress value to the front, ordered by rank. getTitleRes maps the same mode split to dialog
 * titles, so it and sortItems must stay in step.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.ui.custom.lpoint.EltetecLpointDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SortingOfferAdapter extends ContactSectionAdapter {
    /**
     * SortingOfferRenderer uses this tag when it logs selections.
     */
    final static String TAG = "w2";

    /**
     * Puts the largest numeric title first, so "30" comes before "7". A title that fails to parse
     * counts as 0.
     */
    private final Comparator<OfferItem3> titleNumberComparator = new Comparator<OfferItem3>() {
        @Override
        public int compare(OfferItem3 s1, OfferItem3 s2) {
            Integer num1 = 0;
            Integer num2 = 0;
            try {
                num1 = Integer.parseInt(s1.getTitle());
            } catch (NumberFormatException ignored) {

            }
            try {
                num2 = Integer.parseInt(s2.getTitle());
            } catch (NumberFormatException ignored) {

            }
            return Integer.compare(num2, num1); // 숫자 비교
        }

    };

    /**
     * Sorts descending by getUsed, so a count of 9 comes before 2.
     */
    private final Comparator<OfferItem3> usedComparator = new Comparator<OfferItem3>() {
        @Override
        public int compare(OfferItem3 s1, OfferItem3 s2) {
            return Integer.compare(s2.getUsed(), s1.getUsed());
        }
    };

    /**
     * Sorts ascending by rank, so rank 1 comes before rank 5.
     */
    private final Comparator<OfferItem3> rankComparator = new Comparator<OfferItem3>() {
        @Override
        public int compare(OfferItem3 s1, OfferItem3 s2) {
            return Integer.compare(s1.getRank(), s2.getRank());
        }
    };

    public SortingOfferAdapter(Fragment fragment, UserInfo userInfo, ArrayList<OfferItem3> items) {
        super(fragment, userInfo, items);
    }

    // 아이템들 정렬
    @SuppressLint("NotifyDataSetChanged")
    void sortItems() {
        // Any exception is printed and swallowed; the list keeps whatever order it had reached and
        // no refresh is sent.
        try {
            if (isFirstItemChecked()) {
                // A mode with no case here, such as 0, leaves the order unchanged but still
                // refreshes the adapter below.
                switch (viewMode) {
                    case 1:
                        Collections.sort(getOffers(), ascOrderComparator);
                        break;
                    case 2:
                        Collections.sort(getOffers(), descOrderComparator);
                        break;
                    case 3:
                        Collections.sort(getOffers(), titleNumberComparator);
                        break;
                    case 4:
                        Collections.sort(getOffers(), usedComparator);
                        break;
                }
            } else {
                switch (viewMode) {
                    case 1:
                        Collections.sort(getOffers(), ascOrderComparator);
                        break;
                    case 2:
                        Collections.sort(getOffers(), descOrderComparator);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        if (!filterAndSortByType(viewMode)) {
                            return;
                        }
                        break;
                }
            }

            // The adapter may be null before the list is shown; the backing list is sorted anyway
            // and is picked up when the adapter is created.
            if (getOfferAdapter() != null)
                getOfferAdapter().notifyDataSetChanged();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the offers that match type to the front in rank order, and the others keep their
     * relative order behind them. For example, with type 5, progress values [2,1,0,1] and ranks
     * [_,4,_,2], the result is the rank-2 offer, then the rank-4 offer, then the two others in
     * their old order. An unknown type returns false and changes nothing.
     */
    private boolean filterAndSortByType(int type) {
        ArrayList<OfferItem3> filterItems = new ArrayList<>();
        switch (type) {
            case 3: {
                for (OfferItem3 o : getOffers()) {
                    if (o.getId() == 1) {
                        filterItems.add(o);
                    }
                }
                break;
            }
            case 4: {
                for (OfferItem3 o : getOffers()) {
                    if (o.getId() == 3) {
                        filterItems.add(o);
                    }
                }
                break;
            }
            case 5: {
                for (OfferItem3 o : getOffers()) {
                    if (o.getProgress() == 1) {
                        filterItems.add(o);
                    }
                }
                break;
            }
            case 6: {
                for (OfferItem3 o : getOffers()) {
                    if (o.getProgress() == 2) {
                        filterItems.add(o);
                    }
                }
                break;
            }
            default:
                return false;
        }

        // removeAll followed by addAll at index 0 moves the matches rather than copying them, and
        // Collections.sort is stable, so offers of equal rank keep their list order.
        getOffers().removeAll(filterItems);
        Collections.sort(filterItems, rankComparator);
        getOffers().addAll(0, filterItems);
        return true;
    }

    @Override
    public ViewRenderer getItemCallbacks() {
        return new SortingOfferRenderer(this);
    }

    @Override
    public View createSectionView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(LayoutResIds.offer_sort_section, parent, false);
    }

    // 정렬 다이얼로그 타이틀 다르도록 설정
    @Override
    public int getTitleRes() {
        // Uses the same mode split as sortItems; a mode with no case in either branch falls
        // through to sort_title_default.
        if (isFirstItemChecked()) {
            if (viewMode == 1) {
                return StringResIds.sort_title_ascending;
            } else if (viewMode == 2) {
                return StringResIds.sort_title_descending;
            } else if (viewMode == 3) {
                return StringResIds.sort_title_number;
            } else if (viewMode == 4) {
                return StringResIds.sort_title_used;
            }
        } else {
            switch (viewMode) {
                case 1:
                    return StringResIds.sort_title_ascending;
                case 2:
                    return StringResIds.sort_title_descending;
                case 3:
                    return StringResIds.sort_title_id_first;
                case 4:
                    return StringResIds.sort_title_id_third;
                case 5:
                    return StringResIds.sort_title_progress_first;
                case 6:
                    return StringResIds.sort_title_progress_second;
            }
        }
        return StringResIds.sort_title_default;
    }

    @Override
    public Intent createLaunchIntent() {
        return new Intent(context, EltetecLpointDetailActivity.class);
    }
}
