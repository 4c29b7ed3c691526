/*
 * Collects a trademark name and a class group, runs a risk-tip check and then opens
 * ApproximateQueryResultActivity. The group comes from one of two popups, the classification list
 * or the recommendation list, and both set groupType and enable the query when a name is already
 * typed. The query hides the keyboard and asks QueryTradeMarkPresenter for risk tips. If tips come
 * back, RiskTipHelper shows them and navigation waits for its confirm button; no tips or a failure
 * go straight to the result screen. queryType selects same-class (0) or approximate (1) mode and
 * is only passed on in the launch bundle.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.listener.OnTextWatcher;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.FilterBean;
import com.brasaro.yunhulu.cloudgourd.bean.QueryRiskTip;
import com.brasaro.yunhulu.cloudgourd.helper.RiskTipHelper;
import com.brasaro.yunhulu.cloudgourd.helper.SampleRecClassifyPopHelper;
import com.brasaro.yunhulu.cloudgourd.helper.SelectClassifyPopHelper;
import com.brasaro.yunhulu.cloudgourd.presenter.QueryTradeMarkPresenter;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ApproximateQueryResultActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.view.query.QueryRiskTipView;

import java.util.List;

/**
 * 同类近似查询页
 **/

public class QuerySampleFragment extends GourdBaseFragment implements QueryRiskTipView {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and become null after unbind in
     * onDestroyView.
     */
    @BindView(R.id.tv_query_remind)
    TextView tvQueryRemind;
    @BindView(R.id.et_trade_mark_name)
    EditText etTradeMarkName;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @BindView(R.id.tv_select_classify)
    TextView tvSelectClassify;
    @BindView(R.id.tv_recommend_classify)
    TextView tvRecommendClassify;
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.iv_img_guide)
    ImageView ivImgGuide;
    @BindView(R.id.tv_same_query)
    TextView tvSameQuery;
    @BindView(R.id.tv_approximate_query)
    TextView tvApproximateQuery;
    Unbinder unbinder;
    @BindView(R.id.ll_query_type)
    LinearLayout llQueryType;

    /**
     * Each helper is created once in init and reused for every popup; its listener is replaced
     * each time the popup is opened.
     */
    private SelectClassifyPopHelper classifyPopHelper;
    private SampleRecClassifyPopHelper sampleRecClassifyPopHelper;

    private QueryTradeMarkPresenter queryTradeMarkPresenter;

    /**
     * 0 is same-class query and 1 is approximate query; it is only sent on as the "query_type"
     * extra.
     */
    private int queryType = 0;

    /**
     * classify is set only by the classification popup, while groupType is set by both popups, so
     * after a recommendation pick classify may still be null.
     */
    private String classify;
    private String groupType; // 选中的分类号

    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_query_sample, container, false);
        unbinder = ButterKnife.bind(this, root);
        init();
        initView();
        return root;
    }

    private void init() {
        classifyPopHelper = new SelectClassifyPopHelper(getActivity());
        sampleRecClassifyPopHelper = new SampleRecClassifyPopHelper(getActivity());
        // Unlike the help fragment, only one view reference is passed, for the QueryRiskTipView
        // callbacks.
        queryTradeMarkPresenter = new QueryTradeMarkPresenter(this);
    }

    private void initView() {
        tvSelectClassify.setOnClickListener(this);
        tvRecommendClassify.setOnClickListener(this);
        btnQuery.setOnClickListener(this);
        tvSameQuery.setOnClickListener(this);
        tvApproximateQuery.setOnClickListener(this);
        etTradeMarkName.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {

                // Each text change re-checks both the name and the selected group.
                enableQueryByEdit(s);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_query:
                query();
                break;
            case R.id.tv_approximate_query:
                changeStyle(1);
                break;
            case R.id.tv_recommend_classify:
                showPopRecommand();
                break;
            case R.id.tv_same_query:
                changeStyle(0);
                break;
            case R.id.tv_select_classify:
                showPopClassify();
                break;
            default:
                break;
        }
    }

    private void query() {
        PhoneUtils.hideSoftKeyboard(getContext(), btnQuery);
        String str = etTradeMarkName.getText().toString();
        // There is no emptiness check here; every path that enables the button first requires a
        // non-empty name.
        queryTradeMarkPresenter.queryRisk(str);
    }

    @Override
    public void onRiskTipSuccess(List<QueryRiskTip> datas) {
        // A null or empty tip list skips the popup and navigates right away.
        if (datas != null && datas.size() > 0) {
            showRiskPop(datas);
        } else {
            jumpToResultActivity();
        }
    }

    @Override
    public void onRiskTipFail(String msg) {
        // The failure message is not shown; the user is taken to the result screen anyway.
        jumpToResultActivity();
    }

    private void showRiskPop(List<QueryRiskTip> datas) {
        RiskTipHelper riskTipHelper = new RiskTipHelper();
        // Navigation happens only from the confirm callback; nothing in this code navigates if the
        // popup is closed another way.
        riskTipHelper.show(getActivity(), datas, new RiskTipHelper.OnSureClickListener() {
            @Override
            public void onSureClick() {
                jumpToResultActivity();
            }
        });
    }

    private void jumpToResultActivity() {
        // unbind nulls this field, so a callback that arrives after onDestroyView skips navigation
        // instead of throwing.
        if (etTradeMarkName != null) {
            String str = etTradeMarkName.getText().toString();
            Bundle bundle = new Bundle();
            // For example, name "abc" in approximate mode with group "0709" sends from=0,
            // query_type=1, trade_mark_name="abc", group_type="0709".
            bundle.putInt("from", 0);
            bundle.putInt("query_type", queryType);
            bundle.putString("trade_mark_name", str);
            bundle.putString("group_type", groupType);
            ActivityUtils.launchActivity(getActivity(), ApproximateQueryResultActivity.class, true, bundle);
        }
    }

    private void changeStyle(int type) {
        // Unlike the help fragment, switching mode keeps the typed name and the chosen group.
        PhoneUtils.hideSoftKeyboard(getContext(), btnQuery);
        queryType = type;
        if (type == 0) {
            tvSameQuery.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_bg));
            tvSameQuery.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_query_selected));
            tvApproximateQuery.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            tvApproximateQuery.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_query_edit_bg));
        } else {
            tvApproximateQuery.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_bg));
            tvApproximateQuery.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_query_selected));
            tvSameQuery.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            tvSameQuery.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_query_edit_bg));
        }
    }

    private void showPopClassify() {
        PhoneUtils.hideSoftKeyboard(getContext(), btnQuery);
        classifyPopHelper.setOnTypeClickListener(new SelectClassifyPopHelper.OnTypeClickListener() {
            @Override
            public void onTypeClick(FilterBean typeName) {
                // The chosen group's name and code are stored, the label is shown in black, and
                // the popup is closed; the button is enabled only when a name is already typed.
                classify = typeName.getGroupTypeName();
                if (checkNameNotNull()) enableQuery(true);
                groupType = typeName.getGroupType();

                tvSelectClassify.setText(typeName.getGroupTypeName());
                tvSelectClassify.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                classifyPopHelper.dismiss();
            }
        });
        classifyPopHelper.show(rlSelectType);
    }

    private void showPopRecommand() {
        PhoneUtils.hideSoftKeyboard(getContext(), btnQuery);
        sampleRecClassifyPopHelper.setOnRecommandCheckListener(new SampleRecClassifyPopHelper.OnRecommandCheckListener() {
            @Override
            public void onRecommandCheck(String code, String name) {
                // The recommendation path sets the code and label but not classify or the label
                // colour, and it does not dismiss its popup here.
                groupType = code;
                tvSelectClassify.setText(name);
                if (checkNameNotNull()) enableQuery(true);
            }
        });
        sampleRecClassifyPopHelper.show();
    }

    private void enableQueryByEdit(CharSequence s) {
        // 仅当商品服务名称与商品类型都有时才能点击查询
        if (s.length() > 0) {
            // The button is disabled only when both classify and groupType are empty; for example,
            // text "a" with groupType "0709" and classify null enables it.
            if (TextUtils.isEmpty(classify) && TextUtils.isEmpty(groupType))
                enableQuery(false);
            else
                enableQuery(true);
        } else {
            enableQuery(false);
        }
    }

    private void enableQuery(boolean enabled) {
        btnQuery.setEnabled(enabled);
        btnQuery.setBackground(ContextCompat.getDrawable(getContext(),
                enabled ? R.drawable.round_border_login : R.drawable.shape_dark_btn));
        // Enabling reveals the query-type tabs, and disabling never hides them, so once shown they
        // stay visible.
        if (enabled) {
            llQueryType.setVisibility(View.VISIBLE);
        }
    }

    private boolean checkNameNotNull() {
        // Reads the current text, so it reflects edits made while a popup was open.
        return !TextUtils.isEmpty(etTradeMarkName.getText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The null check covers the case where init never ran.
        if (queryTradeMarkPresenter != null)
            queryTradeMarkPresenter.cancel();
    }
}
