/*
 * Fourth patent-category page: it shows the two category names in SECTIONS[3] and opens the patent
 * mall search with the tapped name as the search text.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;

/**
 * 专利商城分类页 4：国际专利分类(IPC)部 G 与 H
 */
public class PatentClassifyFourFragment extends MallClassifyFragment {

    public static PatentClassifyFourFragment getInstance() {
        return new PatentClassifyFourFragment();
    }

    @Override
    protected String[] getNames() {
        return PatentClassifyOneFragment.SECTIONS[3];
    }

    @Override
    protected Intent getSearchIntent(int position) {
        // position indexes getNames; for example, position 1 gives searchContent "电学".
        Intent intent = new Intent(getActivity(), NewPatentMallSearchActivity.class);
        intent.putExtra("searchContent", getNames()[position]);
        return intent;
    }
}
