/*
 * Lets the user fill in and submit a demand to buy a patent. onCreate binds the views and fills
 * the three choice lists: patent type, legal status and transfer type. It also asks the server for
 * a dictionary id that the submission needs. Tapping a value label opens a popup list, and picking
 * an item shows its key in the label and keeps its value for submission. The release button checks
 * the required fields in order and posts the demand with the saved token only when all of them are
 * filled and the id has arrived. On success it opens ReleaseSuccessActivity and closes itself.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPopAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布专利需求页面
 */

public class ReleasePatentActivity extends GourdBaseActivity {

    /**
     * The popup currently shown. Each show method replaces it, and each item click handler
     * dismisses whichever popup is stored here.
     */
    private PopupWindow mPopupWindow;
    /**
     * Id returned by getDictInfo. It stays empty until that call succeeds, and while it is empty
     * release is blocked.
     */
    private String mTypeId = "";
    /**
     * Value of the chosen patent type, for example "A2". Empty means nothing has been picked yet.
     */
    private String mType = "";
    /**
     * Chosen legal status value ("0" or "1") and chosen transfer type value. Both are empty until
     * picked, and both are required before release.
     */
    private String mAuthorizationType = "", mTransferType = "";
    /**
     * Rebuilt each time a popup opens, bound to whichever of the three lists that popup shows.
     */
    private MallPopAdapter mClassifyAdapter;
    /**
     * The choice lists are filled once in onCreate. Items keep their selected flag between popup
     * openings because the lists outlive each popup.
     */
    private List<OrderTypeBean> mTypeList = new ArrayList<>();
    private List<OrderTypeBean> mLawStatus = new ArrayList<>();
    private List<OrderTypeBean> mTransferList = new ArrayList<>();

    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_patent_type)
    TextView tvPatentType;
    @BindView(R.id.tv_patent_type_value)
    TextView tvPatentTypeValue;
    @BindView(R.id.tv_law_status)
    TextView tvLawStatus;
    @BindView(R.id.tv_law_status_value)
    TextView tvLawStatusValue;
    @BindView(R.id.tv_transfer_type)
    TextView tvTransferType;
    @BindView(R.id.tv_transfer_type_value)
    TextView tvTransferTypeValue;
    @BindView(R.id.et_budget)
    EditText etBudget;
    @BindView(R.id.et_condition)
    EditText etCondition;
    @BindView(R.id.et_industry)
    EditText etIndustry;
    /**
     * Budget sent to the server. release sets it to "0" when the budget box is empty.
     */
    private String mBudget = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_patent);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // Binding must follow setContentView so the annotated fields find their views, and it must
        // precede initView, which uses those fields.
        ButterKnife.bind(this);
        initView();
        // The lists must be filled before any popup can open, because each popup shows its list as
        // it is at that moment.
        getTypeData();
        getLawStatus();
        getTransfer();
        // Started here so the id is usually ready by the time the user submits. release still
        // checks for it.
        getDictInfo();
    }

    private void initView() {
        showBackBtn();
        setTitle("编辑");

        tvRelease.setOnClickListener(this);

        // Only the value labels open popups. The caption labels beside them just get colored text
        // below.
        tvPatentTypeValue.setOnClickListener(this);
        tvLawStatusValue.setOnClickListener(this);
        tvTransferTypeValue.setOnClickListener(this);
        tvRelease.setOnClickListener(this);

        // StringChangeColorUtils colors the "*" prefix red, marking patent type and legal status
        // as required.
        String text = "*" + "专利类型";
        StringChangeColorUtils stringChangeColorUtils = new StringChangeColorUtils
                (getApplication(), text, "*", R.color.red_text).fillColor();
        tvPatentType.setText(stringChangeColorUtils.getResult());

        String text2 = "*" + "法律状态";
        StringChangeColorUtils stringChangeColorUtils2 = new StringChangeColorUtils
                (getApplication(), text2, "*", R.color.red_text).fillColor();
        tvLawStatus.setText(stringChangeColorUtils2.getResult());
    }

    private void getDictInfo() {
        // Requests the dictionary entry for "PATENT" and "062" and keeps its id, converted to a
        // string, for AddPatent.
        DemandNetWork.GetDictInfo("PATENT", "062", new SuccessCallBack<DictInfoBean>() {
            @Override
            public void onSuccess(DictInfoBean bean) {
                mTypeId = StringUtils.toString(bean.getData().getId());
            }

            // A failure leaves mTypeId empty. A later tap on release then shows the loading
            // message and calls getDictInfo again.
            @Override
            public void onFailure(RespondBean respondBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_patent_type_value:
                showTypePopupWindow();
                break;
            case R.id.tv_law_status_value:
                showLawPopupWindow();
                break;
            case R.id.tv_transfer_type_value:
                showTransgerPopupWindow();
                break;
            case R.id.tv_release:
                // The checks run in a fixed order and stop at the first empty field, so each tap
                // shows at most one message. Budget and industry are optional.
                if (TextUtils.isEmpty(mType)) {
                    showToast("专利类型不能为空");
                } else if (TextUtils.isEmpty(mAuthorizationType)) {
                    showToast("法律状态不能为空");
                } else if (TextUtils.isEmpty(mTransferType)) {
                    showToast("转让类型不能为空");
                } else if (TextUtils.isEmpty(etCondition.getText().toString())) {
                    showToast("购买专利条件不能为空");
                } else if (TextUtils.isEmpty(mTypeId)) {
                    showToast("数据加载中，请稍后重试");
                    getDictInfo();
                } else {
                    release();
                }
                break;
        }
    }

    private void release() {
        // An empty budget is sent as "0" instead of as an empty string.
        if (TextUtils.isEmpty(etBudget.getText().toString())) {
            mBudget = "0";
        } else {
            mBudget = etBudget.getText().toString();
        }

        // Arguments in order: the saved token ("" if none), the dictionary id, the type, the legal
        // status, the transfer type, the industry text, the budget and the condition text.
        DemandNetWork.AddPatent(StringUtils.toString(PreferencesUtils.get("token",
                "")), mTypeId, mType, mAuthorizationType, mTransferType, etIndustry.getText()
                .toString(), mBudget, etCondition.getText().toString(), new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // The server's message is shown whether or not the submission succeeded.
                showToast(baseRequestBean.getMsg());
                // Only the success flag moves the user on. Finishing this activity keeps the back
                // button from returning to the submitted form.
                if (baseRequestBean.isSucc()){
                    Intent intent = new Intent();
                    intent.setClass(getApplication(), ReleaseSuccessActivity.class);
                    ReleasePatentActivity.this.startActivity(intent);
                    ReleasePatentActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    finish();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                // A failed request only shows a generic retry message. The form keeps its entries,
                // so release can be tapped again.
                showToast("发布失败，请稍后重试");

            }
        });
    }

    //显示类型popupwindow
    private void showTypePopupWindow() {
        // Builds a fresh list view each time and shows a new popup anchored to the type value
        // label. The dismiss listener does nothing.
        View contentView = getTypeContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvPatentTypeValue, mPopupWindow, this, contentView, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Inflates a vertical RecyclerView over mTypeList with a white divider decoration, and wires
     * item taps to update the selection and the label.
     */
    private View getTypeContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = (RecyclerView) contentView.findViewById(R.id.rv_list);
        final LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
        rvList.addItemDecoration(new DividerItemDecoration(this, 0,
                1, getResources().getColor(R.color.white)));

        mClassifyAdapter = new MallPopAdapter(this, mTypeList);
        rvList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Marks only the tapped item as selected and clears the rest. For example, tapping
                // position 1 shows its label and sets mType to "A2".
                for (int i = 0; i < mTypeList.size(); i++) {
                    if (i == postion) {
                        mTypeList.get(i).setSelected(true);
                    } else {
                        mTypeList.get(i).setSelected(false);
                    }
                    tvPatentTypeValue.setText(mTypeList.get(postion).getKey());
                    mType = mTypeList.get(postion).getValue();
                }
                // Dismisses the popup stored in mPopupWindow, which is the one this list was just
                // shown in.
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    //显示法律popupwindow
    private void showLawPopupWindow() {
        View contentView = getLawContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvLawStatusValue, mPopupWindow, this, contentView, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Same list setup as the type popup, but over mLawStatus, and a tap fills mAuthorizationType.
     */
    private View getLawContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = (RecyclerView) contentView.findViewById(R.id.rv_list);
        final LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
        rvList.addItemDecoration(new DividerItemDecoration(this, 0,
                1, getResources().getColor(R.color.white)));

        mClassifyAdapter = new MallPopAdapter(this, mLawStatus);
        rvList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Tapping position 0 shows the first status label and sets mAuthorizationType to
                // "0".
                for (int i = 0; i < mLawStatus.size(); i++) {
                    if (i == postion) {
                        mLawStatus.get(i).setSelected(true);
                    } else {
                        mLawStatus.get(i).setSelected(false);
                    }
                    tvLawStatusValue.setText(mLawStatus.get(postion).getKey());
                    mAuthorizationType = mLawStatus.get(postion).getValue();
                }
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    //显示转让popupwindow
    private void showTransgerPopupWindow() {
        View contentView = getTransferContentView();
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupDown(tvTransferTypeValue, mPopupWindow, this, contentView
                , 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Same list setup over mTransferList. Its keys equal its values, so the label shown and the
     * value sent are the same text.
     */
    private View getTransferContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_list_1, null);
        RecyclerView rvList = (RecyclerView) contentView.findViewById(R.id.rv_list);
        final LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
        rvList.addItemDecoration(new DividerItemDecoration(this, 0,
                1, getResources().getColor(R.color.white)));

        mClassifyAdapter = new MallPopAdapter(this, mTransferList);
        rvList.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                for (int i = 0; i < mTransferList.size(); i++) {
                    if (i == postion) {
                        mTransferList.get(i).setSelected(true);
                    } else {
                        mTransferList.get(i).setSelected(false);
                    }
                    tvTransferTypeValue.setText(mTransferList.get(postion).getKey());
                    mTransferType = mTransferList.get(postion).getValue();
                }
                mPopupWindow.dismiss();
            }
        });
        return contentView;
    }

    /**
     * In each item the key is the shown label and the value is the code sent as mType, "A1"
     * through "A3".
     */
    private void getTypeData() {
        mTypeList.add(new OrderTypeBean("外观专利", "A1", false));
        mTypeList.add(new OrderTypeBean("实用专利", "A2", false));
        mTypeList.add(new OrderTypeBean("发明专利", "A3", false));
    }

    /**
     * The codes "0" and "1" are what gets sent as the legal status.
     */
    private void getLawStatus() {
        mLawStatus.add(new OrderTypeBean("已授权", "0", false));
        mLawStatus.add(new OrderTypeBean("授权未下证", "1", false));
    }

    /**
     * Each transfer option uses the same text as its label and as its submitted value.
     */
    private void getTransfer() {
        mTransferList.add(new OrderTypeBean("全部转让", "全部转让", false));
        mTransferList.add(new OrderTypeBean("授权许可", "授权许可", false));
        mTransferList.add(new OrderTypeBean("合作开发", "合作开发", false));
        mTransferList.add(new OrderTypeBean("其他", "其他", false));
    }

}
