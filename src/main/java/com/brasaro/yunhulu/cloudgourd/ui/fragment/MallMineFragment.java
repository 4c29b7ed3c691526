/*
 * Shows the user's own mall page: how many trademarks and patents they sell, buy and have
 * collected, plus entries into the demand, purchase and search screens. onCreateView inflates the
 * layout, binds the views with ButterKnife and registers the fragment as the click listener for
 * each tappable view. It then fires six asynchronous requests, and each success callback writes
 * its response's total record count into one counter view. onClick maps each view id to an
 * activity started with a right-to-left slide. The release area instead opens a popup whose two
 * entries open release screens and dismiss the shared mPopupWindow.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallEntrustedPurchaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyResponseDemandActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewBuyerPatentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewBuyerTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentCollectActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewTradeMarkCollectionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReleasePatentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ReleaseTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.SearchActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkSellActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class MallMineFragment extends GourdBaseFragment {

    /**
     * The icon and the layout around it both open the release popup, and the icon is also the
     * popup's anchor.
     */
    @BindView(R.id.iv_release_requirements)
    ImageView ivReleaseRequirements;
    @BindView(R.id.tv_my_demand)
    TextView tvMyDemand;
    @BindView(R.id.rl_release_requirements)
    RelativeLayout rlReleaseRequirements;
    @BindView(R.id.tv_entrusted_purchase)
    TextView tvEntrustedPurchase;
    /**
     * Counter views filled by the network callbacks: the two sell counts by getSellData, tvBuyNum
     * and tvPatentBuy by getBuyNum, and the two collection counts by getCollection; only the ll*
     * wrappers beside them get click listeners.
     */
    @BindView(R.id.tv_sell_trade_mark)
    TextView tvSellTradeMark;
    @BindView(R.id.tv_sell_patent)
    TextView tvSellPatent;
    @BindView(R.id.ll_sell_trade_mark)
    LinearLayout llSellTradeMark;
    @BindView(R.id.ll_sell_patent)
    LinearLayout llSellPatent;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.ll_buy_num)
    LinearLayout llBuyNum;
    @BindView(R.id.tv_patent_buy)
    TextView tvPatentBuy;
    @BindView(R.id.ll_patent_buy)
    LinearLayout llPatentBuy;
    @BindView(R.id.tv_tm_collection)
    TextView tvTmCollection;
    @BindView(R.id.ll_tm_collection)
    LinearLayout llTmCollection;
    @BindView(R.id.tv_patent_collection)
    TextView tvPatentCollection;
    @BindView(R.id.ll_patent_collection)
    LinearLayout llPatentCollection;
    @BindView(R.id.tv_my_response)
    TextView tvMyResponse;
    @BindView(R.id.tv_search_trade_mark)
    TextView tvSearchTradeMark;
    @BindView(R.id.tv_search_patent)
    TextView tvSearchPatent;

    /**
     * Holds the popup most recently built by showPopupWindow so the popup's own click handlers can
     * dismiss it; each opening replaces it with a new instance.
     */
    private PopupWindow mPopupWindow;

    /**
     * Creates a fragment with no arguments bundle; all of its data is fetched in onCreateView.
     */
    public static MallMineFragment getInstance() {
        return new MallMineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mall_mine, container, false);
        // Binding must come before initView and the requests, since both read the bound view
        // fields.
        ButterKnife.bind(this, view);
        initView();
        getActivity();
        // These three fetches are not called anywhere else in this class, so the counts shown stay
        // as first loaded until the view is created again.
        getSellData();
        getBuyNum();
        getCollection();
        return view;
    }

    private void initView() {
        // Passing this works because the fragment handles clicks itself in onClick; the counter
        // text views get no listener of their own.
        tvMyDemand.setOnClickListener(this);
        rlReleaseRequirements.setOnClickListener(this);
        ivReleaseRequirements.setOnClickListener(this);
        tvEntrustedPurchase.setOnClickListener(this);
        llSellTradeMark.setOnClickListener(this);
        llSellPatent.setOnClickListener(this);
        llBuyNum.setOnClickListener(this);
        llPatentBuy.setOnClickListener(this);
        llTmCollection.setOnClickListener(this);
        llPatentCollection.setOnClickListener(this);
        tvMyResponse.setOnClickListener(this);
        tvSearchTradeMark.setOnClickListener(this);
        tvSearchPatent.setOnClickListener(this);
    }


    //获取卖的商标和专利数量
    private void getSellData() {
        // The token is read from preferences under the key "token" with an empty default and is
        // sent along with fixed string arguments.
        NewMallNetWork.TradeMarkSellList(StringUtils.toString(PreferencesUtils.get("token", "")),
                "", "1", "10", "", new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean BeanT) {
                        // Only the total record count of the response is shown; a failure leaves
                        // the counter's layout text unchanged.
                        tvSellTradeMark.setText(StringUtils.toString(BeanT.getData().getTotalRecord()));
                    }

                    @Override
                    public void onFailure(RespondBean mRespondBean) {
                    }
                });
        // The patent request takes one more string argument than the trademark one; both run at
        // once and may finish in either order, each touching only its own counter.
        NewMallNetWork.PatentSellList(StringUtils.toString(PreferencesUtils.get("token", "")),
                "", "1", "10", "", "",
                new SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean BeanT) {
                        tvSellPatent.setText(StringUtils.toString(BeanT.getData().getTotalRecord()));
                    }

                    @Override
                    public void onFailure(RespondBean mRespondBean) {

                    }
                });
    }

    //  获取买的数量
    private void getBuyNum() {
        // Unlike the sell requests, the buy requests also receive the hosting activity as their
        // first argument.
        NewMallNetWork.BuyerTrademarkList(getActivity(), StringUtils.toString(PreferencesUtils.get("token", "")),
                "", "1", "10", new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean BeanT) {
                        tvBuyNum.setText(StringUtils.toString(BeanT.getData().getTotalRecord()));
                    }

                    @Override
                    public void onFailure(RespondBean mRespondBean) {
                    }
                });
        // The argument order differs from BuyerTrademarkList: the fixed "1" and "10" come right
        // after the token here.
        NewMallNetWork.BuyerPatentList(getActivity(), StringUtils.toString(PreferencesUtils.get("token", "")),
                "1", "10", "", new SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean BeanT) {
                        tvPatentBuy.setText(StringUtils.toString(BeanT.getData().getTotalRecord()));
                    }

                    @Override
                    public void onFailure(RespondBean mRespondBean) {

                    }
                });
    }

    //  获取收藏数量
    private void getCollection() {
        NewMallNetWork.TradeMarkCollection(StringUtils.toString(PreferencesUtils.get("token", "")),
                "1", "10", new SuccessCallBack<NewTradeMarkMallBean>() {
                    @Override
                    public void onSuccess(NewTradeMarkMallBean BeanT) {
                        tvTmCollection.setText(StringUtils.toString(BeanT.getData().getTotalRecord()));
                    }

                    @Override
                    public void onFailure(RespondBean mRespondBean) {
                    }
                });
        // Same pattern as the trademark collection call, with one extra empty string argument.
        NewMallNetWork.PatentCollection(StringUtils.toString(PreferencesUtils.get("token", "")), "1", "10", "",
                new SuccessCallBack<NewPatentMallBean>() {
                    @Override
                    public void onSuccess(NewPatentMallBean BeanT) {
                        tvPatentCollection.setText(StringUtils.toString(BeanT.getData().getTotalRecord()));
                    }

                    @Override
                    public void onFailure(RespondBean mRespondBean) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The ids handled are exactly the thirteen given a listener in initView; any other id
        // falls through the switch and does nothing.
        switch (v.getId()) {
            // The icon and its surrounding layout share one action, so both ids open the release
            // popup.
            case R.id.iv_release_requirements:
            case R.id.rl_release_requirements:
                showPopupWindow();
                break;
            // Each navigation case builds an explicit intent, starts the activity and then
            // overrides the transition so the new screen slides in from the right; the override
            // has to follow startActivity to take effect.
            case R.id.tv_my_demand: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyDemandActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.tv_entrusted_purchase: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MallEntrustedPurchaseActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.ll_sell_trade_mark: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TradeMarkSellActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.ll_sell_patent: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PatentSellActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.ll_buy_num: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewBuyerTradeMarkActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.ll_patent_buy: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewBuyerPatentActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.ll_tm_collection: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewTradeMarkCollectionActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.ll_patent_collection: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewPatentCollectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.tv_my_response: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyResponseDemandActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            // Both search entries open SearchActivity with no extras, so the new screen cannot
            // tell from this intent which entry was tapped.
            case R.id.tv_search_trade_mark: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }

            case R.id.tv_search_patent: {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            }
        }
    }

    //显示popupWindow
    private void showPopupWindow() {
        // A fresh content view and PopupWindow are built on every tap. Storing the window in
        // mPopupWindow before it is shown lets the content's handlers dismiss this exact instance.
        View view = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(view);
        // Anchored to the release icon, with offsets 0 and -30 handed to PopupWindowUtils, which
        // places the transparent popup.
        PopupWindowUtils.showPopupTransparent(ivReleaseRequirements, mPopupWindow,
                getActivity(), view, 0, -30);
    }

    //获取popupWindow的内容视图
    private View getPopupWindowContentView() {
        // Inflated with a null parent, so layout parameters on the popup layout's root are not
        // applied.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_release_requirements, null);
        contentView.findViewById(R.id.tv_release_trade_mark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ReleaseTradeMarkActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                // Dismissing after starting the activity closes the popup, so it is not still open
                // when the user returns.
                mPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_release_patent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ReleasePatentActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }
}
