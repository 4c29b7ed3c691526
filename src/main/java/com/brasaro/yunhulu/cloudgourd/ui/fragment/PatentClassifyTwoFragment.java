/*
 * Second patent-category page: it shows the two category names in SECTIONS[1] and opens the patent
 * mall search with the tapped name as the search text.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;

/**
 * 专利商城分类页 2：国际专利分类(IPC)部 C 与 D
 */
public class PatentClassifyTwoFragment extends MallClassifyFragment {

    public static PatentClassifyTwoFragment getInstance() {
        return new PatentClassifyTwoFragment();
    }

    @Override
    protected String[] getNames() {
        return PatentClassifyOneFragment.SECTIONS[1];
    }

    @Override
    protected Intent getSearchIntent(int position) {
        // position indexes getNames; for example, position 0 gives searchContent "化学、冶金".
        Intent intent = new Intent(getActivity(), NewPatentMallSearchActivity.class);
        intent.putExtra("searchContent", getNames()[position]);
        return intent;
    }
}
