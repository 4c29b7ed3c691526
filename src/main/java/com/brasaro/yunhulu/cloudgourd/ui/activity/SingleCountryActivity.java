/*
 * Lets the user choose countries or regions from a price list fetched from the server, find one by
 * its exact name, and return the choice to the caller. getData loads the rows into mList and
 * attaches a SingleCountryAdapter. Choices arrive through the static getCountry, which stores the
 * list and rewrites the "selected N" counter. Because getCountry is static, it reaches the screen
 * through the static tvSize and mContext; onCreate sets them, and onDestroy clears them only while
 * they still belong to this instance. Confirm returns the choice with result code 1.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.SingleCountryAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CountryBean;
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryPriceBean;
import com.brasaro.yunhulu.cloudgourd.network.InternationalTMNetWork;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SingleCountryActivity extends GourdBaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private SingleCountryAdapter mAdapter;
    private List<SingleCountryPriceBean.DataBean> mList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutTypeManager;
    /**
     * Static so that getCountry can update the counter without an instance; initView assigns it
     * and onDestroy sets it to null.
     */
    private static TextView tvSize;
    /**
     * Current selection. getCountry replaces it as a whole, and onCreate resets it to a new empty
     * list so an earlier screen's choice does not carry over.
     */
    private static List<CountryBean> mCountryList = new ArrayList<>();
    /**
     * The most recently created instance; onDestroy compares against it so an older instance being
     * destroyed does not clear a newer one's references.
     */
    private static Context mContext;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_country);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
        mCountryList = new ArrayList<>();
        getData();
        // Set after initView has assigned tvSize, so once onCreate returns both statics point at
        // this instance.
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mContext == this) {
            tvSize = null;
            mContext = null;
        }
    }

    private void initView(){
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvSize = findViewById(R.id.tv_size);
        StringBuilder builder = new StringBuilder();
        // The counter starts at zero, and the "0个" piece is the substring that gets recoloured.
        builder.append("已选").append("0个").append("国家/地区");
        StringChangeColorUtils fillColor =
                new StringChangeColorUtils(getApplication(), builder.toString(), "0个",
                        R.color.yellow_golden).fillColor();
        tvSize.setText(fillColor.getResult());
        mLinearLayoutTypeManager = (LinearLayoutManager) rvCountry.getLayoutManager();
        // The layout manager is replaced by a new vertical one, and search scrolls through this
        // field.
        mLinearLayoutTypeManager = new LinearLayoutManager(this);
        mLinearLayoutTypeManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCountry.setLayoutManager(mLinearLayoutTypeManager);
        rvCountry.addItemDecoration(new DividerItemDecoration(this, 0, 1,getResources().getColor(R.color.bg_color)));

        rvCountry.setNestedScrollingEnabled(false);
        // The keyboard's search action runs the same empty check as the search button; returning
        // true consumes the event.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                searchAction();
                return true;
            }
            return false;
        });
    }

    private void getData(){
        InternationalTMNetWork.SingleCountryList(new SuccessCallBack<SingleCountryPriceBean>() {
            @Override
            public void onSuccess(SingleCountryPriceBean singleCountryPriceBean) {
                mList.clear();
                // mList is replaced by the server's list rather than filled in place.
                mList = singleCountryPriceBean.getData();
                initList();
            }

            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    private void initList(){
        // Built with false here; search rebuilds the adapter with true when a grouped entry
        // matches.
        mAdapter = new SingleCountryAdapter(getApplication(),mList,false);
        rvCountry.setAdapter(mAdapter);
    }

    public static void getCountry(List<CountryBean> countryBean){
        mCountryList = countryBean;
        // With three countries selected, sizeStr is "3", and that "3" is highlighted golden inside
        // the counter sentence.
        String sizeStr = "" + mCountryList.size();
        StringBuilder builder = new StringBuilder();
        builder.append("已选").append(sizeStr).append("个国家/地区");
        StringChangeColorUtils fillColor =
                new StringChangeColorUtils(mContext, builder.toString(), sizeStr,
                        R.color.yellow_golden).fillColor();
        tvSize.setText(fillColor.getResult());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Only a null selection is refused; an empty list is still returned as the result.
                if (mCountryList != null){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The selection goes back under the key "Country" with result code 1.
                    bundle.putSerializable("Country", (Serializable) mCountryList);
                    intent.putExtras(bundle);
                    setResult(1,intent);
                    finish();
                }else {
                    showToast("请选择国家或地区");
                }
                break;
            case R.id.tv_search:
                searchAction();
                break;
        }
    }

    private void searchAction(){
        if (TextUtils.isEmpty(etSearch.getText().toString())){
            showToast("搜索内容不能为空");
        }else {
            search();
        }
    }

    private void search(){
        // Matching is an exact, case-sensitive comparison with country names. Grouped entries are
        // searched through their child lists and plain entries by their own name, and any match
        // scrolls so that row j sits at the top.
        for (int j=0; j < mList.size(); j++){
            if (mList.get(j).getChildList() != null){
                for (int k = 0; k < mList.get(j).getChildList().size(); k++){
                    if (etSearch.getText().toString().equals(mList.get(j).getChildList().get(k).getCountryName())){
                        // Matched a country inside a group: scroll to it, rebuild the list and reset the selection
                        mLinearLayoutTypeManager.scrollToPositionWithOffset(j, 0);
                        // The loop keeps going after a match, so each matching child repeats this
                        // rebuild and reset.
                        mAdapter = new SingleCountryAdapter(getApplication(), mList, true);
                        rvCountry.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        // Clears the list that getCountry last stored, so the counter below reads
                        // 0.
                        mCountryList.clear();
                        String sizeStr = "" + mCountryList.size();
                        StringBuilder builder = new StringBuilder();
                        builder.append("已选").append(sizeStr).append("个国家/地区");
                        StringChangeColorUtils fillColor =
                                new StringChangeColorUtils(mContext, builder.toString(), sizeStr,
                                        R.color.yellow_golden).fillColor();
                        tvSize.setText(fillColor.getResult());
                    }
                }
            }else {
                // Plain entries only scroll on a match; the selection is left untouched.
                if (etSearch.getText().toString().equals(mList.get(j).getCountryName())){
                    mLinearLayoutTypeManager.scrollToPositionWithOffset(j, 0);
                }
            }
        }
    }
}
