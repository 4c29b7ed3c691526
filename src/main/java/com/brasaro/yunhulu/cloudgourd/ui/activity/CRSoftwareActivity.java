package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.CRSoftwareDictAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Amount;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfo;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CRSoftwareActivity extends BaseBusActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Created lazily by initUrgentPop and reused for every showing.
     */
    private UrgentPop urgentPop;

    /**
     * -1 means no urgency option has been chosen yet. Any other value is a DictInfo id, sent as
     * dict_copyright_id.
     */
    private int urgentId = -1;

    @OnClick(R.id.ll_urgent)
    public void onViewClicked(View view) {
        // Only ll_urgent is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.ll_urgent:
                showUrgentPop();
                break;
        }
    }

    private void showUrgentPop() {
        // Creates the popup on first use if it does not exist yet.
        initUrgentPop();
        urgentPop.showPop();
    }

    @Override
    protected void initChildData() {
        initUrgentPop();
        urgentTypeRequest();
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"服务流程", "服务价值", "所需材料", "常见问题"};
    }
    @Override
    protected String[] getImgs() {
        return new String[]{"rjzzq_fwlc.png", "rjzzq_fwjz.png", "rjzzq_sxcl.png", "rjzzq_cjwt.png"
                };
    }

    @Override
    protected boolean allowPreGetPrice() {
        return false;
    }

    @Override
    protected String getIndex() {
        // No fixed index is given, because the order carries urgentId instead.
        return "";
    }

    @Override
    protected String getOrderCode() {
        return "A2";
    }

    @Override
    protected int getBusName() {
        return R.string.software_copyright;
    }

    @Override
    protected String getImgBanner() {
        return "rjzzq_banner.png";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_cr_software;
    }

    @Override
    protected int getPageSource() {
        return R.string.software_copyright;
    }

    private void getPrice() {
        // Without a selection no request is made, and a toast asks the user to choose.
        if (urgentId == -1) {
            showToast(R.string.pls_select_urgent);
            return;
        }
        PostRequest postRequest = OkGo.post(Constant.GetPrice)
                                         .params("order_type", getOrderCode());
        // The selected urgency id is the only pricing parameter besides the order type.
        postRequest.params("dict_copyright_id", urgentId);
        postRequest.execute(new DialogCallback<DataResult<Amount>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<Amount> dataResult) {
                // A reply with data updates both price labels. Otherwise the toast text comes from
                // getErrorMsg, built from the get-price-failed message and the reply.
                if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                    updatePrice(dataResult.getData());
                } else {
                    showToast(getErrorMsg(R.string.get_price_fail, dataResult));
                }
            }

            @Override
            protected void onRequestError(DataResult<Amount> dataResult) {
                super.onRequestError(dataResult);
                showToast(R.string.request_error);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updatePrice(Amount amount) {
        // Math.ceil rounds the amount up before truncating to int. For example, 1299.01 becomes
        // 1300 and shows as the currency string followed by 1300, while 1300.0 stays 1300.
        String price = getString(R.string.rmb)
                               + Double.valueOf(Math.ceil(amount.getAmount())).intValue();
        tvPrice.setText(price);

        // The popup may not exist yet when a price arrives, so it is only updated if present.
        if (urgentPop != null) {
            urgentPop.setPopPrice(price);
        }

    }

    private void urgentTypeRequest() {
        OkGo.<DataResult<List<DictInfo>>>post(Constant.DictValue).params("code", "013")
                .execute(new JsonCallback<DataResult<List<DictInfo>>>() {

                    @Override
                    protected void onRequestSuccess(DataResult<List<DictInfo>> listDataResult) {
                        // A reply without data leaves the popup empty and urgentId at -1.
                        if (! DataResultHelper.checkDataResultNotNull(listDataResult)) {
                            return;
                        }
                        List<DictInfo> urgentList = listDataResult.getData();
                        List<DictInfo> selUrgentList = new ArrayList<>();

                        for (int i = 0; i < urgentList.size(); i++) {
                            DictInfo dictInfo = urgentList.get(i);
                            // Only entries with dict value "05" are offered, and the others in the
                            // reply are dropped.
                            if ("05".equals(dictInfo.getDictValue())) {
                                selUrgentList.add(dictInfo);
                            }
                        }

                        // Preselecting the first kept entry sets urgentId and triggers the first
                        // price request. If none are kept, nothing is selected and no price is
                        // requested.
                        if (! selUrgentList.isEmpty()) {
                            updateUrgentCheck(selUrgentList.get(0));
                            selUrgentList.get(0).setSelected(true);
                        }
                        // Ensures the popup exists before its list is filled.
                        initUrgentPop();
                        urgentPop.setData(selUrgentList);
                    }

                });
    }

    private void updateUrgentCheck(DictInfo dictInfo) {
        // A null option changes nothing.
        if (dictInfo == null) {
            return;
        }
        urgentId = dictInfo.getId();
        // An empty description shows "-" so the label is never blank.
        tvTime.setText(TextUtils.isEmpty(dictInfo.getDescription()) ? "-" :
                               dictInfo.getDescription());
        getPrice();
    }

    private void initUrgentPop() {
        if (urgentPop == null) {
            urgentPop = new UrgentPop(this);
        }
    }

    @Override
    protected boolean allowParentCreateOrder() {
        return false;
    }

    @Override
    protected void dispatchChildCreateOrder() {
        // String.valueOf converts whatever the preference store returns into the token text.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest postRequest = OkGo.post(Constant.CreateOrder)
                                          .params("token", token);
        postRequest.params("ordertype", getOrderCode());
        // Without a selection, no order is sent and a toast asks for one instead.
        if (urgentId == -1) {
            showToast(R.string.pls_select_urgent);
            return;
        }
        postRequest.params("dict_copyright_id", urgentId);
        postRequest.params("name", "");
        postRequest.params("applier", "");

        postRequest.execute(new DialogCallback<DataResult<String>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<String> stringDataResult) {
                onCreateOrderResult(stringDataResult);
            }

            @Override
            protected void onRequestError(DataResult<String> dataResult) {
                super.onRequestError(dataResult);
                showToast(R.string.request_error);
            }
        });

    }

    /**
     * A bottom popup listing the urgency options with the current price. A tap on an option writes
     * back into the activity through updateUrgentCheck.
     */
    class UrgentPop extends BasePop {

        private CRSoftwareDictAdapter softWareAdapter;

        private TextView tvPopPrice;

        public UrgentPop(Activity activity) {
            super(activity);
        }

        @Override
        protected void initView(View view) {
            tvPopPrice = (TextView) view.findViewById(R.id.tv_price);
            RecyclerView rvType = (RecyclerView) view.findViewById(R.id.rv_type);
            // Both the confirm button and the title only close the popup, because the selection
            // has already taken effect on tap.
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPop();
                }
            });
            view.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPop();
                }
            });

            // Options wrap across rows through the flow layout manager.
            rvType.setLayoutManager(new FlowLayoutManager());
            softWareAdapter = new CRSoftwareDictAdapter();
            softWareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Marks only the tapped position as selected and clears the rest, so at most
                    // one option is selected. Tapping the selected option again still stores it
                    // and fetches the price again.
                    for (int j = 0; j < softWareAdapter.getData().size(); j++) {
                        DictInfo dictInfo = softWareAdapter.getData().get(j);
                        dictInfo.setSelected(j == i);
                        if (j == i) {
                            updateUrgentCheck(dictInfo);
                        }
                    }
                    // Redraws every row so the previous selection's look is cleared.
                    softWareAdapter.notifyDataSetChanged();
                }

            });
            rvType.setAdapter(softWareAdapter);

        }

        public void setData(List<DictInfo> urgentList) {
            // Replaces the whole list, including each entry's selected flag as set by the
            // activity.
            softWareAdapter.setNewData(urgentList);
        }

        public void setPopPrice(String price) {
            // tvPopPrice is assigned in initView, so that view must be set up before this is
            // called.
            tvPopPrice.setText(price);
        }

        @Override
        public void showPop() {
            // Skips showing when there is no window or it is already on screen, so repeated taps
            // do not open it twice.
            if (popupWindow != null && ! popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
            }
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.popup_soft_ware;
        }
    }

}
