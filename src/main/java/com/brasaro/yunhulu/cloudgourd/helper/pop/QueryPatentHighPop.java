/*
 * Shows an advanced patent search panel that turns its text fields and four chip lists of DictInfo
 * options into filter strings for an OnRetrievalListener. initView builds the option lists and
 * gives each one a flow-layout RecyclerView and a click handler. Application year and sort order
 * allow at most one selected item, while patent type and status allow several. The retrieval
 * button collects the entered text and the selected values, passes them to the listener and closes
 * the panel. Reset clears every field and flag, then tells the listener. The DictInfo selected
 * flags in the four lists are the only record of what the user picked.
 */
package com.brasaro.yunhulu.cloudgourd.helper.pop;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.QueryPatentFilterAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfo;
import com.brasaro.yunhulu.business.widget.flowlayout.FlowLayoutManager;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能描述 专利检索-高级筛选
 */

public class QueryPatentHighPop extends BasePop {
    @BindView(R.id.et_applicant)
    EditText etApplicant;

    @BindView(R.id.et_patent_name)
    EditText etPatentName;

    @BindView(R.id.et_inventor)
    EditText etInventor;

    @BindView(R.id.rv_patent_time_apply)
    RecyclerView rvTimeApply;

    @BindView(R.id.rv_time_sort)
    RecyclerView rvTimeSort;

    @BindView(R.id.rv_patent_types)
    RecyclerView rvPatentTypes;

    @BindView(R.id.rv_patent_status)
    RecyclerView rvPatentStatus;

    /**
     * Option lists shared by the click handlers, retrieval and reset; each item's selected flag
     * records whether the user picked it.
     */
    private List<DictInfo> applyTime;
    private List<DictInfo> sortTime;
    private List<DictInfo> types;
    private List<DictInfo> status;

    /**
     * One adapter per list, kept so reset can hand the cleared list back and redraw it.
     */
    private QueryPatentFilterAdapter applyAdapter;
    private QueryPatentFilterAdapter sortAdapter;
    private QueryPatentFilterAdapter typeAdapter;
    private QueryPatentFilterAdapter statusAdapter;

    /**
     * May stay null; retrieval and reset still update the panel but report nothing.
     */
    private OnRetrievalListener onRetrievalListener;

