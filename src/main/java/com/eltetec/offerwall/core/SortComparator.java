/*
 * Orders OfferItem3 values by sortType: 0 uses compareOffers, and any other value uses
 * compareScores. Both arguments must be OfferItem3, or the casts throw.
 */
package com.eltetec.offerwall.core;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int sortType;

    public SortComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (sortType) {
            case 0:
                return OfferListController.compareOffers((OfferItem3) obj, (OfferItem3) obj2);
            default:
                return OfferListController.compareScores((OfferItem3) obj, (OfferItem3) obj2);
        }
    }
}
