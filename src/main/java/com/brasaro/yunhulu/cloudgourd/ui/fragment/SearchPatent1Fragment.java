/*
 * Runs a patent search screen: a keyword box, a chosen search field, optional advanced conditions
 * from a popup, completion suggestions while typing in the default field, and a paged result list
 * with pull-to-refresh and load-more. The chosen field lives in type as a code string taken from
 * the popup entries. A typed search, a completion pick and an advanced retrieval all end in
 * getData, which reloads page one with the keyword, type and advanced conditions; onLoadMore then
 * walks mPageNo upward through loadMore and appends to mList. Editing the keyword clears the
 * advanced conditions, so they apply only to the keyword they were chosen with. A response code of
 * S01 switches to VIP prompts: an overlay after a fresh search, or a list footer that stops
 * further paging.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ComplementSearchAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.NewSearchPatentAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.PopupListAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ComplementSearchBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewSearchPatent;
import com.brasaro.yunhulu.cloudgourd.bean.PopupListBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.pop.QueryPatentHighPop;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentDetailActivityTemp;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VIPAuthActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchPatent1Fragment extends GourdBaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_depth_query)
    TextView tvDepthQuery;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.irv_list)
    IRecyclerView irvList;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tv_vip_submit)
    TextView tvVipSubmit;

    private PopupWindow mPopupWindow;
    private PopupListAdapter mPopupAdapter;
    private List<PopupListBean> mPopupList = new ArrayList<>();
    private String type = "";
    private NewSearchPatentAdapter mAdapter;
    private int mPageNo = 1;
    private List<NewSearchPatent.DataBean.PageBean> mList = new ArrayList<>();
    private List<NewSearchPatent.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private LoadMoreFooterView mLoadMoreFooterView;
    private List<ComplementSearchBean.DataBean.ListBean> mSearchList = new ArrayList<>();
    private ComplementSearchAdapter mSearchAdapter;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.rl_custom_service)
    RelativeLayout rlCustomService;
    @BindView(R.id.tv_search_quantity)
    TextView tvSearchQuantity;
    @BindView(R.id.rl_vip_layout)
    LinearLayout rlVipLayout;
    private boolean isVip = false;
    private LinearLayout mBottomLayout;
    @BindView(R.id.atv_high_search)
    AlphaTextView atvHighSearch;
    private QueryPatentHighPop highPop;
    private String secondApplicant;
    private String secondPatentName;
    private String secondInventor;
    private String secondAppData;
    private String sortField;
    private String patentType;
    private String secondStatus;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.sdv_loading)
    SimpleDraweeView sdvLoading;

    /**
     * Creates the fragment with no arguments; all of its state is set up in onCreateView.
     */
    public static SearchPatent1Fragment getInstance() {
        SearchPatent1Fragment fragment = new SearchPatent1Fragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first because initView and getPopup use the bound views. getVipInfo
        // only starts a request, so isVip stays false until its reply arrives. getPopup runs after
        // initView and sets only the field label and type, not the search box, so the text watcher
        // is not triggered.
        View view = inflater.inflate(R.layout.fragment_search_patent, container, false);
        ButterKnife.bind(this, view);
        getVipInfo();
        initView();
        getPopup();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    /**
     * 获取vip信息
     */
    private void getVipInfo() {
        // Sends the stored token, or an empty string when none is saved.
        VipNetWork.VipInfo(StringUtils.toString(PreferencesUtils.get(
                "token", "")), new SuccessCallBack<VipInfoBean>() {
            @Override
            public void onSuccess(VipInfoBean vipInfoBean) {
                // Any data object in the reply counts as VIP and a null one does not; on failure
                // isVip keeps its previous value, which is false at start.
                if (vipInfoBean.getData() == null) {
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

    private void initView() {
        // These clicks are routed by view id in onClick.
        tvSearch.setOnClickListener(this);
        tvSearchType.setOnClickListener(this);
        tvDepthQuery.setOnClickListener(this);
        tvCustomService.setOnClickListener(this);
        tvVipSubmit.setOnClickListener(this);
        // The overlay is registered here, and its case in onClick does nothing, so taps on it are
        // consumed and go no further.
        rlVipLayout.setOnClickListener(this);
        atvHighSearch.setOnClickListener(this);

        // Drawable alpha runs from 0 to 255, so 220 leaves the overlay background mostly opaque.
        rlVipLayout.getBackground().setAlpha(220);
        ClassicRefreshHeaderView refreshHeaderView = new ClassicRefreshHeaderView(getActivity());
        refreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getActivity(), 80)));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        irvList.setOnRefreshListener(this);
        irvList.setOnLoadMoreListener(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irvList.setLayoutManager(manager);
        irvList.addItemDecoration(new DividerItemDecoration(getActivity(), 0,
                10, getResources().getColor(R.color.gray_bg)));
        // The VIP footer is a list footer separate from the load-more footer fetched below;
        // getData hides it and loadMore shows it when paging hits S01.
        mBottomLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_vip_bottom, irvList.getFooterContainer(), false);
        irvList.addFooterView(mBottomLayout);
        // This local tvRemind shadows the bound field of the same name, so below this.tvRemind
        // means the field and the bare name means the footer's copy; both get the same text with
        // the VIP phrase coloured.
        TextView tvRemind = (TextView) mBottomLayout.findViewById(R.id.tv_remind);
        TextView tvsubmit = (TextView) mBottomLayout.findViewById(R.id.tv_vip_submit);
        irvList.setRefreshHeaderView(refreshHeaderView);
        mLoadMoreFooterView = (LoadMoreFooterView) irvList.getLoadMoreFooterView();
        String changeString = "今日查询量已达上限，" + "咨询客服开通VIP" + "即可提高查询量";
        StringChangeColorUtils utils = new StringChangeColorUtils(getActivity(), changeString, "咨询客服开通VIP", R.color.blue_bg).fillColor();
        this.tvRemind.setText(utils.getResult());
        tvRemind.setText(utils.getResult());

        // Does the same as the tv_vip_submit case in onClick; isVip is read at tap time, so it
        // reflects whatever getVipInfo has set by then.
        tvsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.launchActivity(getActivity(), VIPAuthActivity.class, true, "vip", isVip);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Completion only runs for field codes 4 and 5 and only from four characters up;
                // each further keystroke sends another completion request, and shorter text hides
                // the list.
                if (type.equals("4") || type.equals("5")) {
                    if (s.length() >= 4) {
                        rvSearch.setVisibility(View.VISIBLE);
                        complementSearch();
                    } else {
                        rvSearch.setVisibility(View.GONE);
                    }
                }
                // Runs on every change, including the setText from a completion pick, so advanced
                // conditions never outlive an edit of the keyword.
                resetHighConditions();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action behaves like the search button; returning true
                // marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(manager1);
        rvSearch.addItemDecoration(new DividerItemDecoration(getActivity(), 0,
                1, getResources().getColor(R.color.gray_bg)));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_search_type:
                showPopupWindow();
                break;
            // Swaps the empty-result layout for the customer-service layout before recording the
            // unfound query.
            case R.id.tv_depth_query:
                rlNullLayout.setVisibility(View.GONE);
                rlCustomService.setVisibility(View.VISIBLE);
                depthQuery();
                break;
            case R.id.tv_custom_service:
                KFHelper.startKF(getActivity(), R.string.search_patent);
                break;
            case R.id.tv_vip_submit:
                ActivityUtils.launchActivity(getActivity(), VIPAuthActivity.class, true, "vip", isVip);
                break;
            // Intentionally empty; see the registration in initView.
            case R.id.rl_vip_layout:
                break;
            case R.id.atv_high_search:
                highSearch();
                break;
        }
    }


    /**
     * 普通查询
     */
    private void search() {
        // An empty keyword only shows a toast; nothing is hidden or requested.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            Toast.makeText(getActivity(), "搜索内容不能为空", Toast.LENGTH_LONG).show();
        } else {
            rvSearch.setVisibility(View.GONE);
            // Typed searches in the default field go out as code 5, while a completion pick sends
            // 4. Once set to 5, type stays 5 until the popup or a completion pick changes it.
            if (type.equals("4")) {
                type = "5";
            }
            // Goes through onRefresh, so a search and a pull-to-refresh run the same page-one
            // reload.
            onRefresh();

            PhoneUtils.hideSoftKeyboard(getActivity(), tvSearch);
        }
    }

    /**
     * 高级搜索
     */
    private void highSearch() {
        // checkInput also hides the completion list when the keyword is not empty.
        if (!checkInput(etSearch.getText().toString())) {
            //校验不通过
            return;
        }
        //初始化高级搜索弹框
        if (highPop == null) {
            // The popup is reused, so conditions entered in it survive between openings until
            // reset.
            highPop = new QueryPatentHighPop(getActivity());
        }
        //监听检索回调
        highPop.setOnRetrievalListener(new QueryPatentHighPop.OnRetrievalListener() {
            @Override
            public void onReset() {
                //清空所有搜索条件
                resetHighConditions();
            }

            @Override
            public void onRetrieval(String applicant, String patentName, String inventor,
                                    String appData, String sortField, String patentType, String status) {
                // The stored conditions are sent by both getData and loadMore, so later pages use
                // the same filters.
                secondApplicant = applicant;
                secondPatentName = patentName;
                secondInventor = inventor;
                secondAppData = appData;
                SearchPatent1Fragment.this.sortField = sortField;
                SearchPatent1Fragment.this.patentType = patentType;
                secondStatus = status;
                // The same 4 to 5 conversion as in search, applied before the reload.
                if (type.equals("4")) {
                    type = "5";
                }

                getData();
            }
        });
        //显示
        highPop.showPop();
        //隐藏键盘
        hideInput();
    }

    /**
     * 隐藏键盘
     */
    private void hideInput() {
        PhoneUtils.hideSoftKeyboard(getContext(), tvSearch);
    }

    /**
     * 校验输入 {@code true} 通过
     */
    private boolean checkInput(String input) {
        // Same emptiness rule as search, but it reports through a short toast.
        if (TextUtils.isEmpty(input)) {
            ToastUtil.shortToast("搜索内容不能为空");
            return false;
        }

        rvSearch.setVisibility(View.GONE);
        return true;
    }

    /**
     * 清空高级搜索条件
     */
    public void resetHighConditions() {
        // Conditions are reset to empty strings rather than null and sent as they are by both list
        // requests.
        secondApplicant = "";
        secondPatentName = "";
        secondInventor = "";
        secondAppData = "";
        sortField = "";
        patentType = "";
        secondStatus = "";

        // Also clears the popup's own inputs so they match the cleared fields.
        if (highPop != null) {
            highPop.reset();
        }
    }

    /**
     * 补全
     */
    private void complementSearch() {
        // Uses the text as it is when the keystroke happens; the two literal arguments are passed
        // as they stand.
        SearchNetWork.Complement(
                etSearch.getText().toString(),
                "1",
                "8",
                new SuccessCallBack<ComplementSearchBean>() {
                    @Override
                    public void onSuccess(ComplementSearchBean s) {

                        // The reply's list replaces the old one, and initComplementList rebuilds
                        // the adapter from it. The empty-result layout is hidden when suggestions
                        // exist, but it is not shown again when there are none.
                        mSearchList.clear();
                        mSearchList = s.getData().getList();
                        if (s.getData().getList().size() > 0) {
                            rlNullLayout.setVisibility(View.GONE);
                        }
                        initComplementList();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                }
        );
    }

    /**
     * 补全列表
     */
    private void initComplementList() {
        // A new adapter is built on each reply, using the box's text at the moment the reply
        // arrives.
        mSearchAdapter = new ComplementSearchAdapter(
                getActivity(), mSearchList, etSearch.getText().toString());
        rvSearch.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // setText re-enters the text watcher, which clears the advanced conditions and,
                // for codes 4 and 5 with at least four characters, shows the list and starts
                // another completion request; hiding the list right after undoes that.
                etSearch.setText(mSearchList.get(position).getName());
                rvSearch.setVisibility(View.GONE);
                // A picked suggestion is queried as code 4, with no 4 to 5 conversion.
                type = "4";

                //关闭软键盘
                InputMethodManager inputManager =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard unless it was forced open.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                getData();
            }
        });
    }

    /**
     * 获取列表
     */
    private void getData() {
        // The third request argument is the page number: here it is always 1, and in loadMore it
        // is mPageNo's value.
        mPageNo = 1;
        showLoadLayout();
        SearchNetWork.SearchPatentList(
                type,
                etSearch.getText().toString(),
                "1",
                "10",
                secondApplicant,
                secondPatentName,
                secondInventor,
                secondAppData,
                patentType,
                secondStatus,
                sortField,
                new SuccessCallBack<NewSearchPatent>() {
                    @Override
                    public void onSuccess(NewSearchPatent s) {
                        // Shows the total record count with the number coloured golden.
                        String num = StringUtils.toString(s.getData().getTotalRecord());
                        String changeString = "已为您找到" + num + "个结果";
                        StringChangeColorUtils utils = new StringChangeColorUtils(getActivity(),
                                changeString, num, R.color.yellow_golden).fillColor();
                        tvSearchQuantity.setText(utils.getResult());

                        // The reply's page replaces mList, and initList builds a new adapter
                        // around it.
                        mList.clear();
                        mList = s.getData().getPage();
                        initList();
                        irvList.setRefreshing(false);
                        // Load-more is turned back on because an earlier loadMore may have turned
                        // it off after an S01 or an empty page.
                        irvList.setLoadMoreEnabled(true);
                        rlCustomService.setVisibility(View.GONE);
                        if (mList.size() == 0) {
                            rlNullLayout.setVisibility(View.VISIBLE);
                        } else {
                            rlNullLayout.setVisibility(View.GONE);
                        }
                        // A fresh result hides the VIP list footer; on this path S01 is shown
                        // through the overlay instead.
                        mBottomLayout.setVisibility(View.GONE);
                        if (StringUtils.toString(s.getResCode()).equals("S01")) {
                            //扩展查询量
                            rlVipLayout.setVisibility(View.VISIBLE);
                        } else {
                            rlVipLayout.setVisibility(View.GONE);
                        }

                        // The advanced search button appears after the first reply, whether it
                        // succeeded or failed.
                        atvHighSearch.setVisibility(View.VISIBLE);
                        hideLoadLayout();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // On failure the previous list and counts stay as they were; only the
                        // spinner and loading layer go away.
                        irvList.setRefreshing(false);
                        atvHighSearch.setVisibility(View.VISIBLE);
                        hideLoadLayout();
                    }
                }
        );
    }

    /**
     * 显示Loading
     */
    private void showLoadLayout() {
        // A res scheme URI built from the resource id lets Fresco load the animated loading image
        // from app resources, with autoplay on.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.mipmap.gif_loading))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        sdvLoading.setController(controller);
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏Loading
     */
    private void hideLoadLayout() {
        rlLoading.setVisibility(View.GONE);
    }

    /**
     * 列表
     */
    private void initList() {
        // A new adapter per reload, given the current keyword and field code.
        mAdapter = new NewSearchPatentAdapter(getActivity(), mList, etSearch.getText().toString(), type);
        irvList.setIAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The tapped item travels in the extras under the key Bean, cast to Serializable.
                bundle.putSerializable("Bean", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getActivity(), PatentDetailActivityTemp.class);
                startActivity(intent);
                // The slide animations are set right after startActivity.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMore(String pageNo) {
        // Sends the same arguments as getData except the page number, so each page matches the
        // current keyword, type and conditions.
        SearchNetWork.SearchPatentList(type,
                etSearch.getText().toString(),
                pageNo,
                "10",
                secondApplicant,
                secondPatentName,
                secondInventor,
                secondAppData,
                patentType,
                secondStatus,
                sortField,
                new SuccessCallBack<NewSearchPatent>() {
                    @Override
                    public void onSuccess(NewSearchPatent s) {
                        // Any successful page reply hides the overlay; on this path S01 shows the
                        // list footer instead.
                        rlVipLayout.setVisibility(View.GONE);
                        if (StringUtils.toString(s.getResCode()).equals("S01")) {
                            //没有更多数据提示vip
                            mBottomLayout.setVisibility(View.VISIBLE);
                            irvList.setRefreshing(false);
                            irvList.setLoadMoreEnabled(false);
                            // After S01 paging stops: load-more stays disabled until the next
                            // getData turns it back on.
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        } else {
                            mLoadMore.clear();
                            mLoadMore = s.getData().getPage();
                            mList.addAll(mLoadMore);
                            irvList.setRefreshing(false);
                            mAdapter.notifyDataSetChanged();
                            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

                            // An empty page ends paging; for example, if page 3 has items and page
                            // 4 comes back empty, the next swipe does nothing until a reload.
                            if (mLoadMore == null || mLoadMore.size() == 0) {
                                irvList.setLoadMoreEnabled(false);
                                mBottomLayout.setVisibility(View.GONE);
                            } else {
                                irvList.setLoadMoreEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        // Undoes the increment from onLoadMore so a retry asks for the same page;
                        // if the request for page 3 fails, mPageNo drops back to 2, and the next
                        // swipe asks for 3 again.
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        Toast.makeText(getActivity(), respondBean.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    /**
     * 下拉列表
     */
    private void showPopupWindow() {
        // A new PopupWindow is made each time; the item click in the content view dismisses it
        // through mPopupWindow.
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvSearchType, mPopupWindow, getActivity(), contentView, -30, 15);
    }

    /**
     * 下拉列表
     */
    private View getPopupWindowContentView() {
        // The popup list is backed by the shared mPopupList, so selection flags persist between
        // openings.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_list, null);
        RecyclerView rvList = (RecyclerView) popupView.findViewById(R.id.rv_list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), 0,
                1, getResources().getColor(R.color.bg_color)));
        mPopupAdapter = new PopupListAdapter(getActivity(), mPopupList);
        rvList.setAdapter(mPopupAdapter);
        mPopupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Exactly one entry ends up selected: the one at the tapped position.
                for (int i = 0; i < mPopupList.size(); i++) {
                    if (i == position) {
                        mPopupList.get(i).setSelected(true);
                    } else {
                        mPopupList.get(i).setSelected(false);
                    }
                }
                // Changing the field only sets type and the label; it neither reruns the search
                // nor hides an open completion list.
                type = mPopupList.get(position).getValue();
                mPopupWindow.dismiss();
                tvSearchType.setText(mPopupList.get(position).getKey());
                //改变输入提示
                if (position == 1) {
                    //申请号提示
                    etSearch.setHint("201809145777.X");
                } else {
                    // Index 1 is the patent number entry, code 1, in getPopup's order; it gets a
                    // sample number as its hint, and every other entry gets this generic one.
                    etSearch.setHint("请输入搜索内容");
                }
            }
        });
        return popupView;
    }

    private void depthQuery() {
        // Reports the unfound query with the token, the field's displayed label rather than its
        // code, and the keyword; the server's message is toasted on success and on failure.
        SearchNetWork.UnfindRecord(getActivity(), StringUtils.toString(PreferencesUtils.get(
                "token", "")), tvSearchType.getText().toString(), etSearch.getText().toString(),
                new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean s) {
                        Toast.makeText(getActivity(), s.getMsg(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {
                        Toast.makeText(getActivity(), respondBean.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 下拉列表
     */
    private void getPopup() {
        // Clearing first means repeated calls do not duplicate entries; the order fixes the
        // indexes that the popup's hint check relies on.
        mPopupList.clear();
        mPopupList.add(new PopupListBean("申请人", "4", true));
        mPopupList.add(new PopupListBean("专利号", "1", false));
        mPopupList.add(new PopupListBean("专利名称", "2", false));
        mPopupList.add(new PopupListBean("发明人", "3", false));

        tvSearchType.setText(mPopupList.get(0).getKey());
        // The first entry is the default, so a new screen starts with code 4 and completion
        // enabled.
        type = mPopupList.get(0).getValue();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised only when a request starts, so the first load-more after
        // getData (which resets it to 1) asks for page "2".
        // Loading more needs a non-empty adapter, so an empty first page never triggers a page
        // request.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            mPageNo++;
            //加载更多
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and search share this path, so a refresh always restarts at page one
        // with the current keyword, type and conditions.
        getData();
    }

}
