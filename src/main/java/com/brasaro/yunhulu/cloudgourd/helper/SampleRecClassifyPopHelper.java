/*
 * Shows a near full-height bottom popup for searching trademark classes by keyword and picking a
 * single one. show() builds the view and its buttons. search() calls SearchNetWork and replaces
 * mClassifyList, and initRecommendList() binds that list to a new RecommendClassifyAdapter, whose
 * check and item clicks toggle the selected and open flags on the shared beans. Confirm scans
 * mClassifyList for the selected bean and reports its code and a "code-name" label to
 * OnRecommandCheckListener. The list, adapter, RecyclerView and placeholder image are fields
 * shared between show() and the asynchronous callbacks, so search() depends on show() having run
 * first.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.RecommendClassifyAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassifyBean;
import com.brasaro.yunhulu.cloudgourd.network.SearchNetWork;

import java.util.ArrayList;
import java.util.List;

public class SampleRecClassifyPopHelper {

    private Activity activity;
    /**
     * Holds the current search result. Each successful search replaces it, and the selection and
     * expand clicks change its beans in place.
     */
    private List<TradeMarkClassifyBean.DataBean> mClassifyList = new ArrayList<>();
    private RecommendClassifyAdapter mRecommendAdapter;
    private PopupWindow popRecommandClassify;
    private ImageView ivSearchType;
    private RecyclerView rvRecommend;

    public SampleRecClassifyPopHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        View popView = LayoutInflater.from(activity).inflate(R.layout.popup_recommend_classify, null);
        rvRecommend = popView.findViewById(R.id.rv_recommend);
        TextView tvQuery = popView.findViewById(R.id.tv_search);
        EditText etContent = popView.findViewById(R.id.et_search);
        TextView tvTitle = popView.findViewById(R.id.tv_title);
        ivSearchType = popView.findViewById(R.id.iv_search_type);
        TextView tvConfirm = popView.findViewById(R.id.tv_pop_confirm);

        // The height is the screen minus 44 dp, then minus the status bar, with 25 dp used when
        // the status bar reports zero or less. For example, 2000 px minus 132 px minus 75 px gives
        // 1793 px.
        int height = DensityUtils.getScreenHeight(activity) - DensityUtils.dip2px(activity, 44);
        int statusBarHeight = FullScreenUtils.getStatusBarHeight(activity);
        if (statusBarHeight <= 0) {
            statusBarHeight = DensityUtils.dip2px(activity, 25);
        }
        height -= statusBarHeight;
        // Focusable, so the search field can receive keyboard input.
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
                // Empty text is rejected with a toast before any request is made.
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
                // Reports the first selected bean and returns at once; the check-click handler
                // keeps at most one bean selected. For example, code 35 and name "Advertising"
                // produce the label "35-Advertising".
                for (TradeMarkClassifyBean.DataBean dataBean : mClassifyList) {
                    if (dataBean.isSelected()) {
                        // 回调已选分类
                        if (onRecommandCheckListener != null) {
                            String className = "";
                            className = dataBean.getCODE() + "-" + dataBean.getNAME();
                            onRecommandCheckListener.onRecommandCheck(dataBean.getCODE(), className);
                            popRecommandClassify.dismiss();
                            return;
                        }
                    }
                }
                // Reached when the loop returns for no bean. It shows the "please select a class
                // first" toast and keeps the popup open.
                ToastUtils.showShort("请先选择分类");
            }
        });
        PopupWindowUtils.showPopupWindowBottom(popView, popRecommandClassify, activity, true);
    }

    private void search(String searchName) {
        SearchNetWork.TradeMarkClassify(searchName, new SuccessCallBack<TradeMarkClassifyBean>() {
            @Override
            public void onSuccess(TradeMarkClassifyBean result) {
                // Empties the old list object before the field is switched to the new result list.
                mClassifyList.clear();
                mClassifyList = result.getData();
                // Null data becomes an empty list, so the size check and the adapter never see
                // null.
                if (mClassifyList == null) {
                    mClassifyList = new ArrayList<>();
                }
                // An empty result shows a toast but still rebuilds the adapter, so the on-screen
                // list becomes empty.
                if (mClassifyList.size() == 0) {
                    ToastUtils.showShort("未查询到分类");
                } else {
                    rvRecommend.setVisibility(View.VISIBLE);
                    ivSearchType.setVisibility(View.GONE);
                }
                initRecommendList(rvRecommend);
            }

            @Override
            public void onFailure(RespondBean result) {
                // Shows the server message when present, otherwise the default "no class found"
                // text. The current list is left unchanged.
                String msg = "未查询到分类";
                if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                    msg = result.getMsg();
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 推荐联想搜索列表结果
     */
    private void initRecommendList(RecyclerView rvRecommend) {
        // A new adapter is created for each search around the current list object. The click
        // handlers read mClassifyList at click time and use the clicked position as an index into
        // it.
        mRecommendAdapter = new RecommendClassifyAdapter(activity, mClassifyList);
        rvRecommend.setLayoutManager(new LinearLayoutManager(activity));
        rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnCheckClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TradeMarkClassifyBean.DataBean dataBean = mClassifyList.get(position);
                // Toggles the tapped bean and clears every other bean, so at most one class is
                // selected. Tapping a bean that is already selected deselects it, leaving none
                // selected.
                dataBean.setSelected(!dataBean.isSelected());
                for (int i = 0; i < mClassifyList.size(); i++) {
                    if (i != position) {
                        mClassifyList.get(i).setSelected(false);
                    }
                }
                mRecommendAdapter.notifyDataSetChanged();
            }
        });
        mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An item click only flips the open flag, independently of selection, and then
                // refreshes the whole list.
                if (!mClassifyList.get(position).isOpen()) {
                    mClassifyList.get(position).setOpen(true);
                } else {
                    mClassifyList.get(position).setOpen(false);
                }
                mRecommendAdapter.notifyDataSetChanged();
            }
        });
    }

    private OnRecommandCheckListener onRecommandCheckListener;

    public interface OnRecommandCheckListener {
        /**
         * classNum is the bean's code; className is the code and the name joined by a hyphen.
         */
        void onRecommandCheck(String classNum, String className);
    }

    public void setOnRecommandCheckListener(OnRecommandCheckListener onRecommandCheckListener) {
        this.onRecommandCheckListener = onRecommandCheckListener;
    }

}
