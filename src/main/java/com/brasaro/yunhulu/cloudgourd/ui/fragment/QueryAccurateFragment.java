/*
 * Runs the exact trademark query form: a trademark name, a sub-class number and one of four query
 * types. Typing in either field turns the query button on or off. Tapping query asks the presenter
 * for risk tips on the name, and this fragment receives the answer through the QueryRiskTipView
 * callbacks. Each answer leads to the result screen, directly or after the user confirms a
 * risk-tip dialog, carrying from 1, the chosen query type and both trimmed fields. onDestroyView
 * clears the name field and cancels the presenter, so a late answer navigates nowhere.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.listener.OnTextWatcher;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.QueryRiskTip;
import com.brasaro.yunhulu.cloudgourd.helper.RiskTipHelper;
import com.brasaro.yunhulu.cloudgourd.presenter.QueryTradeMarkPresenter;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ApproximateQueryResultActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.view.query.QueryRiskTipView;

import java.util.List;

/**
 * 按商标小类精确查询页：相同/近似/交叉相同/交叉近似（结果页 from=1，query_type 3~6）
 */
public class QueryAccurateFragment extends GourdBaseFragment implements QueryRiskTipView {

    private EditText etTradeMarkName;
    private EditText etSubClass;
    private Button btnQuery;
    /**
     * Ordered to match queryType minus 3: index 0 same, 1 approximate, 2 cross same, 3 cross
     * approximate.
     */
    private TextView[] tvTypes;

    private QueryTradeMarkPresenter queryTradeMarkPresenter;
    /**
     * 3 相同 4 近似 5 交叉相同 6 交叉近似
     */
    private int queryType = 3;

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_query_accurate, container, false);
        etTradeMarkName = root.findViewById(R.id.et_trade_mark_name);
        etSubClass = root.findViewById(R.id.et_sub_class);
        btnQuery = root.findViewById(R.id.btn_query);
        tvTypes = new TextView[]{root.findViewById(R.id.tv_same_query), root.findViewById(R.id.tv_approximate_query),
                root.findViewById(R.id.tv_cross_same_query), root.findViewById(R.id.tv_cross_approximate_query)};
        queryTradeMarkPresenter = new QueryTradeMarkPresenter(this);
        initView();
        return root;
    }

    private void initView() {
        btnQuery.setOnClickListener(this);
        for (TextView tv : tvTypes) {
            tv.setOnClickListener(this);
        }
        // One watcher serves both fields, so an edit in either one re-checks whether the button
        // can be enabled.
        OnTextWatcher watcher = new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                enableQuery();
            }
        };
        etTradeMarkName.addTextChangedListener(watcher);
        etSubClass.addTextChangedListener(watcher);
        // Selects "same" and sets the button state before the user types anything, so the button
        // starts disabled while both fields are empty.
        changeStyle(3);
        enableQuery();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_query:
                PhoneUtils.hideSoftKeyboard(getContext(), btnQuery);
                // Sends the untrimmed name for the risk check; the result screen later receives
                // the trimmed name.
                queryTradeMarkPresenter.queryRisk(etTradeMarkName.getText().toString());
                break;
            case R.id.tv_same_query:
                changeStyle(3);
                break;
            case R.id.tv_approximate_query:
                changeStyle(4);
                break;
            case R.id.tv_cross_same_query:
                changeStyle(5);
                break;
            case R.id.tv_cross_approximate_query:
                changeStyle(6);
                break;
        }
    }

    private void changeStyle(int type) {
        queryType = type;
        for (int i = 0; i < tvTypes.length; i++) {
            // Maps the type back to an index; for example, type 5 highlights index 2, cross same,
            // and grays the other three.
            boolean selected = i == type - 3;
            tvTypes[i].setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.blue_bg : R.color.gray_1));
            tvTypes[i].setBackground(ContextCompat.getDrawable(getContext(),
                    selected ? R.drawable.shape_query_selected : R.drawable.shape_query_edit_bg));
        }
    }

    /**
     * 商标名称和小类号都填写后才能查询
     */
    private void enableQuery() {
        // Trims before checking, so a field holding only spaces keeps the button disabled.
        boolean enabled = !TextUtils.isEmpty(etTradeMarkName.getText().toString().trim())
                && !TextUtils.isEmpty(etSubClass.getText().toString().trim());
        btnQuery.setEnabled(enabled);
        btnQuery.setBackground(ContextCompat.getDrawable(getContext(),
                enabled ? R.drawable.round_border_login : R.drawable.shape_dark_btn));
    }

    @Override
    public void onRiskTipSuccess(List<QueryRiskTip> datas) {
        // With tips, the dialog is shown and the result screen opens only when the user confirms;
        // a null or empty list opens it at once.
        if (datas != null && datas.size() > 0) {
            new RiskTipHelper().show(getActivity(), datas, new RiskTipHelper.OnSureClickListener() {
                @Override
                public void onSureClick() {
                    jumpToResultActivity();
                }
            });
        } else {
            jumpToResultActivity();
        }
    }

    @Override
    public void onRiskTipFail(String msg) {
        // A failed risk check does not block the query; the result screen opens anyway.
        jumpToResultActivity();
    }

    private void jumpToResultActivity() {
        // etTradeMarkName is null after onDestroyView, so a callback that arrives after the view
        // is gone returns here.
        if (etTradeMarkName == null || getActivity() == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("from", 1);
        bundle.putInt("query_type", queryType);
        bundle.putString("trade_mark_name", etTradeMarkName.getText().toString().trim());
        bundle.putString("sub_class", etSubClass.getText().toString().trim());
        ActivityUtils.launchActivity(getActivity(), ApproximateQueryResultActivity.class, true, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing this field makes jumpToResultActivity stop before any late navigation; cancel
        // then stops the presenter's pending work.
        etTradeMarkName = null;
        if (queryTradeMarkPresenter != null)
            queryTradeMarkPresenter.cancel();
    }
}
