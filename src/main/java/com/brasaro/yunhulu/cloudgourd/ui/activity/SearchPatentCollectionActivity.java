/*
 * Shows a searchable list of patent collection entries that the user can filter by keyword and by
 * one of four type tabs, ten per page. Each query goes through getData, which resets the page
 * counter to 1 and replaces mList; the footer tap goes through loadMore, which appends the next
 * page to mList. Both build a new adapter over mList, and the adapter's click callbacks read mList
 * when a row is tapped. Deleting an entry stores its id in mId, sends the delete request and, on
 * success, reloads from page 1. The token, search text and mType are read fresh for every request.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewPatentCollectionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the back and search icons, because initView passes
 * this to both; onClick routes the taps by view id.
 */
public class SearchPatentCollectionActivity extends GourdBaseActivity {

    @BindView(R.id.irv_collection)
    IRecyclerView irvCollection;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;


    private NewPatentCollectionAdapter mAdapter;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    List<String> mStringList = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The last page that loaded successfully. getData sets it to 1, and only a successful loadMore
     * raises it.
     */
    private int mPageNo = 1;
    /**
     * Id of the entry to delete. The delete callback sets it just before deleteSingle reads it,
     * and it is cleared after a successful delete.
     */
    private String mId = "";
    private int mIndex = 0;
    private TextView mAddMore;
    /**
     * Type code sent with every request. Tab selection sets it, and it starts empty for the first
     * tab.
     */
    private String mType = "";
    private List<NewPatentMallBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<NewPatentMallBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Total record count from the last getData. It is compared with the page size of 10 to decide
     * whether the footer shows.
     */
    private int mTotalSize = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patent_collection);
        // Binding must come after setContentView and before initView, because initView uses the
        // bound views at once.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        ivSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irvCollection.setLayoutManager(manager);
        irvCollection.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        // The footer container is passed only so the footer gets layout params. attachToRoot is
        // false because addFooterView attaches it.
        mAddMore = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more, irvCollection.getFooterContainer(), false);
        irvCollection.addFooterView(mAddMore);
        mAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page counter advances only when the request succeeds, so the first tap asks for page 2.
                loadMore(StringUtils.toString(mPageNo + 1));
            }
        });
        mTitle.clear();
        mTitle.add("全部");
        mTitle.add("外观专利");
        mTitle.add("实用新型");
        mTitle.add("发明专利");
        mTabEntities.clear();
        // One tab entity is built per title, in the same order. Tab position therefore equals the
        // index in mTitle, which the branches in onTabSelect depend on.
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 sends an empty type and positions 1 to 3 send A1 to A3. Any other
                // position keeps the previous mType.
                if (position == 0) {
                    mType = "";
                } else if (position == 1) {
                    mType = "A1";
                } else if (position == 2) {
                    mType = "A2";
                } else if (position == 3) {
                    mType = "A3";
                }
                // The reload uses the current search text. Tab changes skip the empty-text check
                // in search, so they can query with no text.
                getData();
                mStringList.clear();
                mEditMode = MYLIVE_MODE_CHECK;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        getData();
    }

    private void getData() {
        showLoading();
        // a fresh query starts again from the first page
        mPageNo = 1;
        // Page "1" and size "10" are literals here. The token comes from preferences, with an
        // empty string as the default.
        NewMallNetWork.PatentCollection(StringUtils.toString(PreferencesUtils.get("token", "")), etSearch.getText().toString(), "1", "10", mType, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean bean) {
                mList.clear();
                // The list object is replaced by the server's page list, and initList then builds
                // an adapter over it.
                mList = bean.getData().getPage();
                mTotalSize = bean.getData().getTotalRecord();
                // With a totalRecord of 25 the footer is shown. With 10 or fewer, everything fits
                // on the first page and the footer is hidden.
                if (mTotalSize <= 10) {
                    mAddMore.setVisibility(View.GONE);
                } else {
                    mAddMore.setVisibility(View.VISIBLE);
                }
                initList();
                hideLoading();
                if (mList.size() == 0){
                    showNull(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }else {
                    hideNull();
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                hideLoading();
                showToast(bean.getMsg());
            }
        });
    }

    private void initList() {
        // A new adapter is made on every call. The listeners index mList when tapped, so a
        // position always refers to the current list.
        mAdapter = new NewPatentCollectionAdapter(this, mList);
        irvCollection.setIAdapter(mAdapter);
        mAdapter.setOnLayoutItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The tapped page bean is passed as a Serializable under the key "Bundle" to the
                // detail screen.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), NewMallPatentDetailActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        mAdapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mId = StringUtils.toString(mList.get(position).getId());
                deleteSingle();
            }
        });
    }

    private void loadMore(String pageNo) {
        // This sends the same token, text and type as getData, with only the page number changed.
        // It reads the text field live, so text edited without searching changes the query.
        NewMallNetWork.PatentCollection(StringUtils.toString(PreferencesUtils.get("token", "")), etSearch.getText().toString(), pageNo, "10", mType, new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean bean) {
                // The scroll target uses the size before appending. For example, 10 items gives
                // position 7.
                irvCollection.scrollToPosition(mList.size() - 3);
                // The counter moves only after success. After getData it is 1, so a tap asks for
                // "2", success sets it to 2, and the next tap asks for "3".
                mPageNo++;
                mLoadMore.clear();
                mLoadMore = bean.getData().getPage();
                mList.addAll(mLoadMore);
                // The adapter is rebuilt over the grown list, so the listeners see the appended
                // rows.
                initList();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    private void deleteSingle() {
        NewMallNetWork.DeletePatentCollection(this, StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // The list is reloaded only when isSucc is true. getData starts again from page 1,
                // so any appended pages are dropped.
                if (bean.isSucc()) {
                    getData();
                    mId = "";
                }
            }

            @Override
            public void onFailure(RespondBean bean) {
                showToast(bean.getMsg());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            overridePendingTransition(R.anim.in_left, R.anim.out_right);
        } else if (id == R.id.iv_search) {
            search();
        }
    }

    private void search() {
        // Empty text shows a toast and sends nothing. Otherwise the keyboard is hidden and the
        // list reloads from page 1.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            showToast("搜索内容不能为空");
        } else {
            PhoneUtils.hideSoftKeyboard(this, etSearch);
            getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
