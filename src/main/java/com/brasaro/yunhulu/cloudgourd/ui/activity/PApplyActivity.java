/*
 * Form screen built on BaseBusActivity. It binds the type, set-meal and reduction rows, plus the
 * name and applier inputs, from layout_p_apply. Their clicks are routed to onViewClicked. The
 * banner, order code and index are null, the name resource is zero, and the title and image lists
 * are empty.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

public class PApplyActivity extends BaseBusActivity {


    @BindView(R.id.tv_type_select)
    TextView tvTypeSelect;
    @BindView(R.id.rl_type_selected)
    RelativeLayout rlTypeSelected;
    @BindView(R.id.tv_set_meal)
    TextView tvSetMeal;
    @BindView(R.id.rl_set_meal)
    RelativeLayout rlSetMeal;
    @BindView(R.id.tv_select_officer_reduction)
    TextView tvSelectOfficerReduction;
    @BindView(R.id.rl_officer_reduction)
    RelativeLayout rlOfficerReduction;
    @BindView(R.id.et_patent_name)
    EditText etPatentName;
    @BindView(R.id.et_applier)
    EditText etApplier;

    @Override
    protected String getImgBanner() {
        return null;
    }

    @Override
    protected String getOrderCode() {
        return null;
    }

    @Override
    protected String getIndex() {
        return null;
    }

    @Override
    protected int getBusName() {
        return 0;
    }

    /**
     * Empty arrays rather than null give zero titles and images to any caller that reads their
     * length.
     */
    @Override
    protected String[] getTitles() {
        return new String[0];
    }

    @Override
    protected String[] getImgs() {
        return new String[0];
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_p_apply;
    }

    /**
     * Bound to six ids through the view binding. Only aib_special_back has an effect, closing the
     * activity with finish(). The other listed ids, and any unlisted id, break out without doing
     * anything.
     */
    @OnClick({R.id.aib_special_back, R.id.rl_type_selected, R.id.rl_set_meal, R.id.rl_officer_reduction, R.id.tv_officer_reduction_button, R.id.tv_jsjds})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_officer_reduction:
                break;
            case R.id.rl_set_meal:
                break;
            case R.id.rl_type_selected:
                break;
            case R.id.aib_special_back:
                finish();
                break;
            case R.id.tv_officer_reduction_button:
                break;
            case R.id.tv_jsjds:
                break;
            default:
                break;
        }
    }
}
