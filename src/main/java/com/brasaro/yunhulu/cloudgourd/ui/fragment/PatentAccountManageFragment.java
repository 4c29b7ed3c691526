/*
 * Runs the account page for patent selling and buying. It reuses the trademark account layout and
 * relabels its add entries for patents. Every tap builds an Intent that sends the user to a sell
 * list filtered by status, the add-patent screen, favourites, purchases in progress or entrusted
 * purchase. The "Mine" value from getInstance goes into each sell-list intent. Each resume
 * refreshes the favourite and in-progress purchase counts shown on two entries.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.MallAccountBean;
import com.brasaro.yunhulu.cloudgourd.network.MallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MallEntrustedPurchaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewBuyerPatentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.NewPatentCollectActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentSellActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 商城账户：专利的出售管理与购买管理（与 MallAccountManageFragment 商标页对应）
 */
public class PatentAccountManageFragment extends GourdBaseFragment {

    /**
     * Shared by every instance and overwritten by each getInstance call; sellIntent reads it only
     * when the fragment has no arguments.
     */
    private static String mMine = "";

    /**
     * Stores the value twice: in the arguments Bundle, which stays with the fragment when Android
     * recreates it, and in the static field.
     */
    public static PatentAccountManageFragment getInstance(String mine) {
        mMine = mine;
        PatentAccountManageFragment fragment = new PatentAccountManageFragment();
        Bundle args = new Bundle();
        args.putString("Mine", mine);
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tvFavorite;
    private TextView tvDuringPurchase;

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_account_manage, container, false);
        tvFavorite = view.findViewById(R.id.tv_favorite);
        tvDuringPurchase = view.findViewById(R.id.tv_during_purchase);
        // These ids are the only views given this fragment as click listener; onClick handles
        // exactly these.
        int[] ids = {R.id.tv_sell_manage_all, R.id.tv_shelves, R.id.tv_in_review, R.id.tv_in_trading,
                R.id.tv_favorite, R.id.tv_during_purchase, R.id.tv_authority_to_purchase, R.id.tv_add_trademark};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
        ((TextView) view.findViewById(R.id.tv_add_title)).setText("我的专利");
        ((TextView) view.findViewById(R.id.tv_add_trademark)).setText("添加专利上架");
        return view;
    }

    private void getNumber() {
        // Called from onResume, so the counts are fetched again each time the page comes back into
        // view.
        MallNetWork.MallPatentNum(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MallAccountBean>() {
            @Override
            public void onSuccess(MallAccountBean mallAccountBean) {
                // Skips the update once the view or its activity is gone.
                if (tvFavorite == null || getActivity() == null) return;
                String num = mallAccountBean.getData().getCOLLECTION_NUM() + "";
                // Renders, for example, COLLECTION_NUM 5 as "收藏夹(5)", with the number passed as
                // the part colored R.color.gray.
                tvFavorite.setText(new StringChangeColorUtils(getActivity(), "收藏夹(" + num + ")", num, R.color.gray).fillColor().getResult());
                String num1 = mallAccountBean.getData().getBUY_NUM() + "";
                tvDuringPurchase.setText(new StringChangeColorUtils(getActivity(), "购买中(" + num1 + ")", num1, R.color.gray).fillColor().getResult());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The switch fills this one Intent; the default branch returns, so only the listed views
        // start an activity.
        Intent intent = new Intent();
        switch (v.getId()) {
            // "All" is sent as isAll "1" with an empty saleStatus; the three status entries send
            // an empty isAll with saleStatus "1", "2" or "3".
            case R.id.tv_sell_manage_all://出售管理 -- 全部
                sellIntent(intent, "1", "");
                break;
            case R.id.tv_in_review://审核中
                sellIntent(intent, "", "1");
                break;
            case R.id.tv_shelves://上架中
                sellIntent(intent, "", "2");
                break;
            case R.id.tv_in_trading://交易中
                sellIntent(intent, "", "3");
                break;
            case R.id.tv_add_trademark://添加专利上架
                intent.setClass(getActivity(), PatentSellActivity.class);
                break;
            case R.id.tv_favorite://收藏夹
                intent.setClass(getActivity(), NewPatentCollectActivity.class);
                break;
            case R.id.tv_during_purchase://购买中
                intent.setClass(getActivity(), NewBuyerPatentActivity.class);
                break;
            case R.id.tv_authority_to_purchase://委托购买
                intent.setClass(getActivity(), MallEntrustedPurchaseActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    private void sellIntent(Intent intent, String isAll, String saleStatus) {
        intent.putExtra("isAll", isAll);
        intent.putExtra("saleStatus", saleStatus);
        Bundle args = getArguments();
        // Prefers the argument, so a recreated fragment keeps its own value even if another
        // getInstance call has since changed the static field.
        intent.putExtra("Mine", args != null ? args.getString("Mine", mMine) : mMine);
        intent.setClass(getActivity(), PatentSellActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        getNumber();
    }
}
