/*
 * Offer screen that splits one offer list across tabs. It supplies three tab titles, plus a fourth
 * unless the view is compact, and filters the shared list per tab by offer id and completion.
 */
package com.eltetec.offerwall.core;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.StringResIds;

import java.util.ArrayList;
import java.util.List;

public class OfferFilterPage extends OfferListHandler {
  private final PayInfo helper = new PayInfo();

  public OfferFilterPage(
          FragmentActivity fragmentActivity,
          UserInfo userInfo
  ) {
    super(fragmentActivity, userInfo);
  }

  @Override
  public PayInfo getOfferInfo() {
    return helper;
  }

  @Override
  public int getTabIndicatorColor() {
    return ContextCompat.getColor(getHostActivity(), IntegerResIds.tabIndicatorColor);
  }

  @Override
  public List<Integer> getTabTitles() {
    ArrayList<Integer> titles = new ArrayList<>();
    titles.add(StringResIds.tabTitleOne);
    titles.add(StringResIds.tabTitleTwo);
    titles.add(StringResIds.tabTitleThree);
    // Compact views get only three tabs, so position 3 is then never asked for.
    if (!getRequestData().getViewInfo().isCompact()) {
      titles.add(StringResIds.tabTitleFour);
    }
    return titles;
  }

  @Override
  public ArrayList<OfferItem3> filterOffers(
          ArrayList<OfferItem3> list,
          int position
  ) {
    ArrayList<OfferItem3> resultList = new ArrayList<>();
    // Null or empty input yields a fresh empty list, so mixPendingOffers is not reached in that
    // case.
    if (list == null || list.size() <= 0) {
      return resultList;
    }
    // Tab 1 holds only offers with id 3.
    if (position == 1) {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).getId() == 3) {
          resultList.add(list.get(i));
        }
      }
      return resultList;
    }
    if (position == 2) {
      // This runs before filtering, each time tab 2 is filtered on a non-empty list.
      mixPendingOffers(true);
      for (int i = 0; i < list.size(); i++) {
        // Tab 2 keeps offers that are neither id 3 nor id 4 and are not completed. For example, an
        // incomplete id-4 offer is excluded here and lands in tab 3.
        if (list.get(i).getId() != 3
                && list.get(i).getId() != 4
                && !list.get(i).isCompleted()) {
          resultList.add(list.get(i));
        }
      }
      return resultList;
    }
    if (position == 3) {
      for (int i = 0; i < list.size(); i++) {
        // Tab 3 collects id-4 offers and any completed offer, so a completed id-3 offer shows in
        // both tab 1 and tab 3.
        if (list.get(i).getId() == 4
                || list.get(i).isCompleted()) {
          resultList.add(list.get(i));
        }
      }
      return resultList;
    }
    // Any other position, such as 0, gets the caller's own list back rather than a copy.
    return list;
  }
}
