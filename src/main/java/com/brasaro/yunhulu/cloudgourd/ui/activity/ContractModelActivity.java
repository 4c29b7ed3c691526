/*
 * Lists contract templates by name and lets the user open one and save it as their own. getData
 * loads templates into two parallel lists: the beans and their names. A tap looks up the bean at
 * the same position, fetches its full text and shows it in a dialog whose button calls collect.
 * Every network failure only shows the server's message.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ContractModelBean;
import com.brasaro.yunhulu.cloudgourd.bean.ContractModelDetailBean;
import com.brasaro.yunhulu.cloudgourd.network.QybNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约宝合同模板列表，点击打开模板，可收藏为我的模板
 */
public class ContractModelActivity extends GourdBaseActivity {

    /**
     * mList and mNames are kept index-aligned: row i of the list view is name i and bean i.
     */
    private final List<ContractModelBean.DataBean.PageBean> mList = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    /**
     * The adapter wraps mNames itself, so both lists are cleared and refilled in place and never
     * reassigned.
     */
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        showBackBtn();
        setTitle("合同模板");
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mNames);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(mList.get(position));
            }
        });
        getData();
    }

    /**
     * Reads the login token afresh on each request, with "" when none is stored.
     */
    private String token() {
        return StringUtils.toString(PreferencesUtils.get("token", ""));
    }

    private void getData() {
        // Fetches with the fixed arguments "1" and "100" and never asks again, so the list holds
        // only what this one reply returns.
        QybNetWork.ContractModel(token(), "1", "100", new SuccessCallBack<ContractModelBean>() {
            @Override
            public void onSuccess(ContractModelBean bean) {
                // Clearing both lists first makes a reload replace the rows rather than append. A
                // reply without data or page leaves the list empty.
                mList.clear();
                mNames.clear();
                if (bean.getData() != null && bean.getData().getPage() != null) {
                    mList.addAll(bean.getData().getPage());
                }
                // Names are taken from mList after it is filled, so both lists keep the same order
                // and length.
                for (ContractModelBean.DataBean.PageBean page : mList) {
                    mNames.add(page.getName());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * 打开模板内容，可收藏为我的模板
     */
    private void open(final ContractModelBean.DataBean.PageBean page) {
        // page is final so the dialog's button listener can pass the same row on to collect. The
        // template id is converted to a string for the request.
        QybNetWork.ContractModelDetail(token(), StringUtils.toString(page.getId()), new SuccessCallBack<ContractModelDetailBean>() {
            @Override
            public void onSuccess(ContractModelDetailBean bean) {
                new AlertDialog.Builder(ContractModelActivity.this)
                        .setTitle(bean.getData().getName())
                        .setMessage(bean.getData().getContent())
                        .setPositiveButton("收藏", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                collect(page);
                            }
                        })
                        .show();
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }

    /**
     * Shows the server's message on either outcome and does not reload the list.
     */
    private void collect(ContractModelBean.DataBean.PageBean page) {
        QybNetWork.CollectContractModel(token(), StringUtils.toString(page.getId()), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                showToast(bean.getMsg());
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }
}
