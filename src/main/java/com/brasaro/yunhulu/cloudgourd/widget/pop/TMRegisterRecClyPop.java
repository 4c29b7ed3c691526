/*
 * Bottom popup that lets the user search trademark classifications by keyword and tick some of
 * them. A search starts from the search button or the keyboard's search action. It posts the text
 * to the trademark service and replaces the shared tmClies list with the reply. dispatchClies then
 * gives that list to the adapter and wires item taps that flip each entry's open or selected flag.
 * Confirming collects the selected entries, passes them to the registered OnCheckedClyListener and
 * dismisses. search and dispatchClies both rely on the adapter created in initView.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.LayoutManagerHelper;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.TMRegisterRecClyAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TMRegisterRecClyPop extends BasePop {
    @BindView(R.id.rv_recommend) RecyclerView rvRecommend;
    @BindView(R.id.iv_search_type) ImageView ivSearchType;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.tv_search) TextView tvSearch;

    /**
     * Current result list, shared by the adapter, the item-click handler and checkedCly. Each
     * successful search replaces it with a new list rather than refilling it, so the adapter has
     * to be handed the new list again.
     */
    private List<TradeMarkClassify> tmClies = new ArrayList<>();
    private TMRegisterRecClyAdapter clyAdapter;
    private OnCheckedClyListener onCheckedClyListener;

    public TMRegisterRecClyPop(Activity activity) {
        super(activity);
    }

    /**
     * A title tap closes without reporting anything. Confirm reports the ticked entries first and
     * only then dismisses.
     */
    @OnClick({R.id.tv_title, R.id.tv_pop_confirm, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                dismissPop();
                break;
            case R.id.tv_pop_confirm:
                checkedCly();
                dismissPop();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * Builds a fresh list, in list order, of the entries whose selected flag is set. With no
     * results at all the listener is not called; with results but nothing ticked it receives an
     * empty list.
     */
    private void checkedCly() {
        if (tmClies == null || tmClies.isEmpty()) return;
        List<TradeMarkClassify> classifies = new ArrayList<>();
        for (TradeMarkClassify tmCly : tmClies) {
            if (tmCly.isSelected()) classifies.add(tmCly);
        }
        if (onCheckedClyListener != null) {
            onCheckedClyListener.onCheckedClies(classifies);
        }
    }

    @Override
    protected void initView(View contentView) {
        // The adapter starts on the empty initial list, so the popup shows no rows until a search
        // returns.
        LayoutManagerHelper.setLinearVer(activity, rvRecommend);
        clyAdapter = new TMRegisterRecClyAdapter();
        clyAdapter.setNewData(tmClies);
        rvRecommend.setAdapter(clyAdapter);

        // The keyboard's search key runs the same search as the button. Returning true consumes
        // that action; other actions fall through to default handling.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void showPop() {
        // Does nothing if the window is missing or already showing, so repeated calls do not
        // stack.
        if (popupWindow == null || popupWindow.isShowing()) return;
        PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
    }

    /**
     * Empty input only shows a prompt toast and sends no request. Otherwise the keyboard is hidden
     * and the text is posted as the "value" parameter, with a dialog callback tied to the
     * activity.
     */
    private void search() {
        String search = etSearch.getText().toString();
        if (TextUtils.isEmpty(search)) {
            ToastUtil.shortToast("请输入您要搜索的分类");
            return;
        }
        PhoneUtils.hideSoftKeyboard(activity, tvSearch);
        OkGo.<DataResult<List<TradeMarkClassify>>>post(Constant.TradeMarkService)
                .params("value", search)
                .execute(new DialogCallback<DataResult<List<TradeMarkClassify>>>(activity) {
                    @Override
                    protected void onRequestSuccess(DataResult<List<TradeMarkClassify>> result) {
                        // Non-empty and empty replies both show the list; the empty case adds a
                        // "nothing found" toast. When the result check fails, the old list and
                        // adapter stay as they were and only that toast appears.
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            tmClies = result.getData();
                            if (tmClies.isEmpty()) {
                                emptyCly();
                                dispatchClies();
                            } else {
                                fullCly();
                                dispatchClies();
                            }
                        } else emptyCly();
                    }

                    @Override
                    protected void onRequestError(DataResult<List<TradeMarkClassify>> result) {
                        super.onRequestError(result);
                        // After the base error handling, a generic request-error toast is shown.
                        ToastUtil.shortToast(R.string.request_error);
                    }
                });
    }

    /**
     * Gives the adapter the new list and re-registers the child-click handler. The handler looks
     * up the tapped row in tmClies by position, so the adapter and tmClies must stay the same
     * list.
     */
    private void dispatchClies() {
        clyAdapter.setNewData(tmClies);
        clyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TradeMarkClassify classify = tmClies.get(position);
            switch (view.getId()) {
                // Tapping the type text or the fold icon toggles expansion. The checkbox toggles
                // selection, which is the flag checkedCly later reads.
                case R.id.tv_type:
                case R.id.iv_fold:
                    classify.setOpen(!classify.isOpen());
                    break;
                case R.id.cb_choice:
                    classify.setSelected(!classify.isSelected());
                    break;
            }
            // A full refresh, so the toggled flag is redrawn whichever row changed.
            clyAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Same visibility as fullCly (list shown, search-type image hidden), plus a toast saying no
     * classification was found.
     */
    private void emptyCly() {
        rvRecommend.setVisibility(View.VISIBLE);
        ivSearchType.setVisibility(View.GONE);
        ToastUtil.shortToast("未查询到分类");
    }

    private void fullCly() {
        rvRecommend.setVisibility(View.VISIBLE);
        ivSearchType.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_recommend_classify;
    }

    public void setOnCheckedClyListener(OnCheckedClyListener onCheckedClyListener) {
        this.onCheckedClyListener = onCheckedClyListener;
    }

    /**
     * Receives the ticked classifications on confirm; the list may be empty.
     */
    public interface OnCheckedClyListener {
        void onCheckedClies(List<TradeMarkClassify> tmClies);
    }

}
