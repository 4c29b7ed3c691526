/*
 * Builds the home tab: a banner carousel that is refetched on every resume and can play muted live
 * streams inline, a horizontal adviser strip, a four-column service grid that switches among three
 * service lists, and a short vertical list of mall items. onCreateView loads the static service
 * lists, wires the views to them and starts the adviser request, while onResume starts the banner
 * request. Inline players are collected in txLivePlayers and stopped whenever the banner is
 * rebuilt and again in onDestroy, which also cancels requests tagged with this fragment. Most tap
 * handlers first require a logged-in user and then call hideKfTip on the host activity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoaderInterface;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceHomeSelectedText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.HomeAdviserAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkMallAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.ServiceAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Adviser;
import com.brasaro.yunhulu.cloudgourd.bean.HomeBanner;
import com.brasaro.yunhulu.cloudgourd.bean.LiveBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.ServiceBean;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.helper.MyServiceDataHelper;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.presenter.EventPresenter;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ApproximateQueryActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LivePlayerMainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewMallTMDetailActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkDesignActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkRegisterActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WebActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.IntentUtils;
import com.brasaro.yunhulu.cloudgourd.widget.pop.HomeServicePop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeFragment extends GourdBaseFragment {
    @BindView(R.id.banner_homepage_title)
    Banner mBannerTitle;
    @BindView(R.id.rv_adviser)
    RecyclerView rvAdviser;
    @BindView(R.id.rv_tm)
    RecyclerView rvTm;
    @BindView(R.id.tv_trade_mark)
    ChoiceHomeSelectedText tvTradeMark;
    @BindView(R.id.tv_copyright)
    ChoiceHomeSelectedText tvCopyright;
    @BindView(R.id.tv_patent)
    ChoiceHomeSelectedText tvPatent;
    /**
     * Adapter of the service grid for the trade-mark tab; the trade-mark tab handler replaces it
     * with a fresh instance.
     */
    private ServiceAdapter mTmAdapter;
    /**
     * The grid and popup lists start empty and are replaced by getData before initView hands
     * mTmList to the first adapter.
     */
    private List<ServiceBean> mTmList = new ArrayList<>();
    private List<ServiceBean> mPatentList = new ArrayList<>();
    private List<ServiceBean> mRegistrationList = new ArrayList<>();
    private List<ServiceBean> mTmPopList = new ArrayList<>();
    private List<ServiceBean> mPatentPopList = new ArrayList<>();
    @BindView(R.id.rv_trade_mark)
    RecyclerView rvTradeMark;
    /**
     * Current page of mall items; getTradeMark replaces it, and item clicks index into it.
     */
    private List<NewTradeMarkMallBean.DataBean.PageBean> mList = new ArrayList();
    /**
     * Every player created by startLive is kept here so that stopAllPlayer can stop them together.
     */
    private List<V2TXLivePlayerImpl> txLivePlayers = new ArrayList<>();
    /**
     * Created on first use and then reused, with new data and a new title set on each show.
     */
    private HomeServicePop servicePop;

    public static HomeFragment getInstant() {
        return new HomeFragment();
    }

    /**
     * The zero is not used as a layout here: onCreateView is overridden and inflates fragment_home
     * itself.
     */
    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Order matters: views must be bound before initView touches them, and getData must run
        // before initView, because the grid adapter keeps the list it is given and would otherwise
        // show the initial empty list.
        ButterKnife.bind(this, view);
        getData();
        initView();
        // An empty device string makes initAdviser read the stored token instead.
        initAdviser("");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is refetched and rebuilt each time the fragment
        // comes back.
        bannerRequest();
    }

    private static final String BANNER_FROM = "sbcx";

    /**
     * Tagged with this fragment so that onDestroy can cancel it. A null, missing or empty data
     * list leaves the current banner unchanged.
     */
    private void bannerRequest() {
        ((PostRequest) OkGo.post("https://api.demo-host.example/banner/bannerList").tag(this)
                .params("source", BANNER_FROM, new boolean[0]))
                .execute(new JsonCallback<DataResult<List<HomeBanner>>>() {

                    @Override
                    protected void onRequestSuccess(DataResult<List<HomeBanner>> bean) {
                        if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                            dispatchBanner(bean.getData());
                        }
                    }
                });
    }

    private void dispatchBanner(List<HomeBanner> list) {
        if (mBannerTitle != null) {
            // Each displayImage call for a live item starts a new player, so players from the
            // previous banner list are stopped first; otherwise they would keep pulling streams.
            stopAllPlayer();
            mBannerTitle
                    .setImages(list)
                    .setBannerAnimation(Transformer.Default)
                    .setDelayTime(3000)
                    .setImageLoader(new ImageLoaderInterface<ViewGroup>() {
                        @Override
                        public void displayImage(Context context, Object object, ViewGroup root) {
                            // Falls back to the host activity when the banner passes no context,
                            // so Glide still has a context to load with.
                            Context cxt = context;
                            if (cxt == null) {
                                cxt = getActivity();
                            }
                            // Skips the page when the host is gone or destroyed, so no Glide load
                            // or player starts against a dead activity.
                            if (getActivity() != null && !getActivity().isDestroyed() && object instanceof HomeBanner) {
                                if (root != null) {
                                    Group groupNormal = (Group) root.findViewById(R.id.group_normal);
                                    ImageView ivMain = (ImageView) root.findViewById(R.id.iv_main);
                                    TextView tvTitle = (TextView) root.findViewById(R.id.tv_title);
                                    TextView tvSubtitle = (TextView) root.findViewById(R.id.tv_subtitle);

                                    Group groupLive = (Group) root.findViewById(R.id.group_live);
                                    TXCloudVideoView txVideo = (TXCloudVideoView) root.findViewById(R.id.liveplayer_video_view);

                                    HomeBanner bannerInfo = (HomeBanner) object;
                                    // A live-type item (liveType 1) with live info plays inline
                                    // when its status is 1; any other status shows the cover with
                                    // the title and start time. An item that is not live-type, or
                                    // has no live info, shows only the image.
                                    boolean isLive = bannerInfo.getLiveType() == 1;
                                    if (isLive && bannerInfo.getLiveInfo() != null) {
                                        LiveBean.LiveInfoBean info = bannerInfo.getLiveInfo();
                                        if (info.getStatus() == 1) {
                                            groupNormal.setVisibility(View.GONE);

                                            groupLive.setVisibility(View.VISIBLE);
                                            startLive(txVideo, info.getPullUrl());
                                        } else {
                                            groupLive.setVisibility(View.GONE);

                                            groupNormal.setVisibility(View.VISIBLE);
                                            tvTitle.setVisibility(View.VISIBLE);
                                            tvTitle.setText(info.getTitle());
                                            tvSubtitle.setVisibility(View.VISIBLE);
                                            // playAt is read as epoch milliseconds and formatted
                                            // as yyyy-MM-dd HH:mm; a value of 0 or below shows
                                            // "--:--" instead.
                                            String time = "时间:" + (info.getPlayAt() > 0 ? TimeUtils.millis2String(info.getPlayAt(), "yyyy-MM-dd HH:mm") : "--:--");
                                            tvSubtitle.setText(time);

                                            // The image address is Constant.IMAGE_URL followed by
                                            // the item's image path, drawn with 8dp rounded
                                            // corners; the same placeholder is shown while loading
                                            // and on error.
                                            Glide.with(cxt)
                                                    .asBitmap()
                                                    .load(Constant.IMAGE_URL + bannerInfo.getImage())
                                                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(SizeUtils.dp2px(8), 0))
                                                            .placeholder(R.drawable.img_placeholder_large)
                                                            .error(R.drawable.img_placeholder_large))
                                                    .into(ivMain);
                                        }
                                    } else {
                                        groupLive.setVisibility(View.GONE);

                                        groupNormal.setVisibility(View.VISIBLE);
                                        Glide.with(cxt)
                                                .asBitmap()
                                                .load(Constant.IMAGE_URL + bannerInfo.getImage())
                                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(SizeUtils.dp2px(8), 0))
                                                        .placeholder(R.drawable.img_placeholder_large)
                                                        .error(R.drawable.img_placeholder_large))
                                                .into(ivMain);
                                        // Plain image items show no text, so the title and
                                        // subtitle are emptied.
                                        tvTitle.setText("");
                                        tvSubtitle.setText("");
                                    }
                                }
                            }
                        }

                        @Override
                        public ViewGroup createImageView(Context context) {
                            // Each page inflates its own layout_banner holding both the normal and
                            // the live groups; displayImage then shows one group and hides the
                            // other.
                            int layoutRes = R.layout.layout_banner;
                            ViewGroup resView = (ViewGroup) LayoutInflater.from(HomeFragment.this.getContext())
                                    .inflate(layoutRes, null);
                            return resView;
                        }
                    }).setOnBannerListener(position -> {
                if (LoginHelper.checkLogin(getActivity())) {
                    Bundle bundle = new Bundle();

                    HomeBanner info = list.get(position);
                    if (info.getLiveType() == 1 && info.getLiveInfo() != null) {
                        EventPresenter.sendEvent("直播入口", "首页");
                        LivePlayerMainActivity.startAction(getActivity(), info.getLiveInfo().getId() + ""
                                , info.getLiveInfo().getStatus(), info.getLiveInfo().getWaitUrl());
                    } else {
                        if (StringUtils.isNotBlank(info.getUrl())) {
                            bundle.putString("title", info.getTitle());
                            bundle.putString("url", info.getUrl());
                            ActivityUtils.launchActivity(getActivity(), WebActivity.class, true, bundle);
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Creates one player per live banner page. The cache limits are passed to the player's
     * cache-time settings, fill mode crops the video to cover the view, and the volume is set to 0
     * so the banner plays silently.
     */
    private void startLive(TXCloudVideoView txVideo, String pullUrl) {
        V2TXLivePlayerImpl player = new V2TXLivePlayerImpl(getContext());
        player.setCacheParams(1, 5);
        player.setRenderView(txVideo);
        player.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        player.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        player.startPlay(pullUrl);
        player.setPlayoutVolume(0);

        // Registering the player here is what lets stopAllPlayer and onDestroy stop it.
        txLivePlayers.add(player);
    }

    private void stopAllPlayer() {
        for (V2TXLivePlayerImpl player : txLivePlayers) {
            player.stopPlay();
        }
        // Clearing the list keeps it from growing across banner refreshes and avoids stopping the
        // same player twice.
        txLivePlayers.clear();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAdviser.setLayoutManager(layoutManager);

        // The checked tab must match the list given to the first adapter, which is mTmList.
        tvTradeMark.setChecked(true);
        tvCopyright.setChecked(false);
        tvPatent.setChecked(false);
        // Four columns: index 7 is the last cell of the second row, and that cell opens the popup
        // instead of a service.
        rvTm.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvTm.setHasFixedSize(true);
        // Nested scrolling is off so the lists scroll with the outer container instead of on their
        // own.
        rvTm.setNestedScrollingEnabled(false);
        mTmAdapter = new ServiceAdapter(getActivity(), mTmList);
        rvTm.setAdapter(mTmAdapter);
        mTmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike the other handlers, this one does not require login; it only hides the
                // tip when a user is already logged in.
                if (LoginHelper.isLogin()) {
                    hideKfTip();
                }
                if (position == 7) {
                    showServicePop(R.string.tm_service, mTmPopList);
                } else {
                    IntentUtils.intent(getActivity(), mTmList.get(position));
                }
            }
        });

        LinearLayoutManager VerManager = new LinearLayoutManager(getActivity());
        VerManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTradeMark.setLayoutManager(VerManager);
        // Draws a divider in the div_ver color between the mall rows.
        rvTradeMark.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1, getResources().getColor(R.color.div_ver)));
        rvTradeMark.setHasFixedSize(true);
        rvTradeMark.setNestedScrollingEnabled(false);

        // Called from initView, so the mall list is fetched once per view creation and not on
        // resume.
        getTradeMark();
    }


    private void launch() {
        // startActivity throws ActivityNotFoundException if no installed activity handles this
        // scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bj_yunhulu://yhl/path"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick({R.id.tv_title_search, R.id.tv_tm_register, R.id.tv_query, R.id.tv_sbsj, R.id.tv_trade_mark, R.id.tv_copyright, R.id.tv_patent, R.id.tv_enter_mall, R.id.tv_wgsjzl, R.id.tv_fmsyzl})
    public void onViewClicked(View view) {
        // The login check covers every bound id, including the three tab switches, so a logged-out
        // user cannot even change tabs.
        if (!LoginHelper.isLogin()) {
            LoginHelper.login(getActivity());
            return;
        }
        hideKfTip();

        switch (view.getId()) {
            case R.id.tv_title_search:
                ActivityUtils.launchActivity(getActivity(), SearchActivity.class, true);
                break;
            case R.id.tv_tm_register:
                ActivityUtils.launchActivity(getActivity(), TradeMarkRegisterActivity.class, true);
                IntentUtils.sendEvent(getString(R.string.trade_mark_register));
                break;
            case R.id.tv_trade_mark:
                tvTradeMark.setChecked(true);
                tvCopyright.setChecked(false);
                tvPatent.setChecked(false);
                // Each tab switch builds a new adapter and registers its listener again, because
                // the handler is tied to one adapter and one list.
                mTmAdapter = new ServiceAdapter(getActivity(), mTmList);
                rvTm.setAdapter(mTmAdapter);
                mTmAdapter.notifyDataSetChanged();

                mTmAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == 7) {//点击的是更多
                            showServicePop(R.string.tm_service, mTmPopList);
                        } else {
                            IntentUtils.intent(getActivity(), mTmList.get(position));
                        }
                    }
                });

                break;
            case R.id.tv_copyright:
                tvCopyright.setChecked(true);
                tvTradeMark.setChecked(false);
                tvPatent.setChecked(false);
                ServiceAdapter registrationAdapter = new ServiceAdapter(getActivity(), mRegistrationList);
                rvTm.setAdapter(registrationAdapter);
                registrationAdapter.notifyDataSetChanged();

                registrationAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        IntentUtils.intent(getActivity(), mRegistrationList.get(position));
                    }
                });
                break;
            case R.id.tv_patent:
                tvPatent.setChecked(true);
                tvTradeMark.setChecked(false);
                tvCopyright.setChecked(false);
                ServiceAdapter patentAdapter = new ServiceAdapter(getActivity(), mPatentList);
                rvTm.setAdapter(patentAdapter);
                patentAdapter.notifyDataSetChanged();

                patentAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == 7) {
                            showServicePop(R.string.patent_service, mPatentPopList);
                        } else {
                            IntentUtils.intent(getActivity(), mPatentList.get(position));
                        }
                    }
                });
                break;
            case R.id.tv_sbsj:
                ActivityUtils.launchActivity(getActivity(), TradeMarkDesignActivity.class, true);
                IntentUtils.sendEvent(getString(R.string.tm_design));
                break;
            case R.id.tv_query:
                ActivityUtils.launchActivity(getActivity(), ApproximateQueryActivity.class, true);
                break;
            case R.id.tv_enter_mall:
                // Only posts CODE_MAIN_1_ITEM on the event bus; whatever listens for it handles
                // the result.
                EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
                break;
            case R.id.tv_wgsjzl:
                // The fixed codes are passed through to IntentUtils unchanged.
                IntentUtils.intent(getActivity(), 102);
                break;
            case R.id.tv_fmsyzl:
                IntentUtils.intent(getActivity(), 101);
                break;
        }
    }

    /**
     * Stays null until the first adviser response with a non-empty list arrives; getAdviserData
     * and setAdviserData check for that.
     */
    private HomeAdviserAdapter homeAdviserAdapter;

    private void initAdviser(String device) {
        if (TextUtils.isEmpty(device)) {
            // An empty argument falls back to the stored "token" preference, and String.valueOf
            // turns whatever is stored into text.
            device = String.valueOf(PreferencesUtils.get("token", ""));
        }

        ((PostRequest) OkGo.post("https://api.demo-host.example/legal/list/easemob").tag(this)
                .params("token", device, new boolean[0])
                .params("source", "sbcx", new boolean[0]))
                .execute(new JsonCallback<DataResult<List<Adviser>>>() {

                    @Override
                    protected void onRequestSuccess(DataResult<List<Adviser>> bean) {
                        // A null response, missing data or an empty list hides the strip, and so
                        // does a request error, so it never shows empty.
                        if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                            rvAdviser.setVisibility(View.GONE);
                        } else {
                            dispatchAdviser(bean.getData());
                        }

                    }

                    @Override
                    protected void onRequestError(DataResult<List<Adviser>> bean) {
                        super.onRequestError(bean);
                        rvAdviser.setVisibility(View.GONE);
                    }
                });
    }

    private void dispatchAdviser(List<Adviser> data) {
        rvAdviser.setVisibility(View.VISIBLE);
        // A new adapter is made on each successful response and replaces the old one.
        homeAdviserAdapter = new HomeAdviserAdapter();
        homeAdviserAdapter.setNewData(data);
        rvAdviser.setAdapter(homeAdviserAdapter);
        homeAdviserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!LoginHelper.isLogin()) {
                    LoginHelper.login(getActivity());
                    return;
                } else {
                    hideKfTip();
                }
                // The tapped adviser is used only to check that the position still has an item;
                // KFHelper receives the home-page string and not the item.
                Adviser item = homeAdviserAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                KFHelper.startKF(getActivity(), R.string.home_page);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts CODE_SHOW_KF every time the fragment becomes visible to the user, as hosts that
        // drive setUserVisibleHint report it.
        if (isVisibleToUser) {
            EventBusHelper.post(new Event(Event.CODE_SHOW_KF));
        }
    }

    private void showServicePop(int title, List<ServiceBean> mTmServicePopList) {
        if (servicePop == null) {
            servicePop = new HomeServicePop(getActivity());
        }
        // Data and title are replaced before every show, so the reused popup always reflects the
        // tab that opened it.
        servicePop.setData(mTmServicePopList);
        servicePop.setTitle(title);
        servicePop.showPopMatchMath();
    }

    private void getData() {
        // These assignments replace the list objects, so an adapter built earlier would still
        // point at the old lists.
        mTmList = MyServiceDataHelper.getTMServices();
        mTmPopList = MyServiceDataHelper.getTMPopServices();
        mPatentList = MyServiceDataHelper.getPatentServices();
        mPatentPopList = MyServiceDataHelper.getPatentPopServices();
        mRegistrationList = MyServiceDataHelper.getCopyrightServices();

    }

    private void getTradeMark() {
        // Success replaces mList with the page from the response and rebuilds the adapter through
        // initList; failure leaves the current list and adapter as they are.
        NewMallNetWork.TradeMarkMall("1", "5", "", "1", "", "", "", "", "", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean bean) {
                mList.clear();
                mList = bean.getData().getPage();
                initList();
            }

            @Override
            public void onFailure(RespondBean bean) {

            }
        });
    }

    private void initList() {
        // The adapter gets the current mList object, so getTradeMark must call initList again
        // after each reassignment.
        final NewTradeMarkMallAdapter adapter = new NewTradeMarkMallAdapter(getContext(), mList);
        rvTradeMark.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!LoginHelper.isLogin()) {
                    LoginHelper.login(getActivity());
                    return;
                } else {
                    hideKfTip();
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The tapped item goes to the detail screen under the key "Bundle"; the cast
                // requires PageBean to implement Serializable or the tap throws.
                bundle.putSerializable("Bundle", (Serializable) mList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getActivity(), NewMallTMDetailActivity.class);
                startActivity(intent);
                // Runs after startActivity, so the slide-in and slide-out animation applies to
                // this transition.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }


    /**
     * Returns the adviser list currently shown, or null when no adviser response has built the
     * adapter yet.
     */
    public List<Adviser> getAdviserData() {
        if (homeAdviserAdapter != null) {
            return homeAdviserAdapter.getData();
        }
        return null;
    }

    /**
     * Has no effect until an adviser response has created the adapter; the data is not kept for
     * later.
     */
    public void setAdviserData(List<Adviser> data) {
        if (homeAdviserAdapter != null) {
            homeAdviserAdapter.setNewData(data);
        }
    }

    private void hideKfTip() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideFirstRegTip();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling every request tagged with this fragment stops their callbacks from touching
        // views after destruction; stopping the players then releases any live streams still
        // running.
        OkGo.getInstance().cancelTag(this);

        stopAllPlayer();
    }
}
