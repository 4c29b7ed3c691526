/*
 * Dashboard of the user's marketplace activity. onCreate fires six requests through
 * NewMallNetWork: sell lists, buyer lists and collections, each for both trademarks and patents.
 * Every callback writes only the response's total record count into its counter, so the counters
 * show server totals rather than the number of items returned. Taps on the rows are dispatched in
 * onClick to separate screens. The release icon or area opens a popup for publishing a trademark
 * or a patent. Counts are loaded only in onCreate, so they are not refreshed when the user comes
 * back to this screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 功能描述：我的
 */
public class MallMineActivity extends GourdBaseActivity {
    //发布类型---弹框
    @BindView(R.id.rl_release_requirements)
    RelativeLayout rlReleaseRequirements;
    //发布加号
    @BindView(R.id.iv_release_requirements)
    ImageView ivReleaseRequirements;
    //我的需求
    @BindView(R.id.tv_my_demand)
    TextView tvMyDemand;
    //委托购买
    @BindView(R.id.tv_entrusted_purchase)
    TextView tvEntrustedPurchase;
    //我的响应
    @BindView(R.id.tv_my_response)
    TextView tvMyResponse;
    //商标出售数量
    @BindView(R.id.tv_sell_trade_mark)
    TextView tvSellTradeMark;
    //专利出售数量
    @BindView(R.id.tv_sell_patent)
    TextView tvSellPatent;
    //点击专利出售
    @BindView(R.id.ll_sell_patent)
    LinearLayout llSellPatent;
    //商标收藏
    @BindView(R.id.tv_tm_collection)
    TextView tvTmCollection;
    //点击商标收藏
    @BindView(R.id.ll_tm_collection)
    LinearLayout llTmCollection;
    //购买商标
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    //点击购买商标
    @BindView(R.id.ll_buy_num)
    LinearLayout llBuyNum;
    //专利收藏
    @BindView(R.id.tv_patent_collection)
    TextView tvPatentCollection;
    //点击专利收藏
    @BindView(R.id.ll_patent_collection)
    LinearLayout llPatentCollection;
    //购买专利
    @BindView(R.id.tv_patent_buy)
    TextView tvPatentBuy;
    //点击购买专利
    @BindView(R.id.ll_patent_buy)
    LinearLayout llPatentBuy;
    //搜索商标
    @BindView(R.id.tv_search_trade_mark)
    TextView tvSearchTradeMark;
    //搜索专利
    @BindView(R.id.tv_search_patent)
    TextView tvSearchPatent;
    //点击商标出售
    @BindView(R.id.ll_sell_trade_mark)
    LinearLayout llSellTradeMark;

