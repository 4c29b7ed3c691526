/*
 * Shows trademark search results for the applicant carried in the launching intent, with paging, a
 * multi-select class filter and a VIP prompt that appears when the server answers with code S01.
 * onCreate hides the free-text bar, fills the field with the bean's getSqr value, fixes type to 3
 * and calls search. search records the term and calls getData for page 1. Pull-to-refresh also
 * calls getData, and reaching the list end calls onLoadMore, which fetches later pages through
 * loadMore. Every request sends the field text, type and mGroupType, the comma-joined class codes
 * that the filter popup edits. Each successful first page rebuilds the adapter and, through
 * initFilter, the 45 class entries that the popup lists.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按申请人搜索商标页面
 */
public class SearchTradeMarkFilterSqrActivity extends GourdBaseActivity implements OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Values for mEditMode. updataEditMode is the only place that sets it, and it always picks
     * MYLIVE_MODE_EDIT.
     */
    private static final int MYLIVE_MODE_CHECK = 0;

    private static final int MYLIVE_MODE_EDIT = 1;

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.tv_classify_filter)
    TextView tvClassifyFilter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_search_trade_mark)
    IRecyclerView rvTradeMark;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.rl_vip_layout)
    LinearLayout rlVipLayout;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_vip_submit)
    TextView tvVipSubmit;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_sqr)
    LinearLayout llSqr;
    @BindView(R.id.tv_sqr)
    TextView tvSqr;

    /**
     * Footer inflated from layout_vip_bottom and added below the list. Only loadMore shows it,
     * when a later page answers S01, and getData hides it again in both callbacks.
     */
    private LinearLayout mBottomLayout;
    private List<RecentSearchBean> mRecentSearchList = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    /**
     * Rows shown by the list. getData replaces this reference on each successful first page, and
     * loadMore appends to whichever list is current.
     */
    private List<SearchTradeMarkBean.DataBean.ListBean> mSearchList = new ArrayList<>();
    /**
     * Holds the rows of the latest later page before they are appended to mSearchList.
     */
    private List<SearchTradeMarkBean.DataBean.ListBean> mLoadMoreList = new ArrayList<>();
    private SearchTradeMarkAdapter mSearchTradeMarkAdapter;
    private String mSearchContent;
    /**
     * Search mode sent with every request and stored with each recent search. The type popup sets
     * 1, 2 or 3, and onCreate fixes it to 3.
     */
    private String type;
    /**
     * Shared by the search-type popup and the class filter popup. Whichever popup was opened last
     * is the one the dismiss handlers close.
     */
    private PopupWindow mPopupWindow;
    /**
     * Starts as the applicant record from the intent. A row tap overwrites it with the tapped row
     * before opening the detail page.
     */
    private SearchTradeMarkBean.DataBean.ListBean mListBean = new SearchTradeMarkBean.DataBean.ListBean();
    /**
     * Filter entries for the class popup. initFilter refills this list in place, so the same
     * object stays with mFilterAdapter. It is never reassigned from its ArrayList, which is why
     * onClick can cast it for ACache.
     */
    private List<FilterBean> mFilterBean = new ArrayList<>();
    private ClassifyFilterAdapter mFilterAdapter;
    /**
     * Per-class counts from the latest successful first page. initFilter reads its get_$01 to
     * get_$45 values.
     */
    private SearchTradeMarkBean.DataBean.GroupInfoBean mGroupInfoBean = new
            SearchTradeMarkBean.DataBean.GroupInfoBean();
    /**
     * Current page number. getData resets it to 1, onLoadMore raises it before requesting, and a
     * failed loadMore lowers it again.
     */
    private int mPageNo = 1;
    /**
     * Class filter sent with each request, as comma-separated codes such as 01, 05. An empty value
     * means no class filter.
     */
    private String mGroupType = "";
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * True after every filter entry has been chosen, either by select-all or one by one.
     * selectAllMain reads it to decide whether to select everything or clear everything.
     */
    private boolean isSelectAll = false;
    /**
     * Gates the filter item clicks and is set by updataEditMode.
     */
    private boolean editorStatus = false;
    //多选分类
    List<String> mStringList = new ArrayList<>();
    /**
     * Number of filter entries currently chosen. It is compared with the entry count to detect
     * that all entries are chosen.
     */
    private int mIndex = 0;
    /**
     * Created with the activity on the main thread, so the delayed task in searchClick runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Compared with the search text in saveRecentSearch. No shown code changes it from empty.
     */
    private String mRecentSearch = "";
    /**
     * Set only by the success callback in getVipInfo.
     */
    private boolean isVip=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trade_mark_filter);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Starts the request first, but the answer comes back asynchronously and the steps below
        // do not wait for it.
        getVipInfo();
        // Must run before the lines below that call mListBean.getSqr, because it replaces the
        // field's initial empty bean with the intent's extra.
        getBundle();
        // type is still null here, so none of the label branches in initView match and
        // tvSearchType keeps its layout text. initView also sets etSearch to mSearchContent, which
        // is null.
        initView();
        // The free-text bar and the search button are hidden, and the applicant is shown read-only
        // in llSqr.
        llSearch.setVisibility(View.GONE);
        tvSearch.setVisibility(View.GONE);
        llSqr.setVisibility(View.VISIBLE);
        tvSqr.setText(mListBean.getSqr());
        // Set after initView so this value replaces the one initView wrote. search and every
        // request read the query from etSearch, even though its bar is hidden.
        etSearch.setText(mListBean.getSqr());
        // Fixed before search so the first request, the recent-search entry and the adapter all
        // get 3.
        type="3";
        search();
    }

    private void getBundle() {
        // Expects the launching intent to carry a serializable extra under TradeMarkDetail, the
        // same key initListData puts when it opens TradeMarkDetailActivity. onCreate dereferences
        // the result right after this call.
        mListBean = (SearchTradeMarkBean.DataBean.ListBean) getIntent().getSerializableExtra("TradeMarkDetail");
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvClassifyFilter.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        etSearch.setText(mSearchContent);
        rlVipLayout.setOnClickListener(this);
        tvVipSubmit.setOnClickListener(this);
        // The keyboard's search action runs the same search as the button, and the handler returns
        // true to consume the event.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // Maps the type code to its label. The type popup uses the same three codes.
        if ("1".equals(type)) {
            tvSearchType.setText(getString(R.string.trade_mark_name));
        } else if ("2".equals(type)) {
            tvSearchType.setText(getString(R.string.trade_mark_number));
        } else if ("3".equals(type)) {
            tvSearchType.setText(getString(R.string.proposer));
        }


        // Pull-to-refresh header, 80 dp tall, converted to pixels with DensityUtils.dip2px.
        ClassicRefreshHeaderView header = new ClassicRefreshHeaderView(this);
        header.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(this, 80)));

        LinearLayoutManager manager = new LinearLayoutManager(this);

        // Refresh calls getData for page 1, and reaching the end calls onLoadMore. Both are
        // implemented below.
        rvTradeMark.setOnRefreshListener(this);
        rvTradeMark.setOnLoadMoreListener(this);

        manager.setOrientation(OrientationHelper.VERTICAL);
        //设置RecyclerView 布局
        rvTradeMark.setLayoutManager(manager);
        rvTradeMark.addItemDecoration(new DividerItemDecoration(this, Color.TRANSPARENT, 20, getResources()
                .getColor(R.color.bg_color)));


        //底部
        mBottomLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_vip_bottom, rvTradeMark
                .getFooterContainer(), false);
        // Inflated against the footer container only for its layout params, without attaching, and
        // then added here as a footer view.
        rvTradeMark.addFooterView(mBottomLayout);
        TextView tvBottomRemind = (TextView) mBottomLayout.findViewById(R.id.tv_remind);
        TextView btnVip = (TextView) mBottomLayout.findViewById(R.id.tv_vip_submit);
        rvTradeMark.setRefreshHeaderView(header);

        // Kept so that onLoadMore can check canLoadMore and the callbacks can set its status.
        mLoadMoreFooterView = (LoadMoreFooterView) rvTradeMark.getLoadMoreFooterView();

        // Alpha 220 out of 255 makes the overlay background slightly see-through.
        rlVipLayout.getBackground().setAlpha(220);
        String vipRemind = "今日查询量已达上限，" + "咨询客服开通VIP" + "即可提高查询量";
        // The styled text is built once, with the VIP phrase and R.color.blue_bg passed in. It is
        // reused for both the overlay text and the footer text.
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(this, vipRemind,
                "咨询客服开通VIP", R.color.blue_bg).fillColor();
        tvRemind.setText(stringChangeColorUtils.getResult());
        tvBottomRemind.setText(stringChangeColorUtils.getResult());

        // The footer button matches the tv_vip_submit case in onClick: it calls KFHelper.startKF
        // with the search_trademark string, then finishes this page.
        btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KFHelper.startKF(SearchTradeMarkFilterSqrActivity.this, R.string.search_trademark);
                SearchTradeMarkFilterSqrActivity.this.finish();
            }
        });
    }

    /**
     * Builds a fresh popup on every open and stores it in mPopupWindow so the option handlers can
     * dismiss it.
     */
    private void showTypePopupWindow() {
        View contentView = getTypePopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvSearchType, mPopupWindow, this, contentView, -30, 15);
    }

    private View getTypePopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_search_type_layout, null);
        // Each option changes only type and the label. No search runs until the user searches
        // again, and that search uses the new type.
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
        // A new adapter is created for every successful first page and is given the current query
        // text and type. Later pages reuse this adapter and only notify it.
        mSearchTradeMarkAdapter = new SearchTradeMarkAdapter(SearchTradeMarkFilterSqrActivity.this, mSearchList,
                etSearch.getText().toString(), type);
        mSearchTradeMarkAdapter.notifyDataSetChanged();
        rvTradeMark.setIAdapter(mSearchTradeMarkAdapter);
        mSearchTradeMarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps on tv_proposer are accepted but do nothing.
                if (view.getId() == R.id.tv_proposer) {

                } else if (view.getId() == R.id.rl_trade_mark_layout) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // position indexes mSearchList, the list this adapter was built with. loadMore
                    // appends to that same list, so the positions stay aligned.
                    mListBean = mSearchList.get(position);
                    bundle.putSerializable("TradeMarkDetail", mListBean);
                    intent.putExtras(bundle);
                    intent.setClass(SearchTradeMarkFilterSqrActivity.this.getApplication(), TradeMarkDetailActivity
                            .class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 获取第一页数据
     */
    private void getData() {
        // The loading indicator and the hidden list stay until a callback runs. Only onSuccess
        // shows the list again, so after onFailure the list stays hidden behind showNull.
        showLoading();
        rvTradeMark.setVisibility(View.GONE);
        // Any new query, refresh or filter change restarts at page 1.
        mPageNo = 1;
        // Arguments in order: the token from preferences, type, the query text, the fixed string
        // 1, mGroupType, the page number and the fixed string 10.
        SearchNetWork.SearchTradeMark(this,
                String.valueOf(PreferencesUtils.get("token", "")), type, etSearch.getText()
                        .toString
                                (), "1", mGroupType, String.valueOf
                        (mPageNo), "10", new SuccessCallBack<SearchTradeMarkBean>() {
                    @Override
                    public void onSuccess(SearchTradeMarkBean result) {
                        hideLoading();
                        rvTradeMark.setVisibility(View.VISIBLE);
                        if (result.isSucc()) {
                            mSearchList.clear();
                            // Example: if getAll returns 25, the header reads 已为您找到25个结果, with 25
                            // and R.color.yellow_golden passed to StringChangeColorUtils.
                            String count = result.getData().getGroupInfo().getAll();
                            String quantity = "已为您找到" + count + "个结果";
                            StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils
                                    (getApplication(), quantity, count, R.color.yellow_golden).fillColor();
                            tvSearchQuantity.setText(stringChangeColorUtils.getResult());
                            // The list from the response replaces mSearchList, an empty one if it is
                            // null. initListData then builds a new adapter on that list.
                            mSearchList = result.getData().getList();
                            if (mSearchList == null) {
                                mSearchList = new ArrayList<>();
                            }
                            mGroupInfoBean = result.getData().getGroupInfo();
                            // Must follow the replacement above so that the new adapter is built
                            // on the new list.
                            initListData();
                            rvTradeMark.setRefreshing(false);
                            // Rebuilds the class entries from this response's group counts, which
                            // the filter popup then displays.
                            initFilter();
                            if (mSearchList == null || mSearchList.size() == 0) {
                                showNull();
                            } else {
                                hideNull();
                            }
                        } else {
                            rvTradeMark.setRefreshing(false);
                            showNull();
                        }
                        // Checked whether or not isSucc was true. A resCode of S01 shows the VIP
                        // overlay over the list, and any other code hides it.
                        if("S01".equals(result.getResCode())){
                            rlVipLayout.setVisibility(View.VISIBLE);
                        }else{
                            rlVipLayout.setVisibility(View.GONE);
                        }
                        // A fresh first page always hides the list footer. Only loadMore shows it.
                        mBottomLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        hideLoading();
                        rvTradeMark.setRefreshing(false);
                        showNull();
                        rlVipLayout.setVisibility(View.GONE);
                        mBottomLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 加载更多
     *
     * @param i 页码
     */
    private void loadMore(String i) {
        SearchNetWork.SearchTradeMark(this,
                StringUtils.toString(PreferencesUtils.get("token", "")), type,
                etSearch.getText().toString(), "1", mGroupType, i, "10", new SuccessCallBack<SearchTradeMarkBean>() {
                    @Override
                    public void onSuccess(SearchTradeMarkBean result) {
                        // The overlay is used for first pages only. Later pages signal S01 through
                        // the footer instead.
                        rlVipLayout.setVisibility(View.GONE);
                        if ("S01".equals(String.valueOf(result.getResCode()))) {
                            mBottomLayout.setVisibility(View.VISIBLE);
                            rvTradeMark.setRefreshing(false);
                            // Paging stops here. No shown code calls setLoadMoreEnabled with true,
                            // so paging stays off for the rest of this activity's life.
                            rvTradeMark.setLoadMoreEnabled(false);
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        } else {
                            mBottomLayout.setVisibility(View.GONE);
                            mLoadMoreList.clear();
                            mLoadMoreList = result.getData().getList();
                            // The new rows go into mSearchList, the list the adapter holds, and
                            // the notify below redraws them.
                            mSearchList.addAll(mLoadMoreList);
                            rvTradeMark.setRefreshing(false);
                            mSearchTradeMarkAdapter.notifyDataSetChanged();
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        rlVipLayout.setVisibility(View.GONE);
                        mBottomLayout.setVisibility(View.GONE);
                        // Undoes the increment made in onLoadMore so the same page is requested
                        // next time. For example, a failed page 3 leaves mPageNo at 2, and the
                        // next load asks for 3 again.
                        mPageNo = mPageNo - 1;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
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
                // Stores the current entries under FilterList before the popup opens.
                ACache.get(this).put("FilterList", (ArrayList<FilterBean>) mFilterBean);
                showPopupWindow();
                break;
            case R.id.tv_search_type:
                showTypePopupWindow();
                break;
            case R.id.rl_vip_layout:

                break;
            case R.id.tv_vip_submit:
                // Same action as the footer button set up in initView.
                KFHelper.startKF(this, R.string.search_trademark);
                finish();
                break;
            default:
                break;
        }
    }

    private void search() {
        // An empty field only shows a toast; nothing is sent or saved.
        if (TextUtils.isEmpty(etSearch.getText())) {
            showToast(getString(R.string.search_content_null));
        } else {
            PhoneUtils.hideSoftKeyboard(this, etSearch);
            // The term is saved before the request, so it is recorded even if the request fails.
            saveRecentSearch();
            // A new search drops any class filter chosen earlier.
            mGroupType = "";
            getData();
            // tvSearch stays unclickable for 2000 ms through searchClick, so a second tap in that
            // window cannot start another request.
            tvSearch.setClickable(false);
            searchClick();
        }
    }

    private void searchClick() {
        mHandler.postDelayed((new Runnable() {

            @Override
            public void run() {
                tvSearch.setClickable(true);
            }
        }), 2000);
    }

    /**
     * 筛选窗口显示
     */
    private void showPopupWindow() {
        // Opening the filter reloads page 1 with no class filter. That response reruns initFilter,
        // whose counts the popup's entries then show.
        mGroupType = "";
        getData();
        // Building the content view resets the selection counters, so the popup opens with nothing
        // chosen.
        View contentView = getPopupWindowContentView();
        // Full width, wrapping height and focusable.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.getBackground().setAlpha(100);
        mPopupWindow.showAsDropDown(tvClassifyFilter);
    }

    private View getPopupWindowContentView() {
        // Resets all selection state shared with selectAllMain and the item handler. Because
        // mStringList is fresh, initFilter marks no entry when the pending getData response
        // arrives.
        mIndex = 0;
        isSelectAll = false;
        mGroupType = "";
        mStringList = new ArrayList<>();
        View view = LayoutInflater.from(this).inflate(R.layout.popup_classify_filter, null);
        RelativeLayout rlAll = (RelativeLayout) view.findViewById(R.id.rl_all);
        ImageView ivAll = (ImageView) view.findViewById(R.id.iv_pitch_all);
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAllMain(ivAll);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_class_filter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, Color.TRANSPARENT, 1, getResources()
                .getColor(R.color.gray_bg)));
        List<FilterBean> localList = (List<FilterBean>) ACache.get(this).getAsObject("FilterList");
        // The adapter is given mFilterBean itself. initFilter later clears and refills that same
        // list and then notifies mFilterAdapter.
        mFilterAdapter = new ClassifyFilterAdapter(this, mFilterBean, false);
        mFilterAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mFilterAdapter);
        // Sets editorStatus to true, which the item handler requires before it acts.
        updataEditMode();
        mFilterAdapter.setOnItemClickListener(new ClassifyFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, List<FilterBean> mData) {
                // Any single-item tap hides the select-all mark, even when that tap completes the
                // set.
                ivAll.setVisibility(View.GONE);
                if (true == editorStatus) {
                    FilterBean data = mData.get(position);

                    boolean checked = data.isSelect();

                    mGroupType = "";

                    if (!checked) {
                        // Example with 45 entries: the 45th distinct pick makes mIndex 45, equal
                        // to mData.size(), so isSelectAll becomes true and the next select-all tap
                        // clears everything.
                        mIndex = mIndex + 1;

                        data.setSelect(true);
                        if (mIndex == mData.size()) {
                            isSelectAll = true;
                            ivAll.setVisibility(View.GONE);
                        }
                        //添加分类
                        mStringList.add(mFilterBean.get(position).getGroupType());

                        // Joins the codes by stripping the brackets from List.toString. For
                        // example, [01, 05] becomes 01, 05, so codes are separated by a comma and
                        // a space.
                        String groupType = mStringList.toString().replace("[", "").replace("]", "");
                        mGroupType = groupType;

                        Log.e("AddPosition", mGroupType);
                    } else {
                        data.setSelect(false);
                        mIndex = mIndex - 1;
                        isSelectAll = false;
                        ivAll.setVisibility(View.GONE);
                        // List.remove(Object) drops the first equal code, and the string is
                        // rebuilt from what remains. Removing the last code leaves mGroupType
                        // empty.
                        mStringList.remove(mFilterBean.get(position).getGroupType());
                        String groupType = mStringList.toString().replace("[", "").replace("]", "");
                        mGroupType = groupType;
                        Log.e("RemovePosition", mGroupType);
                    }
                    // Redraws the rows so the changed select flags show.
                    mFilterAdapter.notifyDataSetChanged();
                }
            }
        });

        // tv_view only closes the popup.
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this, the next refresh or load runs without a class filter, while
                // mStringList keeps its codes.
                mGroupType = "";
                mPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirm runs a new search with the chosen classes. Closing through tv_view
                // keeps mGroupType as it is, and the next refresh or getData still sends it;
                // tv_cancel clears it.
                mPopupWindow.dismiss();
                // getData resets mPageNo to 1, so the filtered results start from the first page.
                getData();
            }
        });
        return view;
    }

    //全选按钮逻辑
    private void selectAllMain(ImageView ivAll) {
        // Does nothing until the popup has created the adapter.
        if (null == mFilterAdapter) {
            return;
        } else {
            // Works as a toggle: if not everything is chosen it marks all entries, otherwise it
            // clears all. With 45 entries, the first tap gives mIndex 45 and mGroupType 01, 02,
            // through 45. A second tap gives mIndex 0 and an empty string.
            if (!isSelectAll) {
                mStringList.clear();
                // The select flags are set through the adapter's data list, while the codes below
                // come from mFilterBean.
                int count = mFilterAdapter.getDataList().size();
                for (int i = 0; i < count; i++) {
                    FilterBean data = mFilterAdapter.getDataList().get(i);
                    data.setSelect(true);
                }
                mIndex = mFilterAdapter.getDataList().size();
                ivAll.setVisibility(View.VISIBLE);
                isSelectAll = true;
                for (int i = 0; i < mFilterBean.size(); i++) {
                    mStringList.add(mFilterBean.get(i).getGroupType());
                }
                String groupType = mStringList.toString().replace("[", "").replace("]", "");
                mGroupType = groupType;
                Log.e("SelectAll", mGroupType);
            } else {
                int count = mFilterAdapter.getDataList().size();
                for (int i = 0; i < count; i++) {
                    FilterBean data = mFilterAdapter.getDataList().get(i);
                    data.setSelect(false);
                }
                mStringList.clear();
                mIndex = 0;
                ivAll.setVisibility(View.GONE);
                isSelectAll = false;
                // An empty list prints as [], so stripping the brackets leaves mGroupType empty,
                // which is the no-filter value.
                String groupType = mStringList.toString().replace("[", "").replace("]", "");
                mGroupType = groupType;
                Log.e("SelectAll", mGroupType);
            }
            mFilterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 保存最近搜索记录
     */
    private void saveRecentSearch() {
        // Rebuilds the list from ACache on each call, so the stored history is what gets extended,
        // not whatever this field held before.
        mRecentSearchList.clear();
        ArrayList<RecentSearchBean> data = (ArrayList<RecentSearchBean>) ACache.get(this).getAsObject
                ("TradeMarkRecentSearch");
        if (data != null) {
            mRecentSearchList.addAll(data);
        }

        // mRecentSearch stays empty in the shown code, and search already rejects empty text. So
        // each search appends an entry, even for a term that is already stored.
        if (!etSearch.getText().toString().equals(mRecentSearch)) {
            // Each entry keeps the term together with the type current at save time.
            mRecentSearchList.add(new RecentSearchBean(etSearch.getText().toString(), type));
        }
        // Written back under the same key. The cast holds because the field was created as an
        // ArrayList and is never reassigned.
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
        // The page number advances only once the guard below passes. The guard also needs an
        // adapter with rows, which means getData must have succeeded once.
        //判断是否可以加载更多  并且Adapter的数量大于0才加载
        if (mLoadMoreFooterView.canLoadMore() && mSearchTradeMarkAdapter.getItemCount() > 0) {
            // The footer shows loading until a loadMore callback sets it to GONE.
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            // Example: after page 1, the first call asks for page 2 and the next asks for page 3.
            mPageNo = mPageNo + 1;
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Reloads from page 1 with the current text, type and mGroupType.
        getData();
    }

    /**
     * 切换编辑功能
     */
    private void updataEditMode() {
        // The mode is set to edit just before it is tested, so the else branch never runs and
        // editorStatus always ends true.
        mEditMode = MYLIVE_MODE_EDIT;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            editorStatus = true;
        } else {
            editorStatus = false;
        }
    }

    @Override
    protected int getPageSource() {
        // Returns R.string.search_trademark, the same id this class passes to KFHelper.startKF.
        return R.string.search_trademark;
    }

    private void getVipInfo() {
        VipNetWork.VipInfo(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<VipInfoBean>() {
                @Override
                public void onSuccess(VipInfoBean result) {
                    // Any non-null data counts as VIP. Since this is called only from onCreate, a
                    // failed call leaves isVip false.
                    if (result.getData() == null) {
                        isVip = false;
                    } else {
                        isVip = true;
                    }
                }

                @Override
                public void onFailure(RespondBean respondBean) {

                }
            });
    }

    /**
     * 分类总计
     */
    private void initFilter() {
        //初始化分类成员
        mFilterBean.clear();
        // Adds one entry per class code from 01 to 45, in order, after the clear above. Each entry
        // gets the label from GroupTypeUtils.getGroupType, the matching count from mGroupInfoBean
        // as a string, and the code, so the list always ends with 45 entries.
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("01"), StringUtils.toString(mGroupInfoBean.get_$01
                ()), "01"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("02"), StringUtils.toString(mGroupInfoBean.get_$02
                ()), "02"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("03"), StringUtils.toString(mGroupInfoBean.get_$03
                ()), "03"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("04"), StringUtils.toString(mGroupInfoBean.get_$04
                ()), "04"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("05"), StringUtils.toString(mGroupInfoBean.get_$05
                ()), "05"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("06"), StringUtils.toString(mGroupInfoBean.get_$06
                ()), "06"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("07"), StringUtils.toString(mGroupInfoBean.get_$07
                ()), "07"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("08"), StringUtils.toString(mGroupInfoBean.get_$08
                ()), "08"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("09"), StringUtils.toString(mGroupInfoBean.get_$09
                ()), "09"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("10"), StringUtils.toString(mGroupInfoBean.get_$10
                ()), "10"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("11"), StringUtils.toString(mGroupInfoBean.get_$11
                ()), "11"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("12"), StringUtils.toString(mGroupInfoBean.get_$12
                ()), "12"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("13"), StringUtils.toString(mGroupInfoBean.get_$13
                ()), "13"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("14"), StringUtils.toString(mGroupInfoBean.get_$14
                ()), "14"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("15"), StringUtils.toString(mGroupInfoBean.get_$15
                ()), "15"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("16"), StringUtils.toString(mGroupInfoBean.get_$16
                ()), "16"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("17"), StringUtils.toString(mGroupInfoBean.get_$17
                ()), "17"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("18"), StringUtils.toString(mGroupInfoBean.get_$18
                ()), "18"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("19"), StringUtils.toString(mGroupInfoBean.get_$19
                ()), "19"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("20"), StringUtils.toString(mGroupInfoBean.get_$20
                ()), "20"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("21"), StringUtils.toString(mGroupInfoBean.get_$21
                ()), "21"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("22"), StringUtils.toString(mGroupInfoBean.get_$22
                ()), "22"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("23"), StringUtils.toString(mGroupInfoBean.get_$23
                ()), "23"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("24"), StringUtils.toString(mGroupInfoBean.get_$24
                ()), "24"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("25"), StringUtils.toString(mGroupInfoBean.get_$25
                ()), "25"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("26"), StringUtils.toString(mGroupInfoBean.get_$26
                ()), "26"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("27"), StringUtils.toString(mGroupInfoBean.get_$27
                ()), "27"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("28"), StringUtils.toString(mGroupInfoBean.get_$28
                ()), "28"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("29"), StringUtils.toString(mGroupInfoBean.get_$29
                ()), "29"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("30"), StringUtils.toString(mGroupInfoBean.get_$30
                ()), "30"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("31"), StringUtils.toString(mGroupInfoBean.get_$31
                ()), "31"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("32"), StringUtils.toString(mGroupInfoBean.get_$32
                ()), "32"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("33"), StringUtils.toString(mGroupInfoBean.get_$33
                ()), "33"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("34"), StringUtils.toString(mGroupInfoBean.get_$34
                ()), "34"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("35"), StringUtils.toString(mGroupInfoBean.get_$35
                ()), "35"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("36"), StringUtils.toString(mGroupInfoBean.get_$36
                ()), "36"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("37"), StringUtils.toString(mGroupInfoBean.get_$37
                ()), "37"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("38"), StringUtils.toString(mGroupInfoBean.get_$38
                ()), "38"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("39"), StringUtils.toString(mGroupInfoBean.get_$39
                ()), "39"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("40"), StringUtils.toString(mGroupInfoBean.get_$40
                ()), "40"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("41"), StringUtils.toString(mGroupInfoBean.get_$41
                ()), "41"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("42"), StringUtils.toString(mGroupInfoBean.get_$42
                ()), "42"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("43"), StringUtils.toString(mGroupInfoBean.get_$43
                ()), "43"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("44"), StringUtils.toString(mGroupInfoBean.get_$44
                ()), "44"));
        mFilterBean.add(new FilterBean(GroupTypeUtils.getGroupType("45"), StringUtils.toString(mGroupInfoBean.get_$45
                ()), "45"));
        // Restores choices across reloads: an entry is marked only if its code is in mStringList.
        // For example, if mStringList holds 03 and 10, those two entries come back selected and
        // the other 43 do not.
        for (FilterBean bean : mFilterBean) {
            bean.setSelect(mStringList.contains(bean.getGroupType()));
        }
        // mFilterAdapter is null until the filter popup has been opened once.
        if (mFilterAdapter != null) {
            mFilterAdapter.notifyDataSetChanged();
        }
    }
}
