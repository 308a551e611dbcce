/*
 * compare casts both arguments to OrderForm, so a list holding other types throws
 * ClassCastException. For product numbers 5 and 3 it returns 3 - 5 = -2, which places 5 first.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.entity.OrderForm;

import java.util.Comparator;

/**
 * 按产品编号从大到小排列订单的比较器
 */
class OrderFormProductComparator implements Comparator {

    final ClassCircle2Fragment fragment;

    OrderFormProductComparator(ClassCircle2Fragment instance) {
        fragment = instance;
    }

    public int compareByProductNo(OrderForm o1, OrderForm o2) {
        return o2.getProductno() - o1.getProductno();
    }

    @Override
    public int compare(Object o1, Object o2) {
        OrderForm orderform1 = (OrderForm) o1;
        OrderForm orderform2 = (OrderForm) o2;

        return compareByProductNo(orderform1, orderform2);
    }
}
