package com.brasaro.yunhulu.cloudgourd.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.listener.OnTextWatcher;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.ArtCopyrightUrgentAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.ArtCopyrightUrgentHorAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Amount;
import com.brasaro.yunhulu.cloudgourd.bean.ArtUrgent;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ArtCopyrightUrgentHelper implements View.OnClickListener {
    private Activity activity;
    private View contentView;
    private PopupWindow mVipPopupWindow;

    private TextView tvPrice;
    private AlphaImageButton aibClose;
    private RecyclerView rvUrgentType;
    private RecyclerView rvArea;

    private TextView tvNotSeries;
    private TextView tvSeries;
    private AlphaTextView atvReduce;
    private AlphaTextView atvAdd;
    private EditText tvNum;
    private AlphaTextView atvApply;
    private ArtCopyrightUrgentAdapter urgentAdapter;
    private ArtCopyrightUrgentHorAdapter areaAdapter;
    private LinearLayout llNum;
    private LinearLayout llUrgent; //加急类型
    private LinearLayout llSeries;//是否系列版权

    /**
     * Both lists stay null until the dictionary request succeeds with a non-empty list. The
     * dispatch methods assume they are non-null.
     */
    private List<ArtUrgent> areaData;
    private List<ArtUrgent> urgentData;
    /**
     * Both selections start null, and getPrice does nothing while either is null. So no price is
     * shown until the dictionary has loaded both kinds of item.
     */
    private ArtUrgent dictPeriod;//加急
    private ArtUrgent dictCopyRight;//地域

    /**
     * Last amount returned by the price request; 0 until the first success. Apply passes whatever
     * value is held at that moment.
     */
    private double price;
    /**
     * 1 in non-series mode. Choosing series sets it to 2, and the reduce button never takes it
     * below 2.
     */
    private int num = 1;
    /**
     * Label string handed to the listener on apply; noSeries and the series button switch it
     * between the two values.
     */
    private String series = "非系列";


    private OnApplyClickListener onApplyClickListener;

    /**
     * Builds everything and starts loading the dictionary, but does not show the popup; callers
     * must call show().
     */
    public ArtCopyrightUrgentHelper(Activity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_art_copyright_urgent, null);
        mVipPopupWindow = new PopupWindow(contentView);
        tvPrice = contentView.findViewById(R.id.tv_price);
        aibClose = contentView.findViewById(R.id.aib_close);
        rvUrgentType = contentView.findViewById(R.id.rv_urgent_type);
        rvArea = contentView.findViewById(R.id.rv_area_type);
        tvNotSeries = contentView.findViewById(R.id.tv_not_series);
        tvSeries = contentView.findViewById(R.id.tv_series);
        atvReduce = contentView.findViewById(R.id.atv_reduce);
        atvAdd = contentView.findViewById(R.id.atv_add);
        tvNum = contentView.findViewById(R.id.tv_num);
        atvApply = contentView.findViewById(R.id.atv_apply);
        llUrgent = contentView.findViewById(R.id.ll_urgent);
        llSeries = contentView.findViewById(R.id.ll_series);
        llNum = contentView.findViewById(R.id.ll_num);

        aibClose.setOnClickListener(this);
        tvNotSeries.setOnClickListener(this);
        tvSeries.setOnClickListener(this);
        atvApply.setOnClickListener(this);
        atvAdd.setOnClickListener(this);
        atvReduce.setOnClickListener(this);

        // Only a parsed value of at least 1 that differs from num is taken, and it triggers a new
        // price. When a button updates num and then calls setText, the text already equals num, so
        // no second request is made. Empty or non-numeric text is ignored and num keeps its value.
        tvNum.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                try {
                    int typed = Integer.parseInt(s.toString());
                    if (typed >= 1 && typed != num) {
                        num = typed;
                        getPrice();
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });

        // Areas scroll in one horizontal row, and urgency items sit in a two-column grid.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvArea.setLayoutManager(linearLayoutManager);
        areaAdapter = new ArtCopyrightUrgentHorAdapter();
        rvArea.setAdapter(areaAdapter);
        rvArea.setNestedScrollingEnabled(false);

        rvUrgentType.setLayoutManager(new GridLayoutManager(activity, 2));
        urgentAdapter = new ArtCopyrightUrgentAdapter();
        rvUrgentType.setAdapter(urgentAdapter);
        rvUrgentType.setNestedScrollingEnabled(false);

        getDict();
    }

    private void getDict() {
        // One request with code "013" returns area and urgency items mixed together; they are told
        // apart by dict value below.
        OkGo.<DataResult<List<ArtUrgent>>>post(Constant.DictValue)
                .params("code", "013")
                .execute(new JsonCallback<DataResult<List<ArtUrgent>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<ArtUrgent>> dataResult) {
                        // On failure or an empty list, both lists stay null and no price is
                        // requested.
                        if (dataResult != null && dataResult.isSucc()) {
                            if (!dataResult.getData().isEmpty()) {
                                List<ArtUrgent> data = dataResult.getData();
                                areaData = new ArrayList<>();
                                urgentData = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    ArtUrgent item = data.get(i);
                                    // Items with dict value "19" are areas and "18" are urgency
                                    // types. Items with any other value are dropped.
                                    if ("19".equals(item.getDictValue())) {
                                        areaData.add(data.get(i));
                                    }

                                    if ("18".equals(item.getDictValue())) {
                                        urgentData.add(data.get(i));
                                    }
                                }

                                // The order matters. dispatchAreaData sets dictCopyRight first so
                                // that dispatchUrgentData can check for area 731, and getPrice
                                // then runs with both selections in place.
                                dispatchAreaData();
                                dispatchUrgentData();
                                getPrice();
                            }
                        }
                    }
                });
    }


    private void dispatchAreaData() {
        // With no area items, dictCopyRight stays null, so every later price request is skipped.
        if (areaData.isEmpty()) return;
        dictCopyRight = areaData.get(0);
        dictCopyRight.setSelected(true);
        areaAdapter.setNewData(areaData);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped area stays selected. Area 731 fixes the urgency item. Any other
                // area resets to non-series, reselects the first urgency item and shows both
                // hidden sections again.
                dictCopyRight = areaData.get(position);
                for (int i = 0; i < areaData.size(); i++) {
                    areaData.get(i).setSelected(i == position);
                }
                areaAdapter.notifyDataSetChanged();
                if (dictCopyRight.getId() == 731) {
                    area731();
                } else {
                    noSeries();
                    if (urgentData != null && urgentData.size() > 0) {
                        dictPeriod = urgentData.get(0);
                        for (int i = 0; i < urgentData.size(); i++) {
                            urgentData.get(i).setSelected(i == 0);
                        }
                    }
                    urgentAdapter.notifyDataSetChanged();
                    llUrgent.setVisibility(View.VISIBLE);
                    llSeries.setVisibility(View.VISIBLE);
                }
                // Reprices after every area tap, including taps on the area already selected.
                getPrice();
            }
        });
    }

    // 地域 731：固定加急项 750，隐藏加急类型与系列选择
    private void area731() {
        // If no urgency item has id 750, dictPeriod keeps its previous value. The urgency list's
        // selected flags are not changed here.
        for (ArtUrgent item : urgentData) {
            if (item.getId() == 750) {
                dictPeriod = item;
                break;
            }
        }
        llUrgent.setVisibility(View.GONE);
        llSeries.setVisibility(View.GONE);
        // Also resets the count to 1 and hides the count row, since series is hidden for this
        // area.
        noSeries();
    }


    private void dispatchUrgentData() {
        // With no urgency items, dictPeriod stays null and getPrice never sends a request.
        if (urgentData.isEmpty()) return;
        // Applies the 731 layout on load only when that area was selected first; otherwise the
        // first urgency item starts selected.
        if (dictCopyRight != null && dictCopyRight.getId() == 731) {
            area731();
        } else {
            dictPeriod = urgentData.get(0);
            for (int i = 0; i < urgentData.size(); i++) {
                urgentData.get(i).setSelected(i == 0);
            }
        }
        urgentAdapter.setNewData(urgentData);
        urgentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selects only the tapped urgency item and reprices.
                dictPeriod = urgentData.get(position);
                for (int i = 0; i < urgentData.size(); i++) {
                    urgentData.get(i).setSelected(i == position);
                }
                urgentAdapter.notifyDataSetChanged();
                getPrice();
            }
        });
    }


    public void show() {
        // The isShowing check stops a second show while the popup is already open.
        if (mVipPopupWindow != null && !mVipPopupWindow.isShowing()) {
            PopupWindowUtils.showPopupWindowMatch(contentView, mVipPopupWindow, activity, Gravity.BOTTOM);
        }
    }


    private void dismiss() {
        if (mVipPopupWindow != null && mVipPopupWindow.isShowing()) {
            mVipPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.atv_apply: {
                // Checks the text in the box rather than the num field, so an empty box is
                // rejected even though num still holds its last value.
                String numStr = tvNum.getText().toString();
                if (TextUtils.isEmpty(numStr)) {
                    ToastUtil.shortToast("请选择正确的数量");
                    return;
                }

                int num = Integer.parseInt(numStr);
                if (num < 1) {
                    ToastUtil.shortToast("请选择正确的数量");
                    return;
                }
                if (onApplyClickListener != null)
                    onApplyClickListener.onApplyClick(dictCopyRight, dictPeriod, series, Integer.parseInt(numStr), price);
                dismiss();
                break;
            }
            case R.id.tv_series: {
                // Series mode starts the count at 2, disables reduce because 2 is the minimum, and
                // shows the count row.
                series = "系列版权";
                enableItem(tvNotSeries, false);
                enableItem(tvSeries, true);
                num = 2;
                atvReduce.setEnabled(false);
                tvNum.setText(String.valueOf(num));
                llNum.setVisibility(View.VISIBLE);
                getPrice();
                break;
            }
            case R.id.tv_not_series: {
                noSeries();
                getPrice();
                break;
            }
            case R.id.atv_add: {
                // Any increase means reduce can lower the count again, so it is re-enabled.
                atvReduce.setEnabled(true);
                num++;
                tvNum.setText(String.valueOf(num));
                getPrice();
                break;
            }
            case R.id.atv_reduce: {
                // Keeps the series count at 2 or more. For example, num 3 becomes 2 and reduce is
                // disabled; at 2 nothing changes and no price is requested.
                if (num <= 2) {
                    atvReduce.setEnabled(false);
                    break;
                }
                num--;
                if (num == 2) {
                    atvReduce.setEnabled(false);
                }
                tvNum.setText(String.valueOf(num));
                getPrice();
                break;
            }
            case R.id.aib_close: {
                dismiss();
                break;
            }
        }

    }

    /**
     * Resets to one non-series item and hides the count row. It does not reprice; the callers call
     * getPrice afterwards.
     */
    private void noSeries() {
        series = "非系列";
        num = 1;
        tvNum.setText(String.valueOf(num));
        enableItem(tvNotSeries, true);
        enableItem(tvSeries, false);
        llNum.setVisibility(View.GONE);
    }

    public void setOnApplyClickListener(OnApplyClickListener onApplyClickListener) {
        this.onApplyClickListener = onApplyClickListener;
    }

    /**
     * Applies the blue, bold selected style or the gray, normal unselected style to one of the two
     * series buttons.
     */
    private void enableItem(TextView textView, boolean isSelect) {
        if (isSelect) {
            textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_5_blue_bg));
            textView.setTextColor(ContextCompat.getColor(activity, R.color.blue_bg));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_5_solid_gray));
            textView.setTextColor(ContextCompat.getColor(activity, R.color.black));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Sends order type "A2" with the selected area id, urgency id and count. On success with data,
     * it stores the amount in price and shows it after the currency string using
     * PriceHelper.formatDot2Price. Otherwise it shows the server message, or a default message
     * when there is none.
     */
    private void getPrice() {
        if (dictCopyRight != null && dictPeriod != null) {
            OkGo.<DataResult<Amount>>post(Constant.GetPrice)
                    .params("order_type", "A2")
                    .params("dict_copyright_id", dictCopyRight.getId())
                    .params("dict_period_id", dictPeriod.getId())
                    .params("copyright_number", num)
                    .execute(new JsonCallback<DataResult<Amount>>() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        protected void onRequestSuccess(DataResult<Amount> amountDataResult) {
                            if (amountDataResult != null) {
                                if (amountDataResult.isSucc() && amountDataResult.getData() != null) {
                                    price = amountDataResult.getData().getAmount();
                                    tvPrice.setText(activity.getString(R.string.rmb) + PriceHelper.formatDot2Price(price));
                                } else {
                                    if (amountDataResult.getMsg() != null) {
                                        ToastUtil.shortToast(amountDataResult.getMsg());
                                    } else {
                                        ToastUtil.shortToast("获取价格失败");
                                    }
                                }
                            }
                        }

                        @Override
                        protected void onRequestError(DataResult<Amount> amountDataResult) {
                            super.onRequestError(amountDataResult);
                            if (amountDataResult.getMsg() != null) {
                                ToastUtil.shortToast(amountDataResult.getMsg());
                            } else {
                                ToastUtil.shortToast("获取价格错误");
                            }
                        }
                    });
        }

    }

    /**
     * Receives the chosen area, urgency item, series label, count and last fetched price when
     * apply passes validation.
     */
    public interface OnApplyClickListener {
        void onApplyClick(ArtUrgent copyright, ArtUrgent period, String series, int number, double price);
    }
}
