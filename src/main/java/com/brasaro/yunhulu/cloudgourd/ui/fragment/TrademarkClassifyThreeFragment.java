/*
 * Third trademark-category page, covering classes 31 to 45. It shows names such as "第31类" and
 * opens the trademark mall search with the tapped class as a two-digit GroupType.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.ui.activity.NewTradeMarkMallSearchActivity;

/**
 * 商标商城分类第 31-45 类
 */
public class TrademarkClassifyThreeFragment extends MallClassifyFragment {

    private static final int START = 31;

    public static TrademarkClassifyThreeFragment getInstance() {
        return new TrademarkClassifyThreeFragment();
    }

    @Override
    protected String[] getNames() {
        // Builds a new array on every call; for START 31, index 14 becomes "第45类".
        String[] names = new String[15];
        for (int i = 0; i < names.length; i++) {
            names[i] = "第" + (START + i) + "类";
        }
        return names;
    }

    @Override
    protected Intent getSearchIntent(int position) {
        Intent intent = new Intent(getActivity(), NewTradeMarkMallSearchActivity.class);
        // Position 0 gives "31" and position 14 gives "45"; these are already two digits, so the
        // padding changes nothing.
        intent.putExtra("GroupType", String.format("%02d", START + position));
        return intent;
    }
}