    //pop
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_mine);
        setStatusBarColor(getResources().getColor(R.color.blue_bg)); //设置状态栏颜色
        // Must follow setContentView, since the binding looks views up in the window's decor view,
        // and must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        // The three loaders only start requests; each counter is filled later, when its callback
        // delivers a result.
        getSellData();
        getBuyNum();
        getCollection();
    }

    //初始化各种控件
    private void initView() {
        showBackBtn();
        setTitle("我的");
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

    //获取出售数量
    private void getSellData(){
        // String.valueOf turns the stored preference into text; when no token is stored, the
        // default passed here is used.
        String token = String.valueOf(PreferencesUtils.get("token", "")); //Token
        // Only getTotalRecord of the response is used; the returned items themselves are ignored.
        NewMallNetWork.TradeMarkSellList(token, "", "1", "10", "", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean newTradeMarkMallBean) {
                // If the bean or its data is null, the counter keeps whatever text the layout gave
                // it.
                if(newTradeMarkMallBean != null && newTradeMarkMallBean.getData() != null){
                    tvSellTradeMark.setText(String.valueOf(newTradeMarkMallBean.getData().getTotalRecord()));
                }
            }

            // Failures are ignored, leaving the counter unchanged and showing no message.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
        // Takes one more empty-string argument than the trademark sell call; the total count is
        // used in the same way.
        NewMallNetWork.PatentSellList(token, "", "1", "10", "", "", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean newPatentMallBean) {
                if(newPatentMallBean != null && newPatentMallBean.getData() != null){
                    tvSellPatent.setText(String.valueOf(newPatentMallBean.getData().getTotalRecord()));
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    //购买数量
    private void getBuyNum() {
        String token = String.valueOf(PreferencesUtils.get("token", "")); //Token
        // Unlike the sell calls, the buyer requests also take the activity as their first
        // argument.
        NewMallNetWork.BuyerTrademarkList(this,token, "", "1","10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean newTradeMarkMallBean) {
                if(newTradeMarkMallBean != null && newTradeMarkMallBean.getData() != null){
                    tvBuyNum.setText(String.valueOf(newTradeMarkMallBean.getData().getTotalRecord()));
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
        // Its argument order differs from BuyerTrademarkList: the empty string comes after "1" and
        // "10" here, not before them.
        NewMallNetWork.BuyerPatentList(this,token,"1","10", "", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean newPatentMallBean) {
                if(newPatentMallBean != null && newPatentMallBean.getData() != null){
                    tvPatentBuy.setText(String.valueOf(newPatentMallBean.getData().getTotalRecord()));
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    //收藏数量
    private void getCollection() {
        String token = String.valueOf(PreferencesUtils.get("token", "")); //Token
        // Same pattern: request the collection list and show only its total record count.
        NewMallNetWork.TradeMarkCollection(token, "1","10", new SuccessCallBack<NewTradeMarkMallBean>() {
            @Override
            public void onSuccess(NewTradeMarkMallBean newTradeMarkMallBean) {
                if(newTradeMarkMallBean != null && newTradeMarkMallBean.getData() != null){
                    tvTmCollection.setText(String.valueOf(newTradeMarkMallBean.getData().getTotalRecord()));
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });

        // Patent collection adds an empty-string argument after "1" and "10"; only the total
        // record count is used.
        NewMallNetWork.PatentCollection(token, "1", "10", "", new SuccessCallBack<NewPatentMallBean>() {
            @Override
            public void onSuccess(NewPatentMallBean newPatentMallBean) {
                if(newPatentMallBean != null && newPatentMallBean.getData() != null){
                    tvPatentCollection.setText(String.valueOf(newPatentMallBean.getData().getTotalRecord()));
                }

            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the release area and its plus icon fall through to the same popup.
            case R.id.rl_release_requirements: //发布类型
            case R.id.iv_release_requirements: //加号图片
                showPopupWindow(); //显示pop
                break;
            case R.id.tv_my_demand: //我的需求
                // Every navigation case builds an explicit Intent and slides in from the right,
                // the mirror of the back animations.
                Intent intentMyDemand = new Intent();
                intentMyDemand.setClass(this, MyDemandActivity.class);
                startActivity(intentMyDemand);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_entrusted_purchase: //委托购买
                Intent intent = new Intent();
                intent.setClass(this, MallEntrustedPurchaseActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ll_sell_trade_mark: //商标出售
                Intent intent_to_sell_trade = new Intent();
                intent_to_sell_trade.setClass(this,TradeMarkSellActivity.class);
                startActivity(intent_to_sell_trade);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ll_sell_patent: //专利出售
                Intent intent_to_sell_patent = new Intent();
                intent_to_sell_patent.setClass(this,PatentSellActivity.class);
                startActivity(intent_to_sell_patent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ll_buy_num: //购买商标
                Intent intent_to_buy_trade = new Intent();
                intent_to_buy_trade.setClass(this,NewBuyerTradeMarkActivity.class);
                startActivity(intent_to_buy_trade);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ll_patent_buy: //购买专利
                Intent intent_to_buy_patent = new Intent();
                intent_to_buy_patent.setClass(this,NewBuyerPatentActivity.class);
                startActivity(intent_to_buy_patent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ll_tm_collection: //商标收藏
                Intent intent_to_trade_collection = new Intent();
                intent_to_trade_collection.setClass(this,NewTradeMarkCollectionActivity.class);
                startActivity(intent_to_trade_collection);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ll_patent_collection: //专利收藏
                Intent intent_to_patent_collection = new Intent();
                intent_to_patent_collection.setClass(this,NewPatentCollectActivity.class);
                startActivity(intent_to_patent_collection);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_my_response: //我的响应
                Intent intent_my_response = new Intent();
                intent_my_response.setClass(this,MyResponseDemandActivity.class);
                startActivity(intent_my_response);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.tv_search_trade_mark: //搜索商标
                // Trademark search opens SearchActivity with no extra; the patent case below opens
                // the same screen but adds "Tag" = 1.
                Intent intent_search = new Intent();
                intent_search.setClass(this,SearchActivity.class);
                startActivity(intent_search);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            break;
            case R.id.tv_search_patent: //搜索专利
                Intent intent_search1 = new Intent();
                // This int extra is the only difference from the trademark search entry above.
                intent_search1.putExtra("Tag",1);
                intent_search1.setClass(this,SearchActivity.class);
                startActivity(intent_search1);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            default:
                break;
        }
    }

    //显示PopupWindow
    private void showPopupWindow() {
        View contentView = getPopupWindowContentView();
        // A new popup is created on each tap, and the field is overwritten so the item listeners
        // dismiss this one.
        mPopupWindow = new PopupWindow(contentView);
        // Anchored at the plus icon, with offsets 0 and -30 handed to the helper.
        PopupWindowUtils.showPopupTransparent(ivReleaseRequirements, mPopupWindow, this, contentView,
                0, -30);
    }

    //为PopupWindow填充内容
    private View getPopupWindowContentView() {
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popup_release_requirements, null);
        contentView.findViewById(R.id.tv_release_trade_mark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The application context only names the target component; startActivity is still
                // called on the activity, so no new-task flag is needed.
                intent.setClass(getApplication(),ReleaseTradeMarkActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                // Dismissed after launching, so the popup is no longer showing when the user
                // returns to this screen.
                mPopupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_release_patent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Same flow as the trademark entry, but it opens the patent release screen.
                intent.setClass(getApplication(),ReleasePatentActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }
}
