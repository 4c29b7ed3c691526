/*
 * Shows a search box whose text is sent to SearchNetWork.TradeMarkClassify, then lists the
 * returned classification entries in a vertical RecyclerView. Searches start from the search
 * button or the keyboard's search action, and both go through search(), which rejects empty text.
 * On success the response list replaces mClassifyList, only its first entry is marked selected,
 * and initList() builds a fresh adapter over it. Tapping a row flips that row's selected flag. A
 * background image is shown when the response has no entries and hidden otherwise.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TradeMarkClassAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.widget.stickyExpandRecyclerView.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchTradeMarkClassFragment extends GourdBaseFragment{

    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.iv_back_ground) ImageView ivBackGround;
    @BindView(R.id.sticky_header_layout) StickyHeaderLayout stickyHeaderLayout;
    @BindView(R.id.rv_trade_mark) RecyclerView rvTradeMark;
    @BindView(R.id.tv_search) TextView tvSearch;

    private TradeMarkClassAdapter mAdapter;
    /**
     * Replaced wholesale by each successful response, so the adapter built in initList() has to be
     * recreated to see the new list.
     */
    private List<TradeMarkClassifyBean.DataBean> mClassifyList = new ArrayList<>();

    @Override
    protected int getFragmentLayout() {
        // onCreateView inflates fragment_trade_mark_class itself, so no layout id is supplied
        // here.
        return 0;
    }

    public static SearchTradeMarkClassFragment getInstance() {
        return new SearchTradeMarkClassFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_mark_class, container, false);
        // Views must be bound before initView(), which registers listeners on them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        tvSearch.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action; returning false for other actions lets the
                // default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvTradeMark.setLayoutManager(layoutManager);
        // Adds a divider drawn in the white colour resource between rows.
        rvTradeMark.addItemDecoration(new DividerItemDecoration(getActivity(), 0,
                20, getResources().getColor(R.color.white)));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_search){
            search();
        }
    }

    private void search() {
        // Only non-empty text triggers the request and hides the keyboard; otherwise a toast
        // reports that the search content is empty and nothing is sent.
        if(!TextUtils.isEmpty(etSearch.getText().toString())){
            tradeMarkClassify();
            PhoneUtils.hideSoftKeyboard(getActivity(), tvSearch);
        }else{
            Toast.makeText(getActivity(), "搜索内容不能为空", Toast.LENGTH_LONG).show();
        }
    }

    private void tradeMarkClassify() {
        // The query is the edit text at the moment of this call, not when the response arrives;
        // results are handled asynchronously in the callback.
        SearchNetWork.TradeMarkClassify(etSearch.getText().toString(), new SuccessCallBack<TradeMarkClassifyBean>() {
            @Override
            public void onSuccess(TradeMarkClassifyBean data) {
                if (mClassifyList != null) {
                    // Empties the previous results list in place before the field is pointed at
                    // the new response list.
                    mClassifyList.clear();
                }
                mClassifyList = data.getData();
                // A null or empty response shows the background image and a "no data" toast;
                // initList() still runs below, so the list is rebound to that empty or null
                // result.
                if (mClassifyList == null || mClassifyList.size() == 0 ) {
                    ivBackGround.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_LONG).show();
                }else{
                    if (data.getData().size() == 0 || data.getData() == null) {
                        ivBackGround.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_LONG).show();
                    }else{
                        // Marks only index 0 selected, e.g. three entries become true, false,
                        // false, so a non-empty search starts with the first class highlighted.
                        for(int i=0; i<mClassifyList.size(); i++){
                            if(i==0){
                                mClassifyList.get(i).setSelected(true);
                            }else{
                                mClassifyList.get(i).setSelected(false);
                            }
                        }
                        ivBackGround.setVisibility(View.GONE);
                    }
                }
                initList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // Only the loading indicator is hidden; earlier results, the background image and
                // the adapter are left as they were.
                hideLoading();
            }
        });
    }

    private void initList() {
        // A new adapter is built on every successful response rather than refreshing the old one,
        // because mClassifyList now refers to a different list object.
        mAdapter = new TradeMarkClassAdapter(getActivity(), mClassifyList);
        rvTradeMark.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the tapped row is toggled and other rows keep their flags, so several rows
                // can be selected at once, e.g. tapping index 2 after a search leaves 0 and 2
                // selected.
                for(int i=0; i<mClassifyList.size(); i++){
                    if(i==position){
                        if(mClassifyList.get(i).isSelected()){
                            mClassifyList.get(i).setSelected(false);
                        }else {
                            mClassifyList.get(i).setSelected(true);
                        }
                    }
                }
                // A full refresh so the adapter redraws the changed selection state.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
