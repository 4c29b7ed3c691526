/*
 * Shows the user's collected patents as a paged list, filtered by a four-tab type selector, with
 * an edit mode for choosing and deleting entries. initView wires the RecyclerView adapter,
 * pull-to-refresh, load-more, item-child clicks and tab selection. Refresh and load-more both go
 * through getDataRequest, which posts the current page and type and hands results to
 * dispatchQueryResults. Selection state is kept both as each MallPatentPage's selected flag and as
 * ids in checkTMs, and clickItem and allStatusChange keep the two in step. Deletions go through
 * delete, which on success either removes one row or reloads from page 1.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.MallPatentCollectAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.MallPatent;
import com.brasaro.yunhulu.cloudgourd.bean.MallPatentPage;
import com.brasaro.yunhulu.cloudgourd.entity.TabEntity;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class NewPatentCollectActivity extends GourdBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.cb_choice)
    CheckBox cbChoice;
    @BindView(R.id.rl_selected_all)
    RelativeLayout rlSelectedAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_editor)
    LinearLayout llEditor;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_results)
    RecyclerView rvResults;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.ctl_tab_layout)
    CommonTabLayout ctlTabLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.rl_editor)
    RelativeLayout rlEditor;
    private MallPatentCollectAdapter mallPatentCollectAdapter;
    /**
     * True while the editor bar is shown; it decides whether tapping a row body selects it or
     * opens its detail page, and it is copied into the adapter whenever it changes.
     */
    private boolean editMode;
    /**
     * Holds the delete-confirmation popup so the confirm and cancel listeners can dismiss it; each
     * call to confirm replaces it with a new one.
     */
    private PopupWindow mPopupWindow;
    List<String> mStringList = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The 1-based page sent to the server. Load-more increments it before requesting, and a failed
     * request steps it back, so the next load-more asks for the same page again.
     */
    private int mPageNo = 1;
    /**
     * Empty for the first tab; the tab listener sets it to the code for the chosen tab, and it is
     * sent as the type parameter of every list request.
     */
    private String mType = ""; //类别
    /**
     * Ids of the selected rows, which must match the rows whose selected flag is set, since
     * deleteMulti builds its id string from this list and not from the adapter.
     */
    private List<Long> checkTMs = new ArrayList<>();//选择列表
    /**
     * Incremented for each list request. Each callback compares it with the value it captured, so
     * only the newest request touches the list, the empty view or the refresh layout. Example:
     * switching tabs during a load-more issues seq 5 after 4, and the late reply to 4 is then
     * dropped.
     */
    private int mRequestSeq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_collect);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        initView();
    }

    private void initView() {
        mallPatentCollectAdapter = new MallPatentCollectAdapter();
        rvResults.setLayoutManager(new LinearLayoutManager(this));
        rvResults.setNestedScrollingEnabled(false);
        rvResults.addItemDecoration(new DividerItemDecoration(this, 0, 1, getResources().getColor(R.color.bg_color)));
        rvResults.setAdapter(mallPatentCollectAdapter);
        /**
         * 设置智能刷新控件
         */
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onRequestError rolls it back if the
                // load fails.
                mPageNo++;
                getDataRequest();
            }
        });

        //item子控件事件
        mallPatentCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item is ignored, so a click on a position with no data does nothing.
                MallPatentPage mallPatentPage = mallPatentCollectAdapter.getItem(position);
                if (mallPatentPage == null) {
                    return;
                }
                //跳转详情
                if (view.getId() == R.id.ll_layout) {
                    // In edit mode, tapping the row body toggles its selection just like the
                    // checkbox. Otherwise it opens the selling-info screen with the item passed
                    // under the "Bundle" key.
                    if (editMode) {
                        clickItem(mallPatentPage);
                    } else {
                        ActivityUtils.launchActivity(NewPatentCollectActivity.this, MallPatentSellingInfoActivity.class, true, "Bundle", mallPatentPage);
                    }
                }
                //item选择
                if (view.getId() == R.id.cb_choice) {
                    clickItem(mallPatentPage);
                }
                //单个删除
                if (view.getId() == R.id.tv_delete) {
                    // A single delete sends only this id and passes the adapter position, so on
                    // success the row can be removed locally without a reload.
                    String ids = String.valueOf(mallPatentPage.getId());
                    delete(ids, position);
                }
            }
        });
        // The first load starts while mType is still empty, so the initial list is the unfiltered
        // one that matches tab 0.
        refresh();
        // The titles are added in the same order in which the tab listener maps positions to type
        // codes; reordering one requires reordering the other.
        mTitle.clear();
        mTitle.add("全部");
        mTitle.add("外观专利");
        mTitle.add("实用新型");
        mTitle.add("发明专利");
        mTabEntities.clear();
        for (int i = 0; i < mTitle.size(); i++) {
            mTabEntities.add(new TabEntity(mTitle.get(i)));
        }
        ctlTabLayout.setTabData(mTabEntities);
        ctlTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 clears the filter and positions 1 to 3 set a type code. Any other
                // position leaves mType unchanged.
                if (position == 0) {
                    mType = "";
                } else if (position == 1) {
                    mType = "A1";
                } else if (position == 2) {
                    mType = "A2";
                } else if (position == 3) {
                    mType = "A3";
                }
                // Switching tabs reloads from page 1 and leaves edit mode. The manage label is
                // reset to "管理" because manageClick decides its direction from that label text.
                refresh();
                tvManage.setText("管理");
                mStringList.clear();
                llEditor.setVisibility(View.GONE);
                editMode = false;
                mallPatentCollectAdapter.setEditMode(editMode);
                mallPatentCollectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void clickItem(MallPatentPage mallPatentPage) {
        // The flag and the id list are flipped together. Example: with 10 rows loaded and 9
        // chosen, choosing the tenth brings checkTMs to 10, which equals the item count and checks
        // the select-all box.
        mallPatentPage.setSelected(!mallPatentPage.isSelected());
        if (checkTMs.contains(mallPatentPage.getId())) {
            // The id is removed at the index that indexOf finds, so the matching value is taken
            // out of the list.
            checkTMs.remove(checkTMs.indexOf(mallPatentPage.getId()));
        } else {
            checkTMs.add(mallPatentPage.getId());
        }
        cbChoice.setChecked(checkTMs.size() == mallPatentCollectAdapter.getItemCount());
        mallPatentCollectAdapter.notifyDataSetChanged();
    }

    private void refresh() {
        // The page is reset before the request is built, so the request posts page 1.
        mPageNo = 1;
        getDataRequest();
        // The selection is cleared right away rather than when the response arrives, so old
        // choices never carry over into the reloaded list.
        checkTMs.clear();
        allStatusChange(false);
        mallPatentCollectAdapter.notifyDataSetChanged();
    }

    private void getDataRequest() {
        // Captured in a final local so that every callback below can tell whether a newer request
        // was issued after this one.
        final int seq = ++mRequestSeq;
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<MallPatent>>post(Constant.NewPatentCollectionList)
                .params("token", token)
                .params("page", mPageNo)
                .params("rows", 10)
                .params("type", mType)
                .execute(new JsonCallback<DataResult<MallPatent>>() {
                    @Override
                    public void onStart(Request<DataResult<MallPatent>, ? extends Request> request) {
                        super.onStart(request);
                        // The loading dialog appears only for a fresh load. Load-more relies on
                        // the refresh layout's own footer. On page 1 the no-more-data flag is
                        // cleared, so the list can page again.
                        if (mPageNo == 1) {
                            showLoading();
                            refreshLayout.resetNoMoreData();
                        }
                    }

                    @Override
                    protected void onRequestSuccess(DataResult<MallPatent> result) {
                        // A reply to a superseded request is ignored entirely.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (result != null && result.isSucc() && result.getData() != null) {
                            List<MallPatentPage> mallTMs = result.getData().getPage();
                            int totalRecord = result.getData().getTotalRecord();
                            // An empty or missing page only changes the screen on page 1; on later
                            // pages, rows that are already shown stay in place.
                            if (mallTMs == null || mallTMs.isEmpty()) {
                                showEmptyWhenRefresh();
                                return;
                            }
                            hideNull();
                            // The manage button appears only once there is data;
                            // showEmptyWhenRefresh hides it again when page 1 comes back empty.
                            tvManage.setVisibility(View.VISIBLE);
                            dispatchQueryResults(mallTMs, totalRecord);
                        } else {
                            showEmptyWhenRefresh();
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<MallPatent> result) {
                        super.onRequestError(result);
                        if (seq != mRequestSeq) {
                            return;
                        }
                        showEmptyWhenRefresh();
                        // The failed page is rolled back so the next load-more retries it; page 1
                        // is never lowered.
                        if (mPageNo > 1) {
                            mPageNo--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // On page 1 the loading dialog is hidden.
                        if (mPageNo == 1) {
                            hideLoading();
                        }
                        // Both finish calls run whichever gesture started the load, so neither the
                        // header nor the footer is left spinning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void dispatchQueryResults(List<MallPatentPage> newData, int totalCount) {
        // On page 1 the list is replaced, and on later pages it is appended to. When the adapter's
        // count equals the server's total, paging is marked finished. Example: a total of 23 with
        // 10-row pages ends after page 3, since 10 + 10 + 3 = 23.
        if (mPageNo == 1) {
            mallPatentCollectAdapter.setNewData(newData);
            if (mallPatentCollectAdapter.getItemCount() == totalCount) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            mallPatentCollectAdapter.addData(newData);
            mallPatentCollectAdapter.notifyDataSetChanged();
            if (mallPatentCollectAdapter.getItemCount() == totalCount) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void showEmptyWhenRefresh() {
        // Only a first-page load switches to the empty view; an empty or failed load-more keeps
        // the rows that are already shown.
        if (mPageNo == 1) {
            showNull();
            tvManage.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.cb_choice, R.id.rl_selected_all, R.id.tv_delete, R.id.tv_manage})
    public void onViewClicked(View view) {
        // Every bound click arrives here and is routed by the view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                ActivityUtils.launchActivity(NewPatentCollectActivity.this, SearchPatentCollectionActivity.class, true);
                break;
            case R.id.tv_delete:
                checkDelete();
                break;
            case R.id.cb_choice:
                // The box has already toggled itself, so its state is applied as it is.
                allStatusChange(cbChoice.isChecked());
                break;
            case R.id.rl_selected_all:
                // The select-all state is applied from the negated box state, and the box is
                // set to match.
                allStatusChange(!cbChoice.isChecked());
                break;
            case R.id.tv_manage:
                manageClick();
                break;
            default:
                break;
        }
    }

    private void manageClick() {
        // The current label sets the direction: "管理" enters edit mode and shows the editor bar,
        // and any other text leaves it. In both cases all selections are cleared afterwards.
        String tempStr = tvManage.getText().toString();
        if ("管理".equals(tempStr)) {
            editMode = true;
            tvManage.setText("取消管理");
            llEditor.setVisibility(View.VISIBLE);
        } else {
            editMode = false;
            tvManage.setText("管理");
            llEditor.setVisibility(View.GONE);
        }
        mallPatentCollectAdapter.setEditMode(editMode);
        allStatusChange(false);
    }

    /**
     * 全选和 全不选
     */
    private void allStatusChange(boolean isSelectAll) {
        // checkTMs is rebuilt from scratch. With true, every loaded row's id is added in list
        // order; with false, the list stays empty. Each row's flag and the box are set to the same
        // value.
        checkTMs.clear();
        cbChoice.setChecked(isSelectAll);
        for (MallPatentPage mallPatentPage : mallPatentCollectAdapter.getData()) {
            mallPatentPage.setSelected(isSelectAll);
            if (isSelectAll) {
                checkTMs.add(mallPatentPage.getId());
            }
        }
        mallPatentCollectAdapter.notifyDataSetChanged();
    }

    private void deleteMulti() {
        // The selected ids are joined with commas and the trailing comma is dropped, so ids 3, 7
        // and 9 become "3,7,9". Position -1 marks the call to delete as a bulk delete.
        StringBuilder ids = new StringBuilder();
        for (Long id : checkTMs) {
            ids.append(id).append(",");
        }
        if (ids.toString().contains(",")) {
            ids.deleteCharAt(ids.lastIndexOf(","));
        }
        delete(ids.toString(), -1);
    }

    private void checkDelete() {
        // A bulk delete needs at least one selection; with none, a toast is shown and no popup
        // opens.
        if (checkTMs.size() == 0) {
            ToastUtil.shortToast("请先选择要删除的商标");
            return;
        }
        confirm();
    }

    private void confirm() {
        // Each call inflates a new popup centred on the screen. Both buttons dismiss it first, and
        // only confirm goes on to deleteMulti.
        View contentView = LayoutInflater.from(NewPatentCollectActivity.this).inflate(R.layout.popup_delete_collectiion, null);
        mPopupWindow = new PopupWindow(contentView);
        PopupWindowUtils.showPopupWindowCenter(contentView, mPopupWindow, NewPatentCollectActivity.this);
        View tv_cancel = contentView.findViewById(R.id.tv_cancel);//取消
        View tv_confirm = contentView.findViewById(R.id.tv_confirm);//确认


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                deleteMulti();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    private void delete(String ids, int position) {
        // The ids are posted as a comma-separated string through a callback that shows a dialog.
        // position is the adapter index for a single-row delete, or -1 for a bulk delete.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post(Constant.NewPatentDeleteCollection)
                .params("token", token)
                .params("ids", ids)
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        ToastUtil.shortToast(getErrorMsg("删除成功", result));
                        // A bulk delete clears every selection. A single delete drops only its own
                        // id, and Long.valueOf can parse it because that path always passes one
                        // id.
                        if (position == -1) {
                            checkTMs.clear();
                        } else {
                            checkTMs.remove(Long.valueOf(ids));
                        }
                        // A single delete removes just its row and reloads only once the list is
                        // empty. A bulk delete always reloads from page 1, because several rows at
                        // scattered positions are gone.
                        if (position != -1) {
                            mallPatentCollectAdapter.remove(position);
                            if (mallPatentCollectAdapter.getItemCount() == 0) {
                                refresh();
                            }
                        } else {
                            refresh();
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        // A failed delete changes neither the list nor the selection; it only
                        // shows the server's message or the fallback text.
                        ToastUtil.shortToast(getErrorMsg("删除错误", result));
                    }
                });
    }
}
