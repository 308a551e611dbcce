/*
 * Orders SafeTransferEntity items newest first by their created value, for sorting the
 * safe-transfer list in SafeTransferLoadListener.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.entity.SafeTransferEntity;

import java.util.Comparator;

class CreatedDescComparator implements Comparator {

    @Override
    public int compare(Object object1, Object object2) {
        return compareByCreated((SafeTransferEntity) object1, (SafeTransferEntity) object2);
    }

    // 按创建时间降序排序
    public int compareByCreated(SafeTransferEntity p1, SafeTransferEntity p2) {
        // The arguments are swapped to reverse the natural order: if p1 is later, p2.compareTo(p1)
        // is negative and p1 sorts first.
        return p2.getCreated().compareTo(p1.getCreated());
    }

    final SafeTransferLoadListener loadListener;

    CreatedDescComparator(SafeTransferLoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
