/*
 * Generic list popup shown at the top on popup_selector: subclasses supply optionTitle for each
 * row's text and onSelected for a tapped item, while the adapter built in the constructor holds
 * the rows. showQuestionList loads the list from the server for one live session using the saved
 * token and opens the popup once the data arrives.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ChatQuestionBean;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.presenter.EventPresenter;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public abstract class PopupSelector<T> extends BasePopupWindow {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    /**
     * Read once at construction; later token changes are not picked up.
     */
    private final String token;
    private final BaseQuickAdapter<T, BaseViewHolder> mQuickAdapter;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_selector);
    }

    public PopupSelector(Context context) {
        super(context);
        token = StringUtils.toString(PreferencesUtils.get("token", ""));
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.TOP);
        mRcvContent.setLayoutManager(new LinearLayoutManager(context));
        mQuickAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_selector) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                // Row text comes from the subclass with the row's adapter position; this runs at
                // bind time, after construction, so optionTitle may use subclass state.
                helper.setText(R.id.tv_content, optionTitle(item, helper.getAdapterPosition()));
            }
        };
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tracking event with fixed labels is sent before the subclass handles the
                // choice; the popup is not dismissed here, and the item is passed on as T by an
                // unchecked cast.
                EventPresenter.sendEvent("向主播提问", "直播");
                onSelected((T) adapter.getData().get(position));
            }
        });
        mRcvContent.setAdapter(mQuickAdapter);
    }

    protected abstract void onSelected(T t);

    protected abstract String optionTitle(T t, int position);

    public void showQuestionList(String liveInfoId, final View anchor) {
        OkGo.<DataResult<List<ChatQuestionBean>>>post("https://api.service.example//live/liveQuestion/listByLiveId")
                .params("token", token)
                .params("liveInfoId", liveInfoId)
                .execute(new JsonCallback<DataResult<List<ChatQuestionBean>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<ChatQuestionBean>> dataResult) {
                        // The raw List cast skips generic checks, so a subclass using this method
                        // must have T as ChatQuestionBean; any other T fails with
                        // ClassCastException in optionTitle or onSelected.
                        mQuickAdapter.setNewData((List) dataResult.getData());
                        showPopupWindow(anchor);
                    }
                });
    }
}
