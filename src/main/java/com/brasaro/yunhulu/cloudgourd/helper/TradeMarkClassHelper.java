/*
 * Builds a new list on each call, so callers can change it without affecting other callers.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The 45 Nice trademark classes "01" to "45", in order, as filter rows (no counts).
 */
public class TradeMarkClassHelper {

    public static List<FilterBean> getTradeMarkClass() {
        List<FilterBean> classes = new ArrayList<>();
        for (int i = 1; i <= 45; i++) {
            // Pads to two digits: i = 7 gives "07", i = 12 gives "12".
            String code = i < 10 ? "0" + i : String.valueOf(i);
            // Each padded code is looked up in GroupTypeUtils for the row's first field.
            classes.add(new FilterBean(GroupTypeUtils.getGroupType(code), "", code));
        }
        return classes;
    }
}
