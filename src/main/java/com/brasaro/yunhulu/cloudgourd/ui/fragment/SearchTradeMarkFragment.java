/*
 * Lets the user pick a search type, type a query and open SearchTradeMarkFilterActivity with both,
 * while keeping a recent-search history in ACache under localKey. Searches start from the search
 * button, the keyboard action or a tap on a history entry, and all of them go through
 * launchSearch(), which saves a new query once and then starts the activity. The history is
 * reloaded and shown newest first in onResume(), so a query saved before leaving the screen
 * appears on return. mType is shared between the popup's option handlers, which set it, and
 * launchSearch(), which sends and saves it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.RecentSearchAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchTradeMarkFilterActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchTradeMarkFragment extends GourdBaseFragment {

    @BindView(R.id.tv_search_type) TextView tvSearchType;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.iv_delete) ImageView ivDelete;
    @BindView(R.id.tv_search) TextView tvSearch;
    @BindView(R.id.rv_recent_search) RecyclerView rvRecentSearch;

    private RecentSearchAdapter mRecentSearchAdapter;
    private PopupWindow mPopupWindow;
    /**
     * Kept so that onDestroyView() can release the bindings made in onCreateView().
     */
    private Unbinder mUnbinder;
    private String mType = "1";//1:按名称搜索，2：按注册号搜索，3：按申请人搜索
    /**
     * ACache key under which the history list is stored and read; the delete button overwrites it
     * with an empty string.
     */
    private String localKey= "TMRecentSearch";

    @Override
    protected int getFragmentLayout() {
        // onCreateView inflates fragment_search directly, so no layout id is supplied here.
        return 0;
    }

    public static SearchTradeMarkFragment getInstance() {
        return new SearchTradeMarkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        //初始化
        tvSearch.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        // The label starts on the trade-mark-name wording to match the default mType of "1".
        tvSearchType.setText("商标名");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    launchSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search_type) {
            showPopupWindow();
        } else if (id == R.id.tv_search) {
            launchSearch();
        } else if (id == R.id.iv_delete) {
            // Clearing history overwrites the cached value and swaps in an adapter built with a
            // null list, so the visible entries disappear at once.
            ACache.get(getActivity()).put(localKey, "");
            mRecentSearchAdapter = new RecentSearchAdapter(getActivity(), null);
            rvRecentSearch.setAdapter(mRecentSearchAdapter);
            mRecentSearchAdapter.notifyDataSetChanged();
        }
    }

    private void launchSearch() {
        // Empty text stops here with a toast; no history is written and no activity starts.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            ToastUtil.shortToast(R.string.search_content_null);
            return;
        } else if (!checkAlreadySave()) {
            saveRecentSearch();
        }
        Intent mIntent = new Intent();
        mIntent.putExtra("type", mType);
        mIntent.putExtra("searchContent", etSearch.getText().toString());
        mIntent.setClass(getActivity(), SearchTradeMarkFilterActivity.class);
        startActivity(mIntent);
        // Applied right after startActivity so the slide animation governs this transition.
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    private boolean checkAlreadySave() {
        List<RecentSearchBean> mList = getLocalRecord();
        if (mList == null) {
            return false;
        } else if (mList.isEmpty()) {
            return false;
        }
        for (RecentSearchBean mBean : mList) {
            // Matches on text alone: text saved under type "1" counts as saved when searched again
            // under type "2", so no second entry with the new type is kept.
            if (etSearch.getText().toString().equals(mBean.getSearchContent())) {
                return true;
            }
        }
        return false;
    }

    private List<RecentSearchBean> getLocalRecord() {
        // Returns null when nothing is cached under the key, and callers treat that as no history.
        List<RecentSearchBean> mList = (ArrayList<RecentSearchBean>) ACache.get(getActivity()).getAsObject(localKey);
        return mList;
    }

    private void showPopupWindow() {
        View view = getPopupWindowContentView();
        // A new PopupWindow is built on every open and kept in mPopupWindow so the option handlers
        // can dismiss it.
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(tvSearchType, mPopupWindow, getActivity(), view, -30, 15);
    }

    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_search_type_layout, null);
        view.findViewById(R.id.tv_trade_mark_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets mType, relabels tvSearchType and closes the popup; the new type
                // applies to the next launchSearch().
                mType = "1";
                tvSearchType.setText(getString(R.string.trade_mark_name));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_trade_mark_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "2";
                tvSearchType.setText(getString(R.string.trade_mark_number));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_proposer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = "3";
                tvSearchType.setText(getString(R.string.proposer));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return view;
    }

    private void initRecentSearch() {
        final List<RecentSearchBean> mList = getLocalRecord();
        if (mList == null) {
            return;
        }
        // Entries are appended on save, so reversing puts the newest first; e.g. saved A, B, C
        // show as C, B, A.
        Collections.reverse(mList);
        final FlowLayoutManager layoutManager = new FlowLayoutManager();
        rvRecentSearch.setLayoutManager(layoutManager);
        mRecentSearchAdapter = new RecentSearchAdapter(getActivity(), mList);
        rvRecentSearch.setAdapter(mRecentSearchAdapter);
        // The listener captures the reversed list, so a tapped position indexes the same entry
        // that is shown on screen.
        mRecentSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                etSearch.setText(mList.get(position).getSearchContent());
                // The tapped text is searched again; it is already in history, so nothing new is
                // saved.
                launchSearch();
            }
        });
    }

    private void saveRecentSearch() {
        List<RecentSearchBean> mList = getLocalRecord();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Appends the query with the type in effect at search time, then writes the whole list
        // back under localKey.
        mList.add(new RecentSearchBean(etSearch.getText().toString(), mType));
        ACache.get(getActivity()).put(localKey, (ArrayList<RecentSearchBean>) mList);
    }

    @Override
    public void onResume() {
        // History is reloaded on every resume, which picks up any entry saved by a search launched
        // before leaving.
        super.onResume();
        //设置近期搜索
        initRecentSearch();
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulled so that a second onDestroyView() skips unbind(), which throws if called
            // twice.
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
