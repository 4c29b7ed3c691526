/*
 * First patent-category page, showing SECTIONS[0]. It also holds the SECTIONS table that all four
 * category pages read. A tap opens the patent mall search with the tapped name as the search text.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;

/**
 * 专利商城分类页 1：国际专利分类(IPC)部 A 与 B
 */
public class PatentClassifyOneFragment extends MallClassifyFragment {

    /**
     * IPC 八个部，每页两个
     */
    static final String[][] SECTIONS = {
            {"人类生活必需", "作业、运输"},
            {"化学、冶金", "纺织、造纸"},
            {"固定建筑物", "机械工程"},
            {"物理", "电学"},
    };

    public static PatentClassifyOneFragment getInstance() {
        return new PatentClassifyOneFragment();
    }

    @Override
    protected String[] getNames() {
        // Each page returns one row of SECTIONS: page one row 0, page two row 1, page three row 2,
        // page four row 3.
        return PatentClassifyOneFragment.SECTIONS[0];
    }

    @Override
    protected Intent getSearchIntent(int position) {
        // Position 0 searches for "人类生活必需".
        Intent intent = new Intent(getActivity(), NewPatentMallSearchActivity.class);
        intent.putExtra("searchContent", getNames()[position]);
        return intent;
    }
}
