/*
 * Third patent-category page: it shows the two category names in SECTIONS[2] and opens the patent
 * mall search with the tapped name as the search text.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentMallSearchActivity;

/**
 * 专利商城分类页 3：国际专利分类(IPC)部 E 与 F
 */
public class PatentClassifyThreeFragment extends MallClassifyFragment {

    public static PatentClassifyThreeFragment getInstance() {
        return new PatentClassifyThreeFragment();
    }

    @Override
    protected String[] getNames() {
        return PatentClassifyOneFragment.SECTIONS[2];
    }

    @Override
    protected Intent getSearchIntent(int position) {
        // position indexes getNames; for example, position 1 gives searchContent "机械工程".
        Intent intent = new Intent(getActivity(), NewPatentMallSearchActivity.class);
        intent.putExtra("searchContent", getNames()[position]);
        return intent;
    }
}
