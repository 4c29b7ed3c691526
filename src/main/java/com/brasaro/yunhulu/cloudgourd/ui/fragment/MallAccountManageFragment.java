/*
 * Shows a user's trademark sale and purchase shortcuts and opens the matching screen on each tap.
 * getInstance stores a Mine string in the arguments, and onCreateView reads it into mMine. The
 * four sale-management entries pass mMine on to TradeMarkSellActivity, together with an isAll flag
 * and a saleStatus code. Each onResume asks MallNetWork for counts using the token stored in
 * preferences and writes two of them into the favorite and purchasing labels. The Unbinder from
 * onCreateView is released in onDestroyView, after which the bound fields are null.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MallAccountBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.BuyerTradeMarkActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.EntrustedPurchaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TradeMarkSellActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewTradeMarkCollectionActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class MallAccountManageFragment extends GourdBaseFragment {

    /**
     * mine goes into the fragment's arguments, so each instance keeps its own, also when the
     * system recreates it.
     */
    public static MallAccountManageFragment getInstance(String mine) {
        MallAccountManageFragment accountManageFragment = new MallAccountManageFragment();
        Bundle args = new Bundle();
        args.putString("Mine", mine);
        accountManageFragment.setArguments(args);
        return accountManageFragment;
    }

    /**
     * Read from the arguments in onCreateView; starts empty for an instance made without them.
     */
    private String mMine = "";

    @BindView(R.id.tv_sell_manage_all)
    TextView tvSellManageAll;
    @BindView(R.id.tv_shelves)
    TextView tvShelves;
    @BindView(R.id.tv_in_review)
    TextView tvInReview;
    @BindView(R.id.tv_in_trading)
    TextView tvInTrading;
    @BindView(R.id.tv_purchase_manage_all)
    TextView tvPurchaseManageAll;
    @BindView(R.id.tv_during_purchase)
    TextView tvDuringPurchase;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_authority_to_purchase)
    TextView tvAuthorityToPurchase;
    @BindView(R.id.tv_add_trademark)
    TextView tvAddTrademark;
    @BindView(R.id.tv_add_title)
    TextView tvAddTitle;

    private Unbinder unbinder;

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_account_manage, container, false);
        unbinder = ButterKnife.bind(this, view);
        // When arguments exist but hold no Mine key, Bundle.getString yields null, so mMine
        // becomes null rather than empty.
        if (getArguments() != null) mMine = getArguments().getString("Mine");
        initView();
        return view;
    }

    private void initView() {
        // All these taps go to this fragment's onClick, which tells the views apart by id.
        tvSellManageAll.setOnClickListener(this);
        tvShelves.setOnClickListener(this);
        tvInReview.setOnClickListener(this);
        tvInTrading.setOnClickListener(this);
        tvPurchaseManageAll.setOnClickListener(this);
        tvDuringPurchase.setOnClickListener(this);
        tvFavorite.setOnClickListener(this);
        tvAuthorityToPurchase.setOnClickListener(this);
        tvAddTrademark.setOnClickListener(this);
        tvAddTitle.setText("我的商标");
        tvAddTrademark.setText("添加商标上架");
    }

    private void getNumber() {
        // The stored token is turned into a String before it is sent with the count request.
        MallNetWork.MallTMNum(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MallAccountBean>() {
            @Override
            public void onSuccess(MallAccountBean mallAccountBean) {
                // The reply can arrive after onDestroyView has unbound the views. tvFavorite is
                // then null and the result is dropped. Only tvFavorite is checked, since unbind
                // clears both labels together.
                if (tvFavorite == null) {
                    return;
                }
                // For example, COLLECTION_NUM 5 gives num "5" and strAll "收藏夹(5)".
                // StringChangeColorUtils is given both strings and R.color.gray, and its result is
                // the styled text for the label.
                String num = mallAccountBean.getData().getCOLLECTION_NUM() + "";
                String strAll = "收藏夹(" + num + ")";
                StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils(getActivity(), strAll, num, R.color.gray).fillColor();
                tvFavorite.setText(stringChangeColorUtils.getResult());

                String num1 = mallAccountBean.getData().getBUY_NUM() + "";
                String strAll1 = "购买中(" + num1 + ")";
                StringChangeColorUtils stringChangeColorUtils1 = new StringChangeColorUtils(getActivity(), strAll1, num1, R.color.gray).fillColor();
                tvDuringPurchase.setText(stringChangeColorUtils1.getResult());
            }

            // On failure the labels keep whatever text they already show.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sell_manage_all://我要卖 --  出售管理 -- 全部
                Intent intentSellAll = new Intent();
                // Each sale-management entry sends the same three extras. The full list gets isAll
                // "1" with an empty saleStatus; the filtered views get an empty isAll with
                // saleStatus "1", "2" or "3".
                intentSellAll.putExtra("isAll", "1");
                intentSellAll.putExtra("saleStatus", "");//Status为空是全部
                intentSellAll.putExtra("Mine", mMine);
                intentSellAll.setClass(getActivity(), TradeMarkSellActivity.class);
                startActivity(intentSellAll);
                // Each launch plays the same right-to-left slide, applied right after
                // startActivity.
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_in_review://我要卖 --  出售管理 -- 审核中
                Intent intentSellInRie = new Intent();
                intentSellInRie.putExtra("isAll", "");
                intentSellInRie.putExtra("saleStatus", "1");
                intentSellInRie.putExtra("Mine", mMine);
                intentSellInRie.setClass(getActivity(), TradeMarkSellActivity.class);
                startActivity(intentSellInRie);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_shelves://我要卖 --  出售管理 -- 上架中
                Intent intentSellShelves = new Intent();
                intentSellShelves.putExtra("isAll", "");
                intentSellShelves.putExtra("saleStatus", "2");
                intentSellShelves.putExtra("Mine", mMine);
                intentSellShelves.setClass(getActivity(), TradeMarkSellActivity.class);
                startActivity(intentSellShelves);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_in_trading://我要卖 --  出售管理 -- 交易中
                Intent intentSellInTrading = new Intent();
                intentSellInTrading.putExtra("isAll", "");
                intentSellInTrading.putExtra("saleStatus", "3");
                intentSellInTrading.putExtra("Mine", mMine);
                intentSellInTrading.setClass(getActivity(), TradeMarkSellActivity.class);
                startActivity(intentSellInTrading);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_add_trademark://我要卖 --  添加商标上架
                Intent intentAdd = new Intent();
                // Unlike the entries above, this one starts TradeMarkSellActivity with no extras
                // at all, Mine included.
                intentAdd.setClass(getActivity(), TradeMarkSellActivity.class);
                startActivity(intentAdd);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_purchase_manage_all://购买管理 -- 全部
                break;
            case R.id.tv_favorite://购买管理 -- 收藏夹
                Intent intentFavo = new Intent();
                intentFavo.setClass(getActivity(), NewTradeMarkCollectionActivity.class);
                startActivity(intentFavo);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_during_purchase://购买管理 -- 购买中
                Intent intentPurchase = new Intent();
                intentPurchase.setClass(getActivity(), BuyerTradeMarkActivity.class);
                // These last two launch through the activity's startActivity rather than the
                // fragment's.
                getActivity().startActivity(intentPurchase);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_authority_to_purchase://购买管理 -- 委托购买
                Intent intent = new Intent();
                intent.setClass(getActivity(), EntrustedPurchaseActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded and nulled so a second onDestroyView does not call unbind again, which would
        // throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the counts refresh after returning from any of the screens
        // opened here.
        getNumber();
    }
}
