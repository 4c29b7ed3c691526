/*
 * Shows the user's saved invoices and lets them pick one, edit one, or enter an edit mode where
 * several are checked and deleted together. The list is fetched again on every resume, when edit
 * mode is left and after a delete succeeds. Each fetch rebuilds the adapter in initList, which
 * wires either single-select taps or the edit-mode listener, depending on mEditMode. Selection is
 * tracked both by each DataBean's selected flag and by mStringList and mIndex, and mId holds the
 * comma-joined ids that the delete request sends. When the source is "AnnualFee", tapping an
 * invoice returns it to the caller with result code 2 and closes the screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.InvoiceInfoAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InvoiceListBean;
import com.brasaro.yunhulu.cloudgourd.network.InvoiceNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发票信息界面
 *
 */
public class InvoiceInfoActivity extends GourdBaseActivity {
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.rv_invoice)
    RecyclerView rvInvoice;
    @BindView(R.id.rl_select_all)
    RelativeLayout rlSelectAll;
    @BindView(R.id.tv_add_invoice_info)
    TextView tvAddInvoiceInfo;

    @BindView(R.id.tv_null)
    TextView tvNull;
    @BindView(R.id.rl_null_layout)
    RelativeLayout rlNullLayout;
    @BindView(R.id.tv_delete)
    TextView tvDelete;//删除
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;
    /**
     * The two modes toggled by updataEditMode; the adapter receives the same value through
     * setEditMode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;// 状态 检查
    private static final int MYLIVE_MODE_EDIT = 1;// 状态 编辑
    private int mEditMode = MYLIVE_MODE_CHECK; // 当前的编辑模式
    private boolean isSelectAll = false;//是否已选中，默认是否
    private boolean editorStatus = false;//是否是已编辑状态
    /**
     * Ids of checked invoices as strings, in click order; joined into mId by stripping brackets
     * and spaces from List.toString, so ["12","7"] becomes "[12, 7]" and then "12,7".
     */
    List<String> mStringList = new ArrayList<>();
    /**
     * Number of checked rows; when a single check brings it up to the list size, the select-all
     * box is ticked.
     */
    private int mIndex = 0;//被选中item个数
    /**
     * Comma-joined ids sent to DeleteInvoice; while it is empty the delete button only shows a
     * toast.
     */
    private String mId;

    private InvoiceInfoAdapter mAdapter;
    private InvoiceInfoAdapter.OnEditClickListener mEditClickListener;
    private List<InvoiceListBean.DataBean> mInvoiceList = new ArrayList<>();
    /**
     * Source passed in the "Where" extra: "Mine" sets isMine for the adapter, and "AnnualFee"
     * makes a tap return the chosen invoice.
     */
    private String mWhere = "";//设置来源

    private boolean isMine = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        // Reads the source before any list is built, since initList passes isMine to the adapter
        // and item taps compare mWhere.
        getBundle();
        initView();
        // onCreate requests no data itself; onResume, which follows, calls getData, and getData's
        // callbacks hide this loading indicator.
        showLoading();
    }

    /**
     * 获取 bundle
     */
    private void getBundle() {
        mWhere = getIntent().getStringExtra("Where");
        // isMine is true only for the exact value "Mine"; any other value leaves it false.
        if (mWhere.equals("Mine")){
            isMine = true;
        }else {
            isMine = false;
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        showBackBtn();
        setTitle(getString(R.string.invoice_info));
        // The right button toggles the mode; updataEditMode reinstalls it with the other label
        // each time.
        showRightTextBtn(getString(R.string.edit), ignoreExpiryClick -> updataEditMode());
        this.cbChoice.setOnClickListener(this);
        this.rlSelectAll.setOnClickListener(this);
        this.tvAddInvoiceInfo.setOnClickListener(this);//添加发票
        this.tvDelete.setOnClickListener(this);//删除发票

        // Message for the empty list, with the "添加" part coloured blue_bg by
        // StringChangeColorUtils.
        String tips = "暂无发票信息，添加一个吧";

        StringChangeColorUtils stringChangeColor = new StringChangeColorUtils(getApplication(),
                tips, "添加", R.color.blue_bg).fillColor();
        tvNull.setText(stringChangeColor.getResult());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInvoice.setLayoutManager(linearLayoutManager);
        rvInvoice.addItemDecoration(new DividerItemDecoration(this,
                0, 30, getResources()
                .getColor(R.color.gray_bg)));
        rvInvoice.setNestedScrollingEnabled(false);
    }

    /**
     * 发票 列表
     */
    private void getData() {
        // Token comes from preferences with an empty-string default, passed through
        // StringUtils.toString.
        InvoiceNetWork.InvoiceList(this, StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<InvoiceListBean>() {
                    @Override
                    public void onSuccess(InvoiceListBean model) {
                        mInvoiceList.clear();
                        // The field is replaced by the response list, so the adapter that initList
                        // builds next wraps the new data; the empty placeholder follows its size.
                        mInvoiceList = model.getData();
                        if (mInvoiceList.size() == 0) {
                            rlNullLayout.setVisibility(View.VISIBLE);
                        } else {
                            rlNullLayout.setVisibility(View.GONE);
                        }
                        initList();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(RespondBean failureInfo) {
                        // On failure the previous list and adapter stay as they are; only the
                        // server message is shown.
                        hideLoading();
                        showToast(failureInfo.getMsg());
                    }
                });
    }

    /**
     * list
     */
    private void initList() {
        // A new adapter is built on every load, so its listeners must be set again below; in edit
        // mode the listener is the one updataEditMode stored in mEditClickListener.
        mAdapter = new InvoiceInfoAdapter(this, mInvoiceList,isMine);
        rvInvoice.setAdapter(mAdapter);
        // In check mode all flags are cleared first, then a tap selects only the tapped row:
        // tapping position 2 of 4 leaves rows 0, 1 and 3 unselected.
        if (mEditMode != MYLIVE_MODE_EDIT) {
            for (int i = 0; i < mInvoiceList.size(); i++) {
                mInvoiceList.get(i).setSelected(false);
            }
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    for (int i = 0; i < mInvoiceList.size(); i ++){
                        if (i == position){
                            mInvoiceList.get(i).setSelected(true);
                        }else {
                            mInvoiceList.get(i).setSelected(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // For the "AnnualFee" source the chosen DataBean goes back as the Serializable
                    // extra "Invoice" with result code 2; other sources only highlight the row.
                    if (mWhere.equals("AnnualFee")){
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Invoice", (Serializable) mInvoiceList.get(position));
                        intent.putExtras(bundle);
                        InvoiceInfoActivity.this.setResult(2,intent);
                        finish();
                    }
                }
            });

        } else {
            mAdapter.setEditMode(mEditMode);
            mAdapter.setOnEditClickListener(mEditClickListener);
        }
        // Set in both modes; in edit mode it first leaves edit mode, which clears the ids and
        // reloads, then opens AddInvoiceInfoActivity with the invoice under "Invoice".
        mAdapter.setOnModifyClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mEditMode == MYLIVE_MODE_EDIT) {
                    updataEditMode();
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Invoice", (Serializable) mInvoiceList.get(position));
                intent.putExtras(bundle);
                intent.setClass(getApplication(), AddInvoiceInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 编辑
     */
    private void updataEditMode() {
        // Flips the mode; the branches below bring the bottom bar, right button, flags and adapter
        // in line with it.
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK);
        if (mEditMode == MYLIVE_MODE_EDIT) {
            tvAddInvoiceInfo.setVisibility(View.GONE);
            llEditor.setVisibility(View.VISIBLE);
            showRightTextBtn(getString(R.string.complete), ignoreExpiryClick -> updataEditMode());
            editorStatus = true;
            for (int i = 0; i < mInvoiceList.size(); i++) {
                mInvoiceList.get(i).setSelected(false);
            }
            // Before the first load there is no adapter; initList sets the listener once it exists.
            mEditClickListener = new InvoiceInfoAdapter.OnEditClickListener() {
                    @Override
                    public void setOnEditClickListener(int position, List<InvoiceListBean.DataBean> invoiceList) {
                        // The row is read from mInvoiceList, while the select-all check compares
                        // mIndex with the size of the list the adapter passes in.
                        InvoiceListBean.DataBean invoiceBean = mInvoiceList.get(position);
                        if (!invoiceBean.isSelected()) {
                            mIndex++;
                            invoiceBean.setSelected(true);
                            if (mIndex == invoiceList.size()) {
                                isSelectAll = true;
                                cbChoice.setChecked(true);
                            }
                            // Appending "" turns the id into a String, so remove later matches the
                            // same text.
                            mStringList.add(mInvoiceList.get(position).getId() + "");
                            String str2 = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");

                            mId = str2;
                            Log.e("AddPosition", mId);
                        } else {
                            invoiceBean.setSelected(false);
                            // Unchecking any row clears select-all, even if other rows stay
                            // checked.
                            mIndex--;
                            isSelectAll = false;
                            cbChoice.setChecked(false);
                            mStringList.remove(mInvoiceList.get(position).getId() + "");
                            String str2 = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
                            mId = str2;
                            Log.e("RemovePosition", mId);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                };
            if (mAdapter != null)
                mAdapter.setOnEditClickListener(mEditClickListener);
        } else {
            // Leaving edit mode drops all collected ids and reloads, so mId is empty again and
            // delete would ask for a selection.
            mStringList.clear();
            mIndex = 0;
            mId = "";
            getData();
            llEditor.setVisibility(View.GONE);
            tvAddInvoiceInfo.setVisibility(View.VISIBLE);
            showRightTextBtn(getString(R.string.edit), ignoreExpiryClick -> updataEditMode());
            editorStatus = false;
        }
        if (mAdapter != null)
            mAdapter.setEditMode(mEditMode);
        // The select-all box is reset on every mode change, in both directions.
        clearAll();
    }

    /**
     * 清空
     */
    private void clearAll() {
        isSelectAll = false;
        cbChoice.setChecked(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select_all:
            case R.id.cb_choice:
                selectAllMain();
                break;
            case R.id.tv_add_invoice_info:
                //添加发票信息
                Intent addInfo = new Intent();
                addInfo.setClass(getApplication(), AddInvoiceInfoActivity.class);
                startActivity(addInfo);
                break;
            case R.id.tv_delete:
                //删除发票
                if (TextUtils.isEmpty(mId)) {
                    showToast("请选择发票");
                } else {
                    deleteInvoice();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 全选还是全不选
     */
    private void selectAllMain() {
        // Nothing can be selected before the first load creates the adapter.
        if (null == mAdapter) {
            return;
        }
        // 全选则全不选，全不选则全选
        boolean flag = !isSelectAll;
        // Selecting all flags every adapter row and fills mStringList from mInvoiceList, so ids 3,
        // 5 and 9 give mId "3,5,9"; deselecting empties the list, so mId becomes "".
        if (flag) {
            mStringList.clear();
            int len = mAdapter.getDataList().size();
            for (int index = 0; index < len; index++) {
                mAdapter.getDataList().get(index).setSelected(true);
            }
            mIndex = mAdapter.getDataList().size();
            cbChoice.setChecked(true);
            isSelectAll = true;
            for (int i = 0; i < mInvoiceList.size(); i++) {
                mStringList.add(StringUtils.toString(mInvoiceList.get(i).getId()));
            }
            String str2 = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
            mId = str2;
            Log.e("SelectAll", mId);
        } else {
            int len = mAdapter.getDataList().size();
            for (int index = 0; index < len; index++) {
                mAdapter.getDataList().get(index).setSelected(false);
            }
            mStringList.clear();
            mIndex = 0;
            cbChoice.setChecked(false);
            isSelectAll = false;
            String str2 = mStringList.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
            mId = str2;
            Log.e("SelectAll", mId);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除 发票
     */
    private void deleteInvoice() {
        // Sends all selected ids in one request; on success it reloads and then toggles the mode,
        // and when that toggle leaves edit mode it clears the ids and loads the list a second
        // time.
        InvoiceNetWork.DeleteInvoice(StringUtils.toString(PreferencesUtils.get("token", "")), mId, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean model) {
                showToast(model.getMsg());
                getData();
                updataEditMode();
            }

            @Override
            public void onFailure(RespondBean failureInfo) {
                showToast(failureInfo.getMsg());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns, so invoices added or changed in
        // AddInvoiceInfoActivity appear.
        getData();
    }
}
