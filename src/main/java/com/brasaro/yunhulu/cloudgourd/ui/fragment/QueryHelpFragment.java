/*
 * Looks up trademark classification in two modes: by goods or service name (queryType 0) or by
 * cross-similar class using a subclass number (queryType 1). The tab clicks go through
 * changeStyle, which stores the mode, clears the input and swaps the hint, header labels and guide
 * images. The query button sends the text to QueryTradeMarkPresenter. Answers come back through
 * the QueryTradeView and QueryCrossClassView methods, which put a fresh adapter on the
 * RecyclerView or show the empty panel. onCreateView must bind the views before init and initView
 * run, and onDestroyView releases the bindings and cancels the presenter.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.QueryHelpCrossResultAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.QueryHelpResultAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.CrossClass;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;
import com.brasaro.yunhulu.cloudgourd.presenter.QueryTradeMarkPresenter;
import com.brasaro.yunhulu.cloudgourd.view.QueryTradeView;
import com.brasaro.yunhulu.cloudgourd.view.query.QueryCrossClassView;

import java.util.List;

/**
 * 商标查询页
 **/

public class QueryHelpFragment extends GourdBaseFragment implements QueryTradeView, QueryCrossClassView {

    /**
     * These fields are filled when ButterKnife.bind runs in onCreateView and are set back to null
     * on unbind, so they are only usable between onCreateView and onDestroyView.
     */
    @BindView(R.id.tv_service_query)
    TextView tvServiceQuery;
    @BindView(R.id.tv_cross_query)
    TextView tvCrossQuery;
    @BindView(R.id.ll_query_type)
    LinearLayout llQueryType;
    @BindView(R.id.et_trade_mark_name)
    EditText etTradeMarkName;
    @BindView(R.id.btn_query)
    Button btnQuery;
    @BindView(R.id.rl_query_condition)
    RelativeLayout rlQueryCondition;
    @BindView(R.id.iv_img_guide_01)
    ImageView ivImgGuide01;
    @BindView(R.id.iv_img_guide_02)
    ImageView ivImgGuide02;
    @BindView(R.id.rv_query_results)
    RecyclerView rvQueryResults;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.ll_img_guide)
    LinearLayout llImgGuide;
    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;
    @BindView(R.id.tv_query_remind)
    TextView tvQueryRemind;
    @BindView(R.id.tv_empty_classify)
    TextView tvEmptyClassify;
    @BindView(R.id.tv_result_classify)
    TextView tvResultClassify;
    /**
     * Kept so onDestroyView can release the view bindings made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * 0 means goods/service name lookup and 1 means cross-class lookup; changeStyle writes it and
     * query reads it to pick the presenter call.
     */
    private int queryType = 0;

    private QueryTradeMarkPresenter queryTradeMarkPresenter;

    /**
     * This fragment inflates fragment_query_help itself in onCreateView rather than through this
     * value.
     */
    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_query_help, container, false);
        // Binding has to come first because initView sets listeners on btnQuery, the tabs and the
        // EditText, which are null until bound.
        unbinder = ButterKnife.bind(this, root);
        init();
        initView();
        return root;
    }

    private void init() {
        // The fragment is passed for both arguments; it implements both QueryTradeView and
        // QueryCrossClassView, whose methods below receive the results.
        queryTradeMarkPresenter = new QueryTradeMarkPresenter(this, this);
    }

    private void initView() {
        // All three views share one listener, and onClick tells them apart by view id.
        btnQuery.setOnClickListener(this);
        tvServiceQuery.setOnClickListener(this);
        tvCrossQuery.setOnClickListener(this);
        etTradeMarkName.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                // The button follows the text length, so typing "a" enables it and deleting back
                // to "" disables it again.
                enableQueryButton(s.length() > 0);
            }
        });
        rvQueryResults.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a 1dp divider in bg_color between result rows, with the size converted from dp to
        // pixels for the current screen.
        rvQueryResults.addItemDecoration(new DividerItemDecoration(getContext(), 0,
                ViewUtils.dp2px(getContext(), 1.0F), getResources().getColor(R.color.bg_color)));
        rvQueryResults.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_query:
                query();
                break;
            case R.id.tv_cross_query:
                changeStyle(1);
                break;
            case R.id.tv_service_query:
                changeStyle(0);
                break;
            default:
                break;
        }
    }

    private void query() {
        // The keyboard is hidden before validating, so it also closes when the input is empty and
        // only a toast appears.
        PhoneUtils.hideSoftKeyboard(getContext(), btnQuery);
        String str = etTradeMarkName.getText().toString();
        // Each mode checks for empty input with its own prompt; for example, mode 1 with "0709"
        // calls queryCrossClass("0709").
        if (queryType == 0) {
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showShort("请输入要查询的商品/服务名称");
                return;
            }
            queryTradeMarkPresenter.queryTradeMarkType(str);
        } else {
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showShort("请输入商标小类号");
                return;
            }
            queryTradeMarkPresenter.queryCrossClass(str);
        }
    }

    private void changeStyle(int type) {
        // 切换查询时清空文案
        queryType = type;
        // Clearing the text fires the TextWatcher, which disables the query button until the user
        // types again.
        etTradeMarkName.setText("");
        // Any type other than 0 is styled as the cross-class mode, matching how query treats
        // queryType.
        if (type == 0) {
            tvServiceQuery.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_bg));
            tvServiceQuery.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_query_selected));
            tvCrossQuery.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            tvCrossQuery.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_query_edit_bg));
            etTradeMarkName.setHint("请输入要查询的商品/服务名称");
            tvEmptyClassify.setText("类别-分组");
            tvResultClassify.setText("类别-分组");
            ivImgGuide01.setImageResource(R.mipmap.help_query_service_01);
            ivImgGuide02.setImageResource(R.mipmap.help_query_service_02);
        } else {
            tvCrossQuery.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_bg));
            tvCrossQuery.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_query_selected));
            tvServiceQuery.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            tvServiceQuery.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_query_edit_bg));
            etTradeMarkName.setHint("请输入商标小类号；如0709,0710");
            tvEmptyClassify.setText("交叉近似类别-分组");
            tvResultClassify.setText("交叉近似类别-分组");
            ivImgGuide01.setImageResource(R.mipmap.help_query_cross_01);
            ivImgGuide02.setImageResource(R.mipmap.help_query_cross_02);
        }
    }

    private void enableQueryButton(boolean enabled) {
        btnQuery.setEnabled(enabled);
        // The background is swapped together with the enabled state, so the button's look matches
        // whether it can be pressed.
        btnQuery.setBackground(ContextCompat.getDrawable(getContext(),
                enabled ? R.drawable.round_border_login : R.drawable.shape_dark_btn));
    }

    // 查询服务结果接口回调
    @Override
    public void querySuccess(List<TradeMarkClassify> datas) {
        // A null list and an empty list both lead to the empty panel; each non-empty answer gets a
        // new adapter instead of refreshing the old one.
        if (datas != null && datas.size() > 0) {
            queryClassSuccess(false);
            QueryHelpResultAdapter adapter = new QueryHelpResultAdapter();
            adapter.setNewData(datas);
            rvQueryResults.setAdapter(adapter);
        } else {
            queryClassSuccess(true);
        }
    }

    @Override
    public void queryFail() {
        queryClassFail();
    }

    // 查询交叉结果接口回调
    @Override
    public void queryCrossClassSuccess(DataResult<List<CrossClass>> datas) {
        // The wrapper itself is dereferenced, while the list inside may be null or empty, and both
        // cases show the empty panel.
        List<CrossClass> result = datas.getData();
        if (result != null && result.size() > 0) {
            queryClassSuccess(false);
            QueryHelpCrossResultAdapter adapter = new QueryHelpCrossResultAdapter();
            adapter.setNewData(result);
            rvQueryResults.setAdapter(adapter);
        } else {
            queryClassSuccess(true);
        }
    }

    @Override
    public void queryCrossClassFail(String msg) {
        // Unlike queryFail, this path shows the message first and then falls back to the same
        // empty panel.
        ToastUtils.showShort(msg);
        queryClassFail();
    }

    /**
     * An empty result is routed to queryClassFail, so "no matches" and a failed request share one
     * layout.
     */
    private void queryClassSuccess(boolean isEmpty) {
        if (isEmpty) {
            queryClassFail();
        } else {
            llImgGuide.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * After any answer the guide images are hidden, and exactly one of the result list or the
     * empty panel is visible.
     */
    private void queryClassFail() {
        llImgGuide.setVisibility(View.GONE);
        llResult.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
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
