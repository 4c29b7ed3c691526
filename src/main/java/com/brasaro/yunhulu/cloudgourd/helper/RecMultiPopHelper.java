/*
 * Shows a near full-height bottom popup where the user types a keyword, posts it to the trademark
 * classification service, and picks classes from the results through a MultiClassChoiceHelper.
 * show() inflates the view and wires the title, search and confirm buttons. The search button
 * calls search(), whose success callback hands the result list to the choice helper, which renders
 * it into the popup's RecyclerView. On confirm, the helper's chosen data and chosen-class string
 * go to the registered OnRecommandCheckListener and the popup closes. The rvRecommend and
 * ivSearchType fields are set in show() and read by the network callback, so search() needs show()
 * to have run first.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;

import java.util.List;

public class RecMultiPopHelper {

    private String TAG = RecMultiPopHelper.class.getSimpleName();

    private Activity activity;
    private PopupWindow popRecommandClassify;
    private ImageView ivSearchType;
    // 多选辅助类
    private MultiClassChoiceHelper multiClassChoiceHelper;
    /**
     * Set by each show() call and read when a search response arrives, so results render into the
     * most recently built popup.
     */
    private RecyclerView rvRecommend;

    public RecMultiPopHelper(Activity activity) {
        this.activity = activity;
        // A single choice helper is created per instance and serves every popup this instance
        // opens.
        multiClassChoiceHelper = new MultiClassChoiceHelper();
    }

    /**
     * 展示推荐分类弹框
     */
    public void show() {
        // Inflated with a null parent because the PopupWindow hosts the layout. Each show() call
        // builds a fresh view and a fresh window.
        View popView = LayoutInflater.from(activity).inflate(R.layout.popup_recommend_classify, null);
        rvRecommend = popView.findViewById(R.id.rv_recommend);
        TextView tvQuery = popView.findViewById(R.id.tv_search);
        EditText etContent = popView.findViewById(R.id.et_search);
        TextView tvTitle = popView.findViewById(R.id.tv_title);
        ivSearchType = popView.findViewById(R.id.iv_search_type);
        TextView tvConfirm = popView.findViewById(R.id.tv_pop_confirm);

        // The height is the screen minus a 44 dp band and the status bar, with 25 dp assumed when
        // the reported status bar height is not positive. For example, a 2000 px screen with 132
        // px for the 44 dp band and a 75 px status bar gives 1793 px.
        int statusBarHeight = FullScreenUtils.getStatusBarHeight(activity);
        if (statusBarHeight <= 0) {
            statusBarHeight = DensityUtils.dip2px(activity, 25);
        }
        int height = DensityUtils.getScreenHeight(activity) - DensityUtils.dip2px(activity, 44) - statusBarHeight;
        // A zero or negative result falls back to WRAP_CONTENT, so the window is never created
        // with an unusable height.
        if (height <= 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The last argument makes the popup focusable, so the search EditText can take keyboard
        // input.
        popRecommandClassify = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                height, true);
        //标题点击关闭
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popRecommandClassify.dismiss();
            }
        });
        tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text is rejected with a toast and no request is sent. Text made only of
                // spaces is not empty and still goes through.
                String searchName = etContent.getText().toString();
                if (TextUtils.isEmpty(searchName)) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }
                // 隐藏软键盘
                PhoneUtils.hideSoftKeyboard(activity, tvQuery);
                search(searchName);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty choice string means nothing is selected, so the popup stays open
                // and shows a prompt.
                String choiceClass = multiClassChoiceHelper.getChoiceClass();
                if (TextUtils.isEmpty(choiceClass)) {
                    ToastUtils.showShort("请先选择分类");
                    return;
                }
                // 回调已选分类
                if (onRecommandCheckListener != null) {
                    // The listener is optional; the popup closes on a valid confirm whether or not
                    // one is set.
                    onRecommandCheckListener.onRecommandCheck(multiClassChoiceHelper.getChoiceData(), choiceClass);
                }
                popRecommandClassify.dismiss();
            }
        });
        PopupWindowUtils.showPopupWindowBottom(popView, popRecommandClassify, activity, true);
    }

    /**
     * 搜索分类
     */
    private void search(String searchName) {
        // Sends the keyword as the form parameter "value". The reply arrives asynchronously
        // through JsonCallback.
        OkGo.<DataResult<List<TradeMarkClassify>>>post(Constant.TradeMarkService)
                .params("value", searchName)
                .execute(new JsonCallback<DataResult<List<TradeMarkClassify>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<TradeMarkClassify>> r) {
                        // A null response or null data is ignored, which leaves whatever list was
                        // shown before.
                        if (r != null && r.getData() != null) {
                            List<TradeMarkClassify> data = r.getData();
                            // An empty list only shows the "no class found" toast and leaves
                            // visibility unchanged. A non-empty list reveals the RecyclerView and
                            // hides the placeholder image. In both cases the data is then passed
                            // to the choice helper.
                            if (data == null || data.size() == 0) {
                                ToastUtils.showShort("未查询到分类");
                            } else {
                                rvRecommend.setVisibility(View.VISIBLE);
                                ivSearchType.setVisibility(View.GONE);
                            }
                            // 分类列表展示列表中
                            multiClassChoiceHelper.show(activity, rvRecommend, data);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<List<TradeMarkClassify>> r) {
                        // Runs the base error handling first, then shows the server's message, or
                        // the default "no class found" text when the message is missing or empty.
                        super.onRequestError(r);
                        String msg = "未查询到分类";
                        if (r != null && !TextUtils.isEmpty(r.getMsg())) {
                            msg = r.getMsg();
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }

    // 分类、筛选回调
    private OnRecommandCheckListener onRecommandCheckListener;

    /**
     * 分类、筛选回调接口
     */
    public interface OnRecommandCheckListener {
        /**
         * Receives the choice helper's selected data and its choice string together, exactly as
         * returned on confirm.
         */
        void onRecommandCheck(List<TradeMarkClassify> classList, String choiceClass);
    }

    /**
     * 设置分类、筛选回调
     */
    public void setOnRecommandCheckListener(OnRecommandCheckListener onRecommandCheckListener) {
        // Can be set before or after show(), because the field is read only when confirm is
        // clicked.
        this.onRecommandCheckListener = onRecommandCheckListener;
    }

}
