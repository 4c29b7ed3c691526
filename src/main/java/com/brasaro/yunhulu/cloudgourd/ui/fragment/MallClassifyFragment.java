/*
 * Shows the subclass's category names as a five-column grid built in code, with no layout
 * resource. A tap starts the search screen that the subclass returns for that index.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 商城分类页（商标/专利）共用：一页分类格子，点击进入对应的商城搜索页
 */
public abstract class MallClassifyFragment extends GourdBaseFragment {

    /**
     * 本页显示的分类名称
     */
    protected abstract String[] getNames();

    /**
     * 点击第 position 个分类时打开的搜索页
     */
    protected abstract Intent getSearchIntent(int position);

    @Override
    protected int getFragmentLayout() {
        // onCreateView below builds the view directly, so no layout id is given here.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = new GridView(getActivity());
        // Five per row, so 12 names fill rows of 5, 5 and 2.
        gridView.setNumColumns(5);
        gridView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, getNames()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The root of simple_list_item_1 is a TextView, so the row can be cast and
                // restyled. The styling is reapplied on every call, recycled rows included.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(12);
                view.setTextColor(getResources().getColor(R.color.black));
                return view;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the index into getNames(), and the intent returned for it must not
                // be null.
                startActivity(getSearchIntent(position));
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        return gridView;
    }
}
