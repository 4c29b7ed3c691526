/*
 * Shows a centred popup listing risk tips in a RecyclerView, with a confirm button that notifies
 * the caller and then closes the popup. No state is kept between calls, so each show() builds a
 * new view, adapter and window from the list it is given.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.RiskTipAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.QueryRiskTip;

import java.util.List;

public class RiskTipHelper {

    public void show(Activity activity, List<QueryRiskTip> riskTips, OnSureClickListener onSureClickListener) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.popup_risk_tips, null);
        PopupWindow popupWindow = new PopupWindow(popView);
        // More than four tips caps the height at 240 dp so the list scrolls inside the popup; four
        // or fewer let the popup wrap its content. riskTips must not be null, since size() is
        // called on it directly.
        if (riskTips.size() > 4) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewUtils.dp2px(activity, 240));
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The window is shown before the list is filled, and the adapter is attached to the
        // already displayed view afterwards.
        PopupWindowUtils.showPopupWindowCenter(popView, popupWindow, activity, true);
        RecyclerView rvTips = popView.findViewById(R.id.rv_tips);
        rvTips.setLayoutManager(new LinearLayoutManager(activity));
        RiskTipAdapter tipAdapter = new RiskTipAdapter();
        tipAdapter.setNewData(riskTips);
        rvTips.setAdapter(tipAdapter);
        popView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the popup is dismissed either way.
                if (onSureClickListener != null) {
                    onSureClickListener.onSureClick();
                }
                popupWindow.dismiss();
            }
        });
    }

    public interface OnSureClickListener {
        void onSureClick();
    }

}
