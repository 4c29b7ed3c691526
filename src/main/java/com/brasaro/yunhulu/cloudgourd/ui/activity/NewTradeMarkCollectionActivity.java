/*
 * Lists collected trademarks through BaseListActivity. The token is the only request parameter,
 * replies are parsed with the Gson type from getDataType, and createAdapter wires two row
 * callbacks. A row tap opens NewMallTMDetailActivity with the tapped bean. The delete button sends
 * that bean's id to NewMallNetWork.DeleteCollection and calls refresh() when the reply reports
 * success, so the list is fetched again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.NewTradeMarkCollectionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.cloudgourd.network.NewMallNetWork;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseListActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 商标收藏列表：点击进入商城详情，删除按钮取消收藏后重新加载
 */
public class NewTradeMarkCollectionActivity extends BaseListActivity<NewTradeMarkMallBean.DataBean.PageBean> {

    @Override
    protected String getTitleText() {
        return "商标收藏";
    }

    @Override
    protected String getUrl() {
        return Constant.NewTradeMarkCollection;
    }

    @Override
    protected void putParams(PostRequest<?> request) {
        request.params("token", token());
    }

    @Override
    protected Type getDataType() {
        // The anonymous TypeToken subclass keeps the full generic type DataResult<PageBean<...>>
        // at run time, which a plain class literal would lose to erasure. The element type here
        // must match the list type the adapter receives.
        return new TypeToken<DataResult<PageBean<NewTradeMarkMallBean.DataBean.PageBean>>>() {
        }.getType();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(final List<NewTradeMarkMallBean.DataBean.PageBean> list) {
        // Both listeners read from the same list object the adapter was built with, so a reported
        // position is looked up in the data the adapter holds.
        NewTradeMarkCollectionAdapter adapter = new NewTradeMarkCollectionAdapter(this, list);
        adapter.setOnLayoutItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplication(), NewMallTMDetailActivity.class);
                // The whole bean travels as an intent extra, so its class has to be Serializable
                // or Parcelable for this putExtra call to compile.
                intent.putExtra("Bundle", list.get(position));
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
        adapter.setOnDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                delete(String.valueOf(list.get(position).getId()));
            }
        });
        return adapter;
    }

    private void delete(String id) {
        NewMallNetWork.DeleteCollection(this, token(), id, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean bean) {
                // The server message is shown whether the delete worked or not. Only a success
                // calls refresh(), so a rejected delete leaves the list unchanged.
                showToast(bean.getMsg());
                if (bean.isSucc()) {
                    refresh();
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                showToast(respondBean.getMsg());
            }
        });
    }
}