    public QueryPatentHighPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pop_query_patent_high;
    }

    @Override
    protected void initView(View view) {
        // The lists are built before the adapters so that each adapter and its click handler work
        // on the same field list.
        applyTime = apply();
        sortTime = timeSort();
        types = types();
        status = status();

        rvTimeApply.setLayoutManager(new FlowLayoutManager());
        rvTimeSort.setLayoutManager(new FlowLayoutManager());
        rvPatentTypes.setLayoutManager(new FlowLayoutManager());
        rvPatentStatus.setLayoutManager(new FlowLayoutManager());

        applyAdapter = new QueryPatentFilterAdapter();
        applyAdapter.setNewData(applyTime);
        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice with toggle: tapping the selected item clears it, and tapping
                // another selects it and clears the rest, so at most one year is ever selected.
                for (int i = 0; i < applyTime.size(); i++) {
                    DictInfo info = applyTime.get(i);
                    if (i == position) {
                        info.setSelected(!info.isSelected());
                    } else {
                        info.setSelected(false);
                    }
                }
                applyAdapter.notifyDataSetChanged();
            }
        });
        rvTimeApply.setAdapter(applyAdapter);

        sortAdapter = new QueryPatentFilterAdapter();
        sortAdapter.setNewData(sortTime);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-choice toggle as the year list, so only one sort order can be
                // active.
                for (int i = 0; i < sortTime.size(); i++) {
                    DictInfo info = sortTime.get(i);
                    if (i == position) {
                        info.setSelected(!info.isSelected());
                    } else {
                        info.setSelected(false);
                    }
                }
                sortAdapter.notifyDataSetChanged();
            }
        });
        rvTimeSort.setAdapter(sortAdapter);

        typeAdapter = new QueryPatentFilterAdapter();
        typeAdapter.setNewData(types);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Multi-choice: only the tapped item flips and the others keep their state, so
                // several types may be selected; retrieval joins them with commas.
                for (int i = 0; i < types.size(); i++) {
                    DictInfo info = types.get(i);
                    if (i == position) {
                        info.setSelected(!info.isSelected());
                    }
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
        rvPatentTypes.setAdapter(typeAdapter);

        statusAdapter = new QueryPatentFilterAdapter();
        statusAdapter.setNewData(status);
        statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Multi-choice like the type list, so several statuses may be selected at once.
                for (int i = 0; i < status.size(); i++) {
                    DictInfo info = status.get(i);
                    if (i == position) {
                        info.setSelected(!info.isSelected());
                    }
                }
                statusAdapter.notifyDataSetChanged();
            }
        });
        rvPatentStatus.setAdapter(statusAdapter);
    }

    @OnClick({R.id.aib_close, R.id.atv_reset, R.id.atv_retrieval})
    public void onViewClicked(View view) {
        // Close only dismisses the panel, reset clears it but leaves it open, and retrieval closes
        // it after reporting.
        switch (view.getId()) {
            case R.id.aib_close:
                dismissPop();
                break;
            case R.id.atv_reset:
                reset();
                if (onRetrievalListener != null) {
                    onRetrievalListener.onReset();
                }
                break;
            case R.id.atv_retrieval:
                // The keyboard is hidden before the panel is dismissed so it does not stay over
                // the page.
                PhoneUtils.hideSoftKeyboard(activity, etApplicant);
                retrieval();
                break;
        }
    }

    /**
     * 开始检索
     */
    private void retrieval() {
        String applicant = etApplicant.getText().toString();
        String patentName = etPatentName.getText().toString();
        String inventor = etInventor.getText().toString();

        // The year and sort lists have at most one selected item, so their values are appended
        // without a separator and yield either one value or an empty string.
        StringBuilder applyT = new StringBuilder();
        for (DictInfo info : applyTime) {
            if (info.isSelected()) {
                applyT.append(info.getDictValue());
            }
        }

        StringBuilder sortT = new StringBuilder();
        for (DictInfo info : sortTime) {
            if (info.isSelected()) {
                sortT.append(info.getDictValue());
            }
        }

        // Each selected type is appended with a trailing comma, and the last comma is removed
        // afterwards: selecting 发明专利 and 外观设计 gives "A3,A1," and then "A3,A1". With nothing
        // selected the builder stays empty and the delete is skipped.
        StringBuilder type = new StringBuilder();
        for (DictInfo info : types) {
            if (info.isSelected()) {
                type.append(info.getDictValue()).append(",");
            }
        }
        if (type.toString().contains(",")) {
            type.deleteCharAt(type.lastIndexOf(","));
        }

        StringBuilder s = new StringBuilder();
        for (DictInfo info : status) {
            if (info.isSelected()) {
                s.append(info.getDictValue()).append(",");
            }
        }
        if (s.toString().contains(",")) {
            s.deleteCharAt(s.lastIndexOf(","));
        }

        // A list with nothing selected is reported as an empty string.
        if (onRetrievalListener != null) {
            onRetrievalListener.onRetrieval(applicant, patentName, inventor, applyT.toString(),
                    sortT.toString(), type.toString(), s.toString());
        }

        // Dismisses whether or not a listener is set.
        dismissPop();
    }

    /**
     * 重置
     */
    public void reset() {
        // Clearing the flags alone would not redraw the chips, so each list is passed back to its
        // adapter through setNewData to refresh the view.
        etApplicant.setText("");
        etPatentName.setText("");
        etInventor.setText("");
        
        for (DictInfo info: applyTime) {
            info.setSelected(false);
        }
        applyAdapter.setNewData(applyTime);
        
        for (DictInfo info: sortTime) {
            info.setSelected(false);
        }
        sortAdapter.setNewData(sortTime);

        for (DictInfo info: types) {
            info.setSelected(false);
        }
        typeAdapter.setNewData(types);

        for (DictInfo info: status) {
            info.setSelected(false);
        }
        statusAdapter.setNewData(status);
    }

    public void setOnRetrievalListener(OnRetrievalListener onRetrievalListener) {
        this.onRetrievalListener = onRetrievalListener;
    }

    @Override
    public void showPop() {
        // Guards against showing before the window exists or showing it twice.
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }
        PopupWindowUtils.showPopupWindowMatch(contentView, popupWindow, activity,
                Gravity.TOP, R.style.anim_popup_topbar);
    }

    private List<DictInfo> apply() {
        List<DictInfo> list = new ArrayList<>();
        // Year options are relative to the device's current year. For year Y the values are Y,
        // Y-1, Y-2, and "-" followed by Y-2, which is labelled as before Y-2.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        list.add(new DictInfo(String.valueOf(year), year+"年"));
        list.add(new DictInfo(String.valueOf(year-1), (year-1)+"年"));
        list.add(new DictInfo(String.valueOf(year-2), (year-2)+"年"));
        list.add(new DictInfo("-"+(year-2), (year-2)+"年以前"));
        return list;
    }

    /**
     * 排序方式
     */
    private List<DictInfo> timeSort() {
        List<DictInfo> sortType = new ArrayList<>();
        // Each value is a comma-separated sort spec passed through as sortTime. Both sort by score
        // descending first and differ only in the direction of the application date.
        sortType.add(new DictInfo("score.desc,application_date.asc", "按申请时间正序"));
        sortType.add(new DictInfo("score.desc,application_date.desc", "按申请时间倒序"));
        return sortType;
    }

    /**
     * 专利类型
     */
    private List<DictInfo> types() {
        List<DictInfo> types = new ArrayList<>();
        // These codes are what the joined types string carries.
        types.add(new DictInfo("A3", "发明专利"));
        types.add(new DictInfo("A2", "实用新型"));
        types.add(new DictInfo("A1", "外观设计"));
        return types;
    }

    private List<DictInfo> status() {
        List<DictInfo> status = new ArrayList<>();
        // The status codes are not in label order: 审中 uses 4 and 待权利恢复 uses 3.
        status.add(new DictInfo("1", "有效"));
        status.add(new DictInfo("2", "无效"));
        status.add(new DictInfo("4", "审中"));
        status.add(new DictInfo("3", "待权利恢复"));
        return status;
    }

    /**
     * Callback for the parent screen. onRetrieval receives the three text fields, then the year,
     * the sort, the comma-joined types and the comma-joined statuses; onReset fires after the
     * panel has cleared itself.
     */
    public interface OnRetrievalListener {
        void onRetrieval(String applicant, String patentName, String inventor,
                         String applyTime, String sortTime, String types, String status);
        void onReset();
    }
}
