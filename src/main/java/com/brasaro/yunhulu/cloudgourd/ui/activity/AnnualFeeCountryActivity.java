/*
 * Single-choice country picker for the annual-fee comparison. It builds a ListView in code, backed
 * by mCountries. It then fetches the comparison data with an empty argument and fills mCountries
 * with each entry's country name. After loading, it checks the row that matches the incoming
 * "Country" extra. Tapping a row returns that name under "Country" with result code 2 and
 * finishes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.AnnualFeeContrastBean;
import com.brasaro.yunhulu.cloudgourd.network.AnnualFeeNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * 年费对比选择国家，结果码 2 带回 "Country"
 */
public class AnnualFeeCountryActivity extends GourdBaseActivity {

    /**
     * Shared by the adapter and the click handler and changed in place, so the adapter shows each
     * change once notifyDataSetChanged runs.
     */
    private final List<String> mCountries = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        showBackBtn();
        setTitle("选择国家");
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, mCountries);
        // Single-choice mode is what lets setItemChecked mark one row with the radio indicator.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // The list has no header rows, so the tapped position indexes mCountries directly.
                data.putExtra("Country", mCountries.get(position));
                setResult(2, data);
                finish();
            }
        });
        // Final locals captured by the callback; the current country is matched once the data
        // arrives.
        final String current = getIntent().getStringExtra("Country");
        final ListView list = listView;
        AnnualFeeNetWork.GetAnnualFeeContrast("", new SuccessCallBack<AnnualFeeContrastBean>() {
            @Override
            public void onSuccess(AnnualFeeContrastBean bean) {
                // Clearing first keeps a repeated callback from adding the names twice.
                mCountries.clear();
                // A reply with null data leaves the list empty instead of throwing.
                if (bean.getData() != null) {
                    for (AnnualFeeContrastBean.DataBean item : bean.getData()) {
                        mCountries.add(item.getCountryname());
                    }
                }
                mAdapter.notifyDataSetChanged();
                // For example, a current value found at index 3 checks row 3; -1 (not found)
                // checks nothing. With no extra, current is null and only a null name could match.
                int index = mCountries.indexOf(current);
                if (index >= 0) {
                    list.setItemChecked(index, true);
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // Shows the failure message from the response; the list stays empty.
                showToast(respondBean.getMsg());
            }
        });
    }
}
