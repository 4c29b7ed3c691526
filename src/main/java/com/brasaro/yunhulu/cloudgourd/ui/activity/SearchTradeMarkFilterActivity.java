/*
 * Runs a trademark search screen. The query text and search type come from the launching Intent,
 * and each fresh query fetches page 1 through SearchNetWork, builds a new list adapter, and
 * rebuilds a 45-entry class filter from the response's per-class counts. Pull-to-refresh goes back
 * through getData, while scrolling to the end appends later pages through loadMore, which reuses
 * the text and type recorded by the last getData. The class-filter popup gathers picked codes into
 * mGroupType, a joined string sent with every request, and confirming it reruns getData. Recent
 * searches and the filter list are kept in ACache, and a result code of "S01" shows a VIP prompt
 * either as an overlay or as a list footer.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.GroupTypeUtils;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.dragRecyclerview.utils.ACache;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ClassifyFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchTradeMarkAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.RecentSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean.DataBean.GroupInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.SearchTradeMarkBean.DataBean.ListBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the IRecyclerView refresh and load-more callbacks; view clicks registered with
 * setOnClickListener(this) all arrive in onClick.
 */
public class SearchTradeMarkFilterActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.ll_sqr)
    LinearLayout llSqr;
    @BindView(R.id.tv_sqr)
    TextView tvSqr;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_search_trade_mark)
    IRecyclerView rvTradeMark;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_classify_filter)
    TextView tvClassifyFilter;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.rl_vip_layout)
    LinearLayout rlVipLayout;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_vip_submit)
    TextView tvVipSubmit;

    /**
     * Search type code "1", "2" or "3", mapped to the name, number and proposer labels in initView
     * and in the type popup, and sent as the type argument of each first-page request.
     */
    private String type;
    /**
     * Scratch copy of the recent-search history; saveRecentSearch clears it and refills it from
     * ACache before appending, so it holds at most the cached entries plus one.
     */
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    /**
     * Rows shown by the list adapter. getData replaces this reference with the response's list and
     * initListData wraps it in a new adapter, while loadMore appends to it in place so that same
     * adapter sees the new rows.
     */
    private List<ListBean> mSearchList = new ArrayList<>();
    /**
     * The rows of the most recent page returned to loadMore.
     */
    private List<ListBean> mLoadMoreList = new ArrayList<>();
    /**
     * The row last tapped, handed to the next screen as the "TradeMarkDetail" extra.
     */
    private ListBean mListBean = new ListBean();
    /**
     * The class-filter entries shown in the popup. initFilter clears and refills this same list,
     * and the filter adapter is given this list, so selection flags live on these objects.
     */
    private List<FilterBean> mFilterBean = new ArrayList<>();
    /**
     * Per-class counts from the last successful first page, read by initFilter.
     */
    private GroupInfoBean mGroupInfoBean = new GroupInfoBean();
    /**
     * Shared by the type popup and the class-filter popup; it refers to whichever was opened last.
     */
    private PopupWindow mPopupWindow;
    private ClassifyFilterAdapter mFilterAdapter;
    private SearchTradeMarkAdapter mSearchTradeMarkAdapter;
    /**
     * Page number of the latest request; getData resets it to 1 and onLoadMore raises it before
     * each further page.
     */
    private int mPageNo = 1;
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Picked class codes joined with ", ", e.g. picking 03 and then 25 gives "03, 25"; an empty
     * string sends no class filter.
     */
    private String mGroupType = "";
    /**
     * Edit and check modes for the filter popup; updataEditMode always leaves the mode at edit.
     */
    private static final int MYLIVE_MODE_CHECK = 0;

    private static final int MYLIVE_MODE_EDIT = 1;
    private int mEditMode = MYLIVE_MODE_CHECK;
    private boolean isSelectAll = false;
    /**
     * True once updataEditMode has run; the filter item handler toggles selection only while it is
     * true.
     */
    private boolean editorStatus = false;
    /**
     * Codes picked in the filter popup, in the order they were picked; replaced with a new empty
     * list each time the popup content is built.
     */
    List<String> mStringList = new ArrayList<>();
    /**
     * Number of entries currently selected in the filter popup, compared with the list size to
     * decide isSelectAll.
     */
    private int mIndex = 0;
    private LinearLayout mBottomLayout;
    /**
     * Created on the main thread, so the delayed re-enable of the search button runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Text the screen was launched with; saveRecentSearch adds no history entry while the box
     * still holds exactly this text.
     */
    private String mRecentSearch = "";
    private String mSearchContent;
    /**
     * Set by getVipInfo: true when the response carries data, false when it is null, and left
     * unchanged if the request fails.
     */
    private boolean isVip = false;
    /**
     * These hold the query text and type that the current first page was fetched with.
     */
    private String mQueryText;
    private String mQueryType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: getBundle must run before initView, which writes mSearchContent into the
        // box and sets the type label, and onRefresh runs last because getData reads the box text
        // and type. getVipInfo is asynchronous and does not depend on the others.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_mark_filter);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getVipInfo();
        getBundle();
        initView();
        onRefresh();
    }

    private void getBundle() {
        // getStringExtra returns null when the extra is absent, and a null type leaves the type
        // label unchanged in initView.
        type = getIntent().getStringExtra("type");
        mSearchContent = getIntent().getStringExtra("searchContent");
        mRecentSearch = mSearchContent;
    }

    private void initView() {
        // The activity itself handles these clicks in onClick.
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvClassifyFilter.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);

        etSearch.setText(mSearchContent);

        rlVipLayout.setOnClickListener(this);
        tvVipSubmit.setOnClickListener(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the same search() as the button; returning
                // true consumes it, and any other action falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        if ("1".equals(type)) {
            tvSearchType.setText(getString(R.string.trade_mark_name));
        } else if ("2".equals(type)) {
            tvSearchType.setText(getString(R.string.trade_mark_number));
        } else if ("3".equals(type)) {
            tvSearchType.setText(getString(R.string.proposer));
        }


        // The refresh header is 80dp tall, converted to pixels for the current screen density.
        final ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(
                this);
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 80.0F)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTradeMark.setOnRefreshListener(this);
        rvTradeMark.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMark.setLayoutManager(linearLayoutManager);
        rvTradeMark.addItemDecoration(new DividerItemDecoration(this, 0, 20, getResources().getColor(R.color.bg_color)));
        // The VIP prompt is also inflated as a list footer, using the footer container as the
        // parent so its layout params apply without attaching it yet; addFooterView then attaches
        // it.
        mBottomLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vip_bottom, rvTradeMark.getFooterContainer(), false);
        rvTradeMark.addFooterView(mBottomLayout);
        // These views are looked up inside mBottomLayout because the activity's overlay has views
        // with the same ids.
        TextView tvBottomRemind = mBottomLayout.findViewById(R.id.tv_remind);
        TextView tvBottomVipSubmit = mBottomLayout.findViewById(R.id.tv_vip_submit);
        rvTradeMark.setRefreshHeaderView(classicRefreshHeaderView);
        // The load-more footer is created by IRecyclerView itself; onLoadMore and loadMore drive
        // its status.
        mLoadMoreFooterView = (LoadMoreFooterView) rvTradeMark.getLoadMoreFooterView();

        // Drawable alpha runs from 0 to 255, so 220 leaves the overlay slightly see-through over
        // the list.
        rlVipLayout.getBackground().setAlpha(220);
        String s = "今日查询量已达上限，" + "咨询客服开通VIP" + "即可提高查询量";
        // StringChangeColorUtils is given the full text, its middle phrase and R.color.blue_bg,
        // and the same result is shown on both the overlay and the footer.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(SearchTradeMarkFilterActivity.this, s, "咨询客服开通VIP", R.color.blue_bg).fillColor();
        tvRemind.setText(stringChangeColorUtils.getResult());
        tvBottomRemind.setText(stringChangeColorUtils.getResult());

        // The footer button does what the overlay's tv_vip_submit does in onClick: it opens
        // KFHelper.startKF with this page's source string and closes the screen.
        tvBottomVipSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KFHelper.startKF(SearchTradeMarkFilterActivity.this, R.string.search_trademark);
                finish();
            }
        });
    }

    /**
     * Builds a fresh popup on every tap and stores it in mPopupWindow so the item handlers can
     * dismiss it. Picking a type changes only type and the label and does not search; the new type
     * applies from the next search or refresh.
     */
    private void showTypePopupWindow() {
        View view = getTypePopupWindowContentView();
        mPopupWindow = new PopupWindow(view);
        PopupWindowUtils.showPopupDown(tvSearchType, mPopupWindow, this, view, -30, 15);
    }

    private View getTypePopupWindowContentView() {
        // Inflated with no parent, so the layout params set on the popup layout's root are not
        // applied.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_search_type_layout, null);
        view.findViewById(R.id.tv_trade_mark_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                tvSearchType.setText(getString(R.string.trade_mark_name));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_trade_mark_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                tvSearchType.setText(getString(R.string.trade_mark_number));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_proposer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "3";
                tvSearchType.setText(getString(R.string.proposer));
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return view;
    }

    private void initListData() {

        // A new adapter is built for each first page, capturing the box text and type at that
        // moment; mSearchList is passed by reference, so loadMore's appends show up after
        // notifyDataSetChanged.
        mSearchTradeMarkAdapter = new SearchTradeMarkAdapter(SearchTradeMarkFilterActivity.this, mSearchList, etSearch.getText().toString(), type);
        mSearchTradeMarkAdapter.notifyDataSetChanged();
        rvTradeMark.setIAdapter(mSearchTradeMarkAdapter);
        mSearchTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A tap on the proposer view inside a row opens SearchTradeMarkFilterSqrActivity,
                // and a tap on the row layout opens TradeMarkDetailActivity; both receive the row
                // as a Serializable extra, and taps on other view ids are ignored.
                if (v.getId() == R.id.tv_proposer) {
                    mListBean = mSearchList.get(position);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    mListBean = mSearchList.get(position);
                    bundle.putSerializable("TradeMarkDetail", mListBean);
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), SearchTradeMarkFilterSqrActivity.class);
                    startActivity(intent);
                } else if (v.getId() == R.id.rl_trade_mark_layout) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    mListBean = mSearchList.get(position);
                    bundle.putSerializable("TradeMarkDetail", mListBean);
                    intent.putExtras(bundle);
                    intent.setClass(getApplication(), TradeMarkDetailActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void getData() {
        // The list stays hidden behind the loading indicator until either callback runs.
        showLoading();
        rvTradeMark.setVisibility(View.GONE);
        mPageNo = 1;
        // The text and type of this first page are recorded so later pages query the same thing
        // even if the user edits the box or changes the type in between.
        mQueryText = etSearch.getText().toString();
        mQueryType = type;
        // The token is read from preferences under "token" with "" as the default; mGroupType is
        // sent as is, so any picks made in the filter popup apply here.
        SearchNetWork.SearchTradeMark(this, String.valueOf(PreferencesUtils.get("token", "")), type, etSearch.getText().toString(), "1", mGroupType, String.valueOf(mPageNo), "10", new SuccessCallBack<SearchTradeMarkBean>() {

            @Override
            public void onSuccess(SearchTradeMarkBean object) {
                hideLoading();
                rvTradeMark.setVisibility(View.VISIBLE);
                if (object.isSucc()) {
                    mSearchList.clear();
                    // Assumes a successful response carries data and group info, since both are
                    // dereferenced without a check. The total is highlighted in
                    // R.color.yellow_golden inside the count text.
                    String all = object.getData().getGroupInfo().getAll();
                    String s = "已为您找到" + all + "个结果";
                    StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getApplication(), s, all, R.color.yellow_golden).fillColor();
                    tvSearchQuantity.setText(stringChangeColorUtils.getResult());
                    // The list is replaced by the response's list. A null list is replaced by an
                    // empty one.
                    mSearchList = object.getData().getList();
                    if (mSearchList == null) {
                        mSearchList = new ArrayList<>();
                    }
                    // mGroupInfoBean must be updated before initFilter, which reads the per-class
                    // counts from it.
                    mGroupInfoBean = object.getData().getGroupInfo();
                    initListData();
                    rvTradeMark.setRefreshing(false);
                    initFilter();
                    // When the filter popup is open as this response arrives (showPopupWindow
                    // starts getData and then opens the popup), each rebuilt entry is re-ticked
                    // from mStringList so the user's current picks stay marked.
                    if (mFilterAdapter != null && mPopupWindow != null && mPopupWindow.isShowing()) {
                        for (FilterBean bean : mFilterBean) {
                            bean.setSelect(mStringList.contains(bean.getGroupType()));
                        }
                        mFilterAdapter.notifyDataSetChanged();
                    }
                    if (mSearchList == null || mSearchList.size() == 0) {
                        showNull();
                    } else {
                        hideNull();
                    }
                } else {
                    // On a response without the success flag the previous rows stay in
                    // mSearchList, but the empty view is shown.
                    rvTradeMark.setRefreshing(false);
                    showNull();
                }
                // The overlay depends only on the result code, whether or not the success flag was
                // set. The footer copy is always hidden after a first page, so only loadMore can
                // show it.
                if ("S01".equals(object.getResCode())) {
                    rlVipLayout.setVisibility(View.VISIBLE);
                } else {
                    rlVipLayout.setVisibility(View.GONE);
                }
                mBottomLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(RespondBean error) {
                // Any failure stops the refresh spinner, shows the error message and the empty
                // view, and hides both VIP prompts.
                hideLoading();
                rvTradeMark.setRefreshing(false);
                showToast(error.getMsg());
                showNull();
                rlVipLayout.setVisibility(View.GONE);
                mBottomLayout.setVisibility(View.GONE);
            }
        });
    }

    private void loadMore(String page) {
        // Pages use mQueryType and mQueryText from the last getData, but the current mGroupType.
        SearchNetWork.SearchTradeMark(this, StringUtils.toString(PreferencesUtils.get("token", "")), mQueryType, mQueryText, "1", mGroupType, page, "10", new SuccessCallBack<SearchTradeMarkBean>() {

            @Override
            public void onSuccess(SearchTradeMarkBean object) {
                // The overlay prompt is used only for first pages; later pages use the footer copy
                // instead.
                rlVipLayout.setVisibility(View.GONE);
                // A "S01" code on a later page shows the footer prompt, turns load-more off on the
                // list and hides the footer spinner; no rows are added.
                if ("S01".equals(String.valueOf(object.getResCode()))) {
                    mBottomLayout.setVisibility(View.VISIBLE);
                    rvTradeMark.setRefreshing(false);
                    rvTradeMark.setLoadMoreEnabled(false);
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                } else {
                    mBottomLayout.setVisibility(View.GONE);
                    // Otherwise the page's rows are appended in order and the existing adapter is
                    // notified. Clearing the previous page's list does not touch mSearchList,
                    // because addAll copied its elements. The response list is assumed non-null
                    // here.
                    mLoadMoreList.clear();
                    mLoadMoreList = object.getData().getList();
                    mSearchList.addAll(mLoadMoreList);
                    rvTradeMark.setRefreshing(false);
                    mSearchTradeMarkAdapter.notifyDataSetChanged();
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                }

            }

            @Override
            public void onFailure(RespondBean error) {
                // Steps the page counter back so the next load-more asks for the same page again;
                // e.g. a failed page 3 leaves mPageNo at 2, and the next scroll requests page 3
                // again.
                mPageNo -= 1;
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                rlVipLayout.setVisibility(View.GONE);
                mBottomLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The same string id is passed to KFHelper.startKF from both VIP buttons.
     */
    @Override
    protected int getPageSource() {
        return R.string.search_trademark;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_classify_filter:
                // The current filter list is written to ACache under "FilterList" before the popup
                // opens. The cast holds because mFilterBean is created as an ArrayList and is only
                // cleared and refilled, never reassigned.
                ACache.get(this).put("FilterList", (ArrayList<FilterBean>) mFilterBean);
                showPopupWindow();
                break;
            case R.id.tv_search_type:
                showTypePopupWindow();
                break;
            case R.id.tv_vip_submit:
                // Opens KFHelper.startKF with this page's source string and closes the search
                // screen.
                KFHelper.startKF(this, R.string.search_trademark);
                finish();
                break;
            default: {
                break;
            }
        }
    }

    /**
     * An empty box only shows a toast. Otherwise the keyboard is hidden, the text is saved to
     * history, the class filter is cleared so the new query starts unfiltered, and page 1 is
     * fetched.
     */
    private void search() {
        if (TextUtils.isEmpty(etSearch.getText())) {
            showToast(getString(R.string.search_content_null));
        } else {
            PhoneUtils.hideSoftKeyboard(this, etSearch);
            saveRecentSearch();
            mGroupType = "";
            getData();
            // The button stays unclickable for 2 seconds, so repeated taps cannot start several
            // requests at once; the keyboard search action does not go through this button.
            tvSearch.setClickable(false);
            searchClick();
        }
    }

    private void searchClick() {
        // Re-enables the search button 2000 ms later on the main thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSearch.setClickable(true);
            }
        }, 2000);
    }

    /**
     * Clears the class filter and fetches an unfiltered first page before showing the popup. The
     * response usually arrives while the popup is open, and getData then restores the ticks from
     * mStringList.
     */
    private void showPopupWindow() {
        mGroupType = "";
        getData();
        View view = getPopupWindowContentView();
        // The popup is full width and wraps its height; the final true makes it focusable.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Alpha 100 of 255 makes the popup's background mostly transparent.
        view.getBackground().setAlpha(100);
        mPopupWindow.showAsDropDown(tvClassifyFilter);
    }

    /**
     * Builds the class-filter content, wiring a select-all row, the class list and three buttons
     * that share the mPopupWindow just created by showPopupWindow.
     */
    private View getPopupWindowContentView() {
        // Each time the popup opens, the selection count, the select-all state, the code list and
        // the group filter start empty, so earlier picks are not carried into the new popup.
        mIndex = 0;
        isSelectAll = false;
        mGroupType = "";
        mStringList = new ArrayList<>();
        View view = LayoutInflater.from(this).inflate(R.layout.popup_classify_filter, null);
        final RelativeLayout flAll = view.findViewById(R.id.rl_all);
        final ImageView ivAll = view.findViewById(R.id.iv_pitch_all);
        flAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAllMain(ivAll);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_class_filter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.gray_bg)));
        ArrayList<FilterBean> filterList = (ArrayList<FilterBean>) ACache.get(this).getAsObject("FilterList");
        // The adapter is given mFilterBean itself, so getData's re-ticking loop and initFilter's
        // rebuild act on the same objects the popup shows.
        mFilterAdapter = new ClassifyFilterAdapter(this, mFilterBean, false);
        mFilterAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mFilterAdapter);
        // Puts the popup in edit mode before any tap, so the item handler below toggles selections
        // from the first tap.
        updataEditMode();
        mFilterAdapter.setOnItemClickListener(new ClassifyFilterAdapter.OnItemClickListener() {

            @Override
            public void onItemClickListener(int position, List<FilterBean> fragmentList) {
                // Any item tap hides the select-all tick, even when the tap completes a full
                // selection.
                ivAll.setVisibility(View.GONE);
                if (editorStatus == true) {
                    FilterBean bean = fragmentList.get(position);
                    boolean select = bean.isSelect();
                    mGroupType = "";
                    // An unselected entry is ticked, counted and its code appended; the list's
                    // text form "[03, 25]" loses its brackets to give "03, 25". When the count
                    // reaches the list size, isSelectAll is set so the next select-all tap clears
                    // everything.
                    if (!select) {
                        mIndex = mIndex + 1;
                        bean.setSelect(true);
                        if (mIndex == fragmentList.size()) {
                            isSelectAll = true;
                            ivAll.setVisibility(View.GONE);
                        }
                        mStringList.add(mFilterBean.get(position).getGroupType());
                        String s = mStringList.toString().replace("[", "");
                        String s1 = s.replace("]", "");
                        mGroupType = s1;
                        Log.e("AddPosition", mGroupType);
                    } else {
                        // A selected entry is unticked, the count drops and its code is removed by
                        // value; List.remove(Object) drops the first equal code and the rest keep
                        // their order.
                        bean.setSelect(false);
                        mIndex = mIndex - 1;
                        isSelectAll = false;
                        ivAll.setVisibility(View.GONE);
                        mStringList.remove(mFilterBean.get(position).getGroupType());
                        String s = mStringList.toString().replace("[", "");
                        String s1 = s.replace("]", "");
                        mGroupType = s1;
                        Log.e("RemovePosition", mGroupType);
                    }
                    mFilterAdapter.notifyDataSetChanged();
                }
            }
        });

        // Dismisses without fetching; mGroupType keeps the picks and applies to the next request,
        // such as a refresh or a load-more.
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the joined codes before dismissing, so later requests go unfiltered;
                // ticks already set on the entries are not cleared here.
                mGroupType = "";
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the popup is no longer showing when getData's response
                // arrives and its re-ticking step is skipped; getData keeps mGroupType, so the
                // picks are applied.
                mPopupWindow.dismiss();
                getData();
            }
        });
        return view;

    }

    /**
     * Toggles every entry between all selected and none selected. It returns early while no filter
     * adapter exists, which is the case until the popup content has been built once.
     */
    private void selectAllMain(ImageView ivAll) {
        if (mFilterAdapter == null) {
            return;
        }
        if (isSelectAll == false) {
            mStringList.clear();
            {

                // Ticks every adapter entry and sets the count to the adapter size, so later
                // single taps count down from full. Codes come from mFilterBean in list order,
                // giving "01, 02, ..., 45" with the 45 entries from initFilter.
                for (int i = 0; i < mFilterAdapter.getDataList().size(); i++) {
                    mFilterAdapter.getDataList().get(i).setSelect(true);
                }
                mIndex = mFilterAdapter.getDataList().size();
                ivAll.setVisibility(View.VISIBLE);
                isSelectAll = true;
                for (int i = 0; i < mFilterBean.size(); i++) {
                    mStringList.add(mFilterBean.get(i).getGroupType());
                }
                String s = mStringList.toString().replace("[", "");
                String s1 = s.replace("]", "");
                mGroupType = s1;
                Log.e("SelectAll", mGroupType);
            }
        } else {

            // Unticks every entry and resets the count; the empty list's text "[]" strips down to
            // "", which sends no class filter.
            for (int i = 0; i < mFilterAdapter.getDataList().size(); i++) {
                mFilterAdapter.getDataList().get(i).setSelect(false);
            }
            mStringList.clear();
            mIndex = 0;
            ivAll.setVisibility(View.GONE);
            isSelectAll = false;
            String s = mStringList.toString().replace("[", "");
            String s1 = s.replace("]", "");
            mGroupType = s1;
            Log.e("SelectAll", mGroupType);
        }
        mFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the history from ACache under "TradeMarkRecentSearch", appends the current text with
     * its type, then writes the whole list back. Only the launch text is compared, so repeating a
     * different earlier query appends another entry.
     */
    private void saveRecentSearch() {
        mRecentSearchList.clear();
        ArrayList<RecentSearchBean> filterList = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject("TradeMarkRecentSearch");
        if (filterList != null) {
            mRecentSearchList.addAll(filterList);
        }
        if (!etSearch.getText().toString().equals(mRecentSearch)) {
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), type));
        }
        // The cast holds because mRecentSearchList is created as an ArrayList and never
        // reassigned.
        ACache.get(this).put("TradeMarkRecentSearch", (ArrayList<RecentSearchBean>) mRecentSearchList);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // Page numbers are 1-based and getData always fetches page 1. Each call here moves the
        // counter on when a request is made, e.g. two load-mores after a search ask for page 3.
        // Paging only starts when the footer allows it and the first page has rows.
        if (mLoadMoreFooterView.canLoadMore() &&
                mSearchTradeMarkAdapter.getItemCount() > 0) {
            // The footer shows LOADING while the request runs; every loadMore callback sets it
            // back to GONE.
            mPageNo += 1;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // The first load and pull-to-refresh both go through getData, which keeps the current
        // mGroupType and records the box text for paging.
        getData();
    }

    private void updataEditMode() {
        // The mode is assigned just before the check, so the first branch always runs and
        // editorStatus ends up true.
        mEditMode = MYLIVE_MODE_EDIT;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            editorStatus = true;
        } else {
            editorStatus = false;
        }
    }

    private void getVipInfo() {
        // Runs asynchronously alongside the first search; nothing in this screen waits for it.
        VipNetWork.VipInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<VipInfoBean>() {

            @Override
            public void onSuccess(VipInfoBean object) {
                if (object.getData() == null) {
                    isVip = false;
                } else {
                    isVip = true;
                }
            }

            @Override
            public void onFailure(RespondBean error) {
            }
        });

    }

    /**
     * Rebuilds 45 entries in code order 01 to 45, each holding the label from
     * GroupTypeUtils.getGroupType, the class count from the matching mGroupInfoBean getter turned
     * into a string, and the code itself. Clearing and refilling in place keeps the filter
     * adapter, which holds this list, in step.
     */
    private void initFilter() {
        mFilterBean.clear();
        // Each constructor call takes the label, then the count as a string, then the two-digit
        // code used in mStringList and mGroupType.
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("01"), StringUtils.toString(mGroupInfoBean.get_$01()), "01"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("02"), StringUtils.toString(mGroupInfoBean.get_$02()), "02"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("03"), StringUtils.toString(mGroupInfoBean.get_$03()), "03"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("04"), StringUtils.toString(mGroupInfoBean.get_$04()), "04"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("05"), StringUtils.toString(mGroupInfoBean.get_$05()), "05"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("06"), StringUtils.toString(mGroupInfoBean.get_$06()), "06"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("07"), StringUtils.toString(mGroupInfoBean.get_$07()), "07"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("08"), StringUtils.toString(mGroupInfoBean.get_$08()), "08"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("09"), StringUtils.toString(mGroupInfoBean.get_$09()), "09"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("10"), StringUtils.toString(mGroupInfoBean.get_$10()), "10"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("11"), StringUtils.toString(mGroupInfoBean.get_$11()), "11"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("12"), StringUtils.toString(mGroupInfoBean.get_$12()), "12"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("13"), StringUtils.toString(mGroupInfoBean.get_$13()), "13"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("14"), StringUtils.toString(mGroupInfoBean.get_$14()), "14"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("15"), StringUtils.toString(mGroupInfoBean.get_$15()), "15"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("16"), StringUtils.toString(mGroupInfoBean.get_$16()), "16"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("17"), StringUtils.toString(mGroupInfoBean.get_$17()), "17"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("18"), StringUtils.toString(mGroupInfoBean.get_$18()), "18"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("19"), StringUtils.toString(mGroupInfoBean.get_$19()), "19"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("20"), StringUtils.toString(mGroupInfoBean.get_$20()), "20"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("21"), StringUtils.toString(mGroupInfoBean.get_$21()), "21"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("22"), StringUtils.toString(mGroupInfoBean.get_$22()), "22"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("23"), StringUtils.toString(mGroupInfoBean.get_$23()), "23"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("24"), StringUtils.toString(mGroupInfoBean.get_$24()), "24"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("25"), StringUtils.toString(mGroupInfoBean.get_$25()), "25"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("26"), StringUtils.toString(mGroupInfoBean.get_$26()), "26"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("27"), StringUtils.toString(mGroupInfoBean.get_$27()), "27"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("28"), StringUtils.toString(mGroupInfoBean.get_$28()), "28"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("29"), StringUtils.toString(mGroupInfoBean.get_$29()), "29"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("30"), StringUtils.toString(mGroupInfoBean.get_$30()), "30"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("31"), StringUtils.toString(mGroupInfoBean.get_$31()), "31"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("32"), StringUtils.toString(mGroupInfoBean.get_$32()), "32"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("33"), StringUtils.toString(mGroupInfoBean.get_$33()), "33"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("34"), StringUtils.toString(mGroupInfoBean.get_$34()), "34"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("35"), StringUtils.toString(mGroupInfoBean.get_$35()), "35"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("36"), StringUtils.toString(mGroupInfoBean.get_$36()), "36"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("37"), StringUtils.toString(mGroupInfoBean.get_$37()), "37"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("38"), StringUtils.toString(mGroupInfoBean.get_$38()), "38"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("39"), StringUtils.toString(mGroupInfoBean.get_$39()), "39"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("40"), StringUtils.toString(mGroupInfoBean.get_$40()), "40"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("41"), StringUtils.toString(mGroupInfoBean.get_$41()), "41"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("42"), StringUtils.toString(mGroupInfoBean.get_$42()), "42"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("43"), StringUtils.toString(mGroupInfoBean.get_$43()), "43"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("44"), StringUtils.toString(mGroupInfoBean.get_$44()), "44"));
        // The final entry, code 45, makes mFilterBean's size 45, which select-all and mIndex
        // compare against.
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("45"), StringUtils.toString(mGroupInfoBean.get_$45()), "45"));
    }

}
