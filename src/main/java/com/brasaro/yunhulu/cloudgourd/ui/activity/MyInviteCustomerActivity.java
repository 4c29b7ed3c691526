/*
 * Lists the customers the user has invited and lets them invite more. The list is paged ten at a
 * time through VipNetWork with the stored token: pull-to-refresh reloads page one, and scrolling
 * loads the next page into the same backing list. Tapping the invite icon needs READ_CONTACTS. If
 * it is granted, the app opens InviteNewCustomerActivity with the invite code and id. If the user
 * denies it in the prompt, a OneKeyShare dialog is shown instead, and its title and text come from
 * a dictionary entry fetched when the screen opens.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MyCustomerAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.InviteCustomerBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.cloudgourd.network.VipNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请客户Activity
 */

public class MyInviteCustomerActivity extends GourdBaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_invite_customer)
    ImageView ivInviteCustomer;
    @BindView(R.id.rl_invite_customer)
    RelativeLayout rlInviteCustomer;
    @BindView(R.id.ll_null_layout)
    LinearLayout llNullLayout;
    @BindView(R.id.rv_invite_customer)
    IRecyclerView rvInviteCustomer;
    /**
     * The 1-based page last requested; getData resets it, onLoadMore raises it, and a failed
     * loadMore lowers it again.
     */
    private int mPageNo = 1;
    /**
     * The adapter is built on this same list instance, so appending to it and calling
     * notifyDataSetChanged updates the screen.
     */
    private List<InviteCustomerBean.DataBean.PageBean> mList = new ArrayList<>();
    private List<InviteCustomerBean.DataBean.PageBean> mLoadMore = new ArrayList<>();
    private MyCustomerAdapter mAdapter;
    private LoadMoreFooterView mLoadMoreFooterView;

    /**
     * These default to empty when the intent lacks the extras, and they are forwarded to the
     * invite screen and into the share links.
     */
    private String mInviteCode = "";
    private String mId = "";
    /**
     * An empty placeholder until getDict succeeds; if sharing starts before then, its title and
     * text come from this default.
     */
    private DictInfoBean.DataBean mBean = new DictInfoBean.DataBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite_customer);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        getBundle();
        initView();
        // The list request and the dictionary request are started one after the other, and their
        // callbacks may arrive in either order.
        getData();
        getDict();
    }

    private void getBundle() {
        // Only non-null extras overwrite the empty-string defaults.
        if (getIntent().getStringExtra("InviteCode") != null) {
            mInviteCode = getIntent().getStringExtra("InviteCode");
        }
        if (getIntent().getStringExtra("Id") != null) {
            mId = getIntent().getStringExtra("Id");
        }
    }

    private void initView() {
        tvTitle.setOnClickListener(this);
        ivInviteCustomer.setOnClickListener(this);
        ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
        classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(this, 80)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvInviteCustomer.setOnRefreshListener(this);
        rvInviteCustomer.setOnLoadMoreListener(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInviteCustomer.setLayoutManager(linearLayoutManager);
        rvInviteCustomer.addItemDecoration(new DividerItemDecoration(this, 0, 0, getResources().getColor(R.color.gray_bg)));
        rvInviteCustomer.setRefreshHeaderView(classicRefreshHeaderView);


        // Kept so the paging callbacks can hide the loading footer and onLoadMore can ask whether
        // another page may load.
        mLoadMoreFooterView = (LoadMoreFooterView) rvInviteCustomer.getLoadMoreFooterView();
    }

    /**
     * Reloads the first page of ten. For example, after pages 1 to 3 are shown, a refresh sets
     * mPageNo back to 1 and the list ends up with at most those ten rows.
     */
    private void getData() {
        mPageNo = 1;
        VipNetWork.GetInviteCustomer(StringUtils.toString(PreferencesUtils.get("token", "")),
                StringUtils.toString(mPageNo), "10", new SuccessCallBack<InviteCustomerBean>() {
                    @Override
                    public void onSuccess(InviteCustomerBean response) {
                        // Clearing before adding makes a refresh replace the rows instead of
                        // appending duplicates.
                        mList.clear();
                        if (response.getData().getPage() != null) {
                            mList.addAll(response.getData().getPage());
                        }
                        // An empty first page hides the list and shows the empty layout; any rows
                        // reverse that.
                        if (mList == null || mList.size() == 0) {
                            rvInviteCustomer.setVisibility(View.GONE);
                            llNullLayout.setVisibility(View.VISIBLE);
                        } else {
                            rvInviteCustomer.setVisibility(View.VISIBLE);
                            llNullLayout.setVisibility(View.GONE);
                        }
                        rvInviteCustomer.setRefreshing(false);
                        // A new adapter is set on every successful first-page load, wrapping
                        // mList.
                        initList();
                    }

                    @Override
                    public void onFailure(RespondBean response) {
                        // On failure only the refresh spinner stops, and the rows already shown
                        // stay.
                        rvInviteCustomer.setRefreshing(false);
                    }
                });
    }

    private void initList() {
        mAdapter = new MyCustomerAdapter(this, mList);
        rvInviteCustomer.setIAdapter(mAdapter);
    }

    private void loadMore(String pageNo) {
        VipNetWork.GetInviteCustomer(StringUtils.toString(PreferencesUtils.get("token", "")), pageNo,
                "10", new SuccessCallBack<InviteCustomerBean>() {
                    @Override
                    public void onSuccess(InviteCustomerBean response) {
                        mLoadMore.clear();
                        mLoadMore = response.getData().getPage();
                        // Appends the returned page after the rows already loaded, and the adapter
                        // shares this list.
                        mList.addAll(mLoadMore);
                        rvInviteCustomer.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }

                    @Override
                    public void onFailure(RespondBean response) {
                        // Rolls back the increment made in onLoadMore. For example, a failed
                        // request for page 3 returns mPageNo to 2, so the next scroll asks for
                        // page 3 again.
                        mPageNo--;
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                finish();
                break;

            case R.id.iv_invite_customer:
                check();
                break;
            default:
                break;
        }
    }

    /**
     * Request code 201 ties this prompt to the branch in onRequestPermissionsResult.
     */
    private void check() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    201);
        } else {
            // With the permission already held, the app goes straight to the invite screen with
            // the code and id extras and a slide-in transition.
            Intent intent = new Intent();

            Bundle bundle = new Bundle();
            bundle.putString("InviteCode", mInviteCode);
            bundle.putString("Id", mId);
            intent.putExtras(bundle);

            intent.setClass(this, InviteNewCustomerActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 201) {
            // An empty result array, which can happen when the prompt is interrupted, falls into
            // the share branch just like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();

                Bundle bundle = new Bundle();
                bundle.putString("InviteCode",mInviteCode);
                bundle.putString("Id",mId);
                intent.putExtras(bundle);

                // The target is resolved against the application context, and the activity still
                // starts it and applies the same slide transition as check.
                intent.setClass(this.getApplication(), InviteNewCustomerActivity.class);
                startActivity(intent);
                MyInviteCustomerActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            } else {
                // 未授权通讯录时改为分享邀请链接
                showShare();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Nothing loads until the first page has produced rows and the footer allows loading,
        // which prevents paging an empty list.
        if (mLoadMoreFooterView.canLoadMore() && mAdapter.getItemCount() > 0) {
            // The page number rises before the request and is restored in loadMore's failure
            // callback.
            mPageNo++;
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadMore(StringUtils.toString(mPageNo));
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh starts again from page one.
        getData();
    }

    private void getDict() {
        // The result is stored for showShare, and a failure leaves mBean as the empty default.
        DemandNetWork.GetDictInfo("contactInvited", "065", new SuccessCallBack<DictInfoBean>() {
            @Override
            public void onSuccess(DictInfoBean response) {
                mBean = response.getData();
            }

            @Override
            public void onFailure(RespondBean response) {

            }
        });
    }

    /**
     * The title and text come from the dictionary bean, and both links carry mInviteCode and mId
     * as query parameters.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(mBean.getDescription());
        // titleUrl是标题的网络链接
        oks.setTitleUrl("http://invite.example/sign/register.html?inviteCode=" + mInviteCode + "&temporaryInviteCode=" + mId + "&title=bj_yunhulu");
        // text是分享文本
        oks.setText(mBean.getRemark());
        // Uses the app launcher icon as the share image.
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        // 分享链接
        oks.setUrl("http://invite.example/sign/register.html?inviteCode=" + mInviteCode + "&temporaryInviteCode=" + mId + "&title=bj_yunhulu");
        // 启动分享GUI
        oks.show(this);
    }
}
