/*
 * Shows the details of a single-country order and its process flow. showOrderInfo reads the result
 * data as an AOrderSingleCountryInfo. It fills the title, order number, rounded fees, deduplicated
 * country and category lines, date and pay channel, then hands the order to the base class's
 * dispatchCommonInfo. handleProcessByChild reads the process data separately and lists it in the
 * flow RecyclerView. Tapping a parent row expands or collapses it. Tapping a child row that has
 * process steps opens OrderInfoProInActivity with every such sibling and the tapped row's index.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.OrderInfoPcsTMInAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.AOrderSingleCountryDetail;
import com.brasaro.yunhulu.cloudgourd.bean.AOrderSingleCountryInfo;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProChild;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTMIn;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTMInList;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProTMInListList;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AOrderInfoSingleCountryActivity extends BaseOrderInfoActivity {

    /**
     * Views bound by AOrderInfoSingleCountryActivity_ViewBinding; each id must exist in the layout
     * as a TextView.
     */
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_first_fee)
    TextView tvFirstFee;
    @BindView(R.id.tv_add_fee)
    TextView tvAddFee;
    @BindView(R.id.tv_single_country_fee)
    TextView tvSingleCountryFee;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.tv_selected_country)
    TextView tvSelectedCountry;
    @BindView(R.id.tv_international_classify)
    TextView tvInternationalClassify;

    @Override
    protected void showOrderInfo(DataResult result) {
        // Serializing getData() to JSON and parsing it back with a TypeToken turns whatever the
        // generic result holds into the typed bean; a null bean is ignored by showInfo.
        Gson gson = new Gson();
        showInfo(gson.fromJson(gson.toJson(result.getData()), new TypeToken<AOrderSingleCountryInfo>() {
        }.getType()));
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(AOrderSingleCountryInfo data) {
        if (data == null) {
            return;
        }
        // A null or empty body or order id shows "-".
        tvTitleName.setText(TextUtils.isEmpty(data.getBody()) ? "-" : data.getBody());
        tvOrderNumber.setText(!TextUtils.isEmpty(data.getOrderid()) ? data.getOrderid() : "-");

        List<AOrderSingleCountryDetail> detail = data.getDetail();
        // Only the first detail supplies the fees, but every detail feeds the country and category
        // lines; with no details those views keep their layout text.
        if (detail != null && !detail.isEmpty()) {
            AOrderSingleCountryDetail info = detail.get(0);
            if (info != null) {
                // All three fees are rounded up. For example, 99.5 shows as "100元" on each of
                // the three lines.
                tvFirstFee.setText(((int) Math.ceil(info.getFirstAmount())) + "元");
                tvAddFee.setText(((int) Math.ceil(info.getIncreaseAmount())) + "元");
                tvSingleCountryFee.setText(((int) Math.ceil(info.getSearchAmount())) + "元");
            }
            dispatchCountries(detail);
            dispatchInternationalClassify(detail);
        }

        // The creation time is passed unchanged to formatPhpTime and shown as a year-month-day
        // date.
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", data.getCreateAt()));
        tvPayChannel.setText(getPayChannel(data));


        // Runs after the page-specific fields, so the shared order fields are filled by the base
        // class last.
        dispatchCommonInfo(data);
    }

    /**
     * Shows the distinct country names joined by "、". An entry is dropped when a later one has the
     * same country id, so the last occurrence of each id survives, in the order of those last
     * occurrences: ids 1, 2, 1 become 2, 1.
     */
    private void dispatchCountries(List<AOrderSingleCountryDetail> list) {
        List<AOrderSingleCountryDetail> beans = new ArrayList<>(list);
        for (int i = 0; i < beans.size(); i++) {
            for (int j = i + 1; j < beans.size(); j++) {
                if (beans.get(i).getCountryId() == (beans.get(j).getCountryId())) {
                    // After a removal the next element shifts into index i, so i-- together with
                    // the outer i++ checks that same index again.
                    beans.remove(i);
                    i--;
                    break;
                }
            }
        }
        if (beans.isEmpty()) {
            return;
        }
        String countries = "";
        for (int i = 0; i < beans.size(); i++) {
            countries += beans.get(i).getCountryName() + "、";
        }
        // Removes the one-character trailing separator; beans is non-empty here, so the string
        // holds at least one.
        countries = countries.substring(0, countries.length() - 1);
        tvSelectedCountry.setText(countries);
    }

    /**
     * Deduplicates by category name with equals, keeping the last occurrence, joins the names with
     * newlines and prefixes the industry name: industry "X" with categories A, B, A gives
     * "X-B\nA".
     */
    @SuppressLint("SetTextI18n")
    private void dispatchInternationalClassify(List<AOrderSingleCountryDetail> list) {
        List<AOrderSingleCountryDetail> beans = new ArrayList<>(list);
        for (int i = 0; i < beans.size(); i++) {
            for (int j = i + 1; j < beans.size(); j++) {
                if (beans.get(i).getCategoryName().equals(beans.get(j).getCategoryName())) {
                    beans.remove(i);
                    i--;
                    break;
                }
            }
        }
        if (beans.isEmpty()) {
            return;
        }
        String classifies = "";
        for (int i = 0; i < beans.size(); i++) {
            classifies += beans.get(i).getCategoryName() + "\n";
        }
        classifies = classifies.substring(0, classifies.length() - 1);
        // The industry is read from one entry only, the first surviving one, even if entries carry
        // different industries.
        String industry = beans.get(0).getIndustryName();


        tvInternationalClassify.setText(industry + "-" + classifies);
    }

    @Override
    protected void handleProcessByChild(DataResult result) {
        Gson gson = new Gson();
        OrderProTMIn data = gson.fromJson(gson.toJson(result.getData()), new TypeToken<OrderProTMIn>() {
        }.getType());
        if (data == null) {
            return;
        }

        if (data.getList() == null || data.getList().isEmpty()) {
            //没有订单数据
            return;
        }
        // The flow section and its divider appear only when at least one process entry exists.
        llOrderFlow.setVisibility(View.VISIBLE);
        vFlowDiv.setVisibility(View.VISIBLE);

        rvOrderFlow.setLayoutManager(new LinearLayoutManager(this));
        rvOrderFlow.setNestedScrollingEnabled(false);
        rvOrderFlow.addItemDecoration(new DividerItemDecoration(this, 0, 1,
                getResources().getColor(R.color.bg_color)));

        final OrderInfoPcsTMInAdapter internaAdapter = new OrderInfoPcsTMInAdapter();
        internaAdapter.setNewData(data.getList());
        rvOrderFlow.setAdapter(internaAdapter);

        internaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderProTMInList item = internaAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Tapping a parent flips its open flag and redraws every row, so its children
                // appear or hide.
                item.setOpen(!item.isOpen());
                internaAdapter.notifyDataSetChanged();
            }
        });

        internaAdapter.setOnChildClickListener(new OrderInfoPcsTMInAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(OrderProTMInList parent, OrderProTMInListList child) {
                if (child == null) {
                    return;
                }
                // A child with no process steps shows the tm_in_no_pro toast instead of opening a
                // screen.
                if (child.getProcessList() != null && !child.getProcessList().isEmpty()) {
                    List<OrderProTMInListList> currItems = getChildItems(parent);
                    int currPos = getCurrPosition(currItems, child);
                    launchOrderProcessChild(currItems, currPos);
                    return;
                }
                showToast(R.string.tm_in_no_pro);
            }
        });
    }

    /**
     * Collects, in order, the parent's non-null children whose process list is non-empty; the
     * tapped child passed that test, so it is in the result.
     */
    private List<OrderProTMInListList> getChildItems(OrderProTMInList parent) {
        List<OrderProTMInListList> childs = new ArrayList<>();
        for (int i = 0; i < parent.getList().size(); i++) {
            OrderProTMInListList child = parent.getList().get(i);
            if (child != null) {
                List<OrderProChild> processList = child.getProcessList();
                if (processList != null && !processList.isEmpty()) {
                    childs.add(child);
                }
            }
        }
        return childs;
    }

    /**
     * Returns the index of the first item whose id equals the child's, or 0 if none matches.
     * Example: children a (no steps), b, c; tapping c gives the list b, c and position 1.
     */
    private int getCurrPosition(List<OrderProTMInListList> items, OrderProTMInListList child) {
        int currPos = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == child.getId()) {
                currPos = i;
                break;
            }
        }
        return currPos;
    }

    private void launchOrderProcessChild(List<OrderProTMInListList> items, int currPos) {
        if (items == null || items.isEmpty()) {
            showToast(R.string.tm_in_no_pro);
            return;
        }
        if (currPos == -1) {
            showToast(R.string.tm_in_no_pro);
            return;
        }
        Bundle bundle = new Bundle();
        // The whole list goes under "order_process" and the index under "currPos"; the
        // Serializable cast holds because getChildItems builds an ArrayList.
        bundle.putInt("currPos", currPos);
        bundle.putSerializable("order_process", (Serializable) items);
        ActivityUtils.launchActivity(this, OrderInfoProInActivity.class, true, bundle);
    }

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_info_single_country;
    }
}
