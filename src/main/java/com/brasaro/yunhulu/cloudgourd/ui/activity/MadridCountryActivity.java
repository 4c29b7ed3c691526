/*
 * Shows a plain multiple-choice ListView of countries fetched from the server and returns the ones
 * the user ticks. onCreate builds the list and its adapter over mNames, then getCountries posts to
 * Constant.TrademarkMadridPrice. On success, mCountries and mNames are refilled together, so a row
 * position indexes both lists. The title-bar confirm button runs confirm, which maps checked
 * positions back to CountryBean objects and finishes with them. The request is tagged with the
 * activity so onDestroy can cancel it.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 马德里注册选择指定国家（可多选），结果码 1 带回 "Country"（List&lt;CountryBean&gt;）
 */
public class MadridCountryActivity extends GourdBaseActivity {

    /**
     * mCountries and mNames are parallel: entry i of mNames is the name of entry i of mCountries,
     * and the adapter reads mNames directly.
     */
    private final List<CountryBean> mCountries = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private ListView mListView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListView = new ListView(this);
        setContentView(mListView);
        showBackBtn();
        setTitle("选择国家或地区");
        showRightTextBtn("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mNames);
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setAdapter(mAdapter);
        getCountries();
    }

    private void getCountries() {
        OkGo.<DataResult<List<CountryBean>>>post(Constant.TrademarkMadridPrice)
                .tag(this)
                .execute(new DialogCallback<DataResult<List<CountryBean>>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<List<CountryBean>> result) {
                        // Both lists are cleared even when the data is null, so a null payload
                        // leaves an empty list. notifyDataSetChanged is needed because the adapter
                        // reads mNames in place.
                        mCountries.clear();
                        mNames.clear();
                        if (result != null && result.getData() != null) {
                            mCountries.addAll(result.getData());
                            for (CountryBean bean : mCountries) {
                                mNames.add(bean.getName());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onRequestError(DataResult<List<CountryBean>> result) {
                        super.onRequestError(result);
                        // The toast text comes from getErrorMsg, which is given both the fixed
                        // message and the failed result.
                        showToast(getErrorMsg("获取国家列表失败", result));
                    }
                });
    }

    private void confirm() {
        ArrayList<CountryBean> selected = new ArrayList<>();
        SparseBooleanArray checked = mListView.getCheckedItemPositions();
        for (int i = 0; i < mCountries.size(); i++) {
            // SparseBooleanArray.get returns false for positions never toggled. For example, with
            // 3 rows and rows 0 and 2 ticked, selected becomes [mCountries[0], mCountries[2]].
            if (checked.get(i)) {
                selected.add(mCountries.get(i));
            }
        }
        // With nothing ticked, the activity stays open and no result is set.
        if (selected.isEmpty()) {
            showToast("请选择国家或地区");
            return;
        }
        Intent data = new Intent();
        // selected is declared as ArrayList so that putExtra takes it through the Serializable
        // overload.
        data.putExtra("Country", selected);
        setResult(1, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
