/*
 * Shows one video category as a vertical list of sub-categories that loads page by page from the
 * server, ten rows per request. It creates the adapter from the first page that arrives. Later
 * pages come from the adapter's load-more callback, which calls fetchData again and appends the
 * results. The nextPage field carries the paging state between these requests. Tapping a row opens
 * VideoMoreActivity for that sub-category. Requests are tagged with the fragment so that onDestroy
 * can cancel any still in flight.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.ScreenUtil;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.VideoClassBean;
import com.brasaro.yunhulu.cloudgourd.bean.VideoType;
import com.brasaro.yunhulu.cloudgourd.bean.base.PageBean;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.GlideHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.VideoMoreActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

import java.util.List;

public class Video2ContentFragment extends GourdBaseFragment {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private Unbinder unbinder;
    private VideoType videoType;
    /**
     * The page number sent with the next request. It starts at 1 in onCreateView and is moved
     * forward only when the server reports another page.
     */
    private int nextPage;
    private BaseQuickAdapter<VideoClassBean, BaseViewHolder> videoClassAdapter;


    /**
     * The parent category travels as a serialized argument, so it survives fragment re-creation.
     * onCreateView reads it back and expects it to be there.
     */
    public static Video2ContentFragment newInstance(VideoType videoType) {
        Video2ContentFragment contentFragment = new Video2ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("videoType", videoType);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Read before fetchData because the request sends this type's id as parent_id.
        videoType = (VideoType) getArguments().getSerializable("videoType");
        nextPage = 1;
        fetchData();
        return view;
    }


    /**
     * Each call fetches one page for the current nextPage. The same method serves the first load
     * and every load-more request, telling the two apart by whether the list already has an
     * adapter.
     */
    private void fetchData() {
        OkGo.<DataResult<PageBean<VideoClassBean>>>post("https://api.service.example/gkl/videoType/listEntity")
                .tag(this)
                .params("page", nextPage)
                .params("parent_id", videoType.getId())
                .params("rows", 10)
                .execute(new JsonCallback<DataResult<PageBean<VideoClassBean>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<PageBean<VideoClassBean>> contentResult) {
                        if (DataResultHelper.checkDataResultNotNull(contentResult)) {
                            PageBean<VideoClassBean> contentBean = contentResult.getData();
                            // No adapter means this is the first successful page, so the list is
                            // built around it. Otherwise the rows are appended to the existing
                            // adapter.
                            if (mRcvContent.getAdapter() == null) {
                                initView(contentBean.getPage());
                            } else {
                                videoClassAdapter.addData(contentBean.getPage());
                            }
                            // For example, if the first response reports a next page of 2, the
                            // next load-more request asks for page 2. When no page follows,
                            // loadMoreEnd stops any further load-more callbacks.
                            if (contentBean.isHanNextPage()) {
                                nextPage = contentBean.getNextPage();
                                videoClassAdapter.loadMoreComplete();
                            } else {
                                videoClassAdapter.loadMoreEnd();
                            }

                        } else if (videoClassAdapter != null) {
                            // An empty or invalid result after the first page marks the load as
                            // failed so the user can retry. Before the adapter exists, there is
                            // nothing to update and the list simply stays empty.
                            videoClassAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Response<DataResult<PageBean<VideoClassBean>>> response) {
                        super.onError(response);
                        // Network or parse errors are handled the same way: the failure is shown
                        // only when a list adapter already exists.
                        if (videoClassAdapter != null) {
                            videoClassAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Sets up the adapter, the load-more and click listeners, the layout manager and the spacing,
     * all around the first page of rows. It runs once per view, on the first successful response.
     */
    private void initView(List<VideoClassBean> list) {
        videoClassAdapter = new BaseQuickAdapter<VideoClassBean, BaseViewHolder>
                (R.layout.item_video_class, list) {

            @Override
            protected void convert(@NonNull BaseViewHolder viewHolder, VideoClassBean item) {
                GlideHelper.loadImgLarge(getContext(), Constant.IMAGE_URL+ item.getPicUrl(),
                        (ImageView) viewHolder.getView(R.id.iv_content));
                viewHolder.setText(R.id.tv_title, item.getVideoValue());
                viewHolder.setText(R.id.tv_fans, String.valueOf(item.getPraiseNum()));
                viewHolder.setText(R.id.tv_visitors, item.getPlayNum()+"人");
            }
        };
        videoClassAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses fetchData, which reads nextPage as it was last set by a
                // successful response.
                fetchData();
            }
        });
        videoClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's current data, which includes pages appended
                // later, so the position matches what is on screen.
                VideoClassBean videoClassBean = (VideoClassBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("title", videoClassBean.getVideoValue());
                bundle.putInt("type_id", videoClassBean.getId());
                bundle.putInt("video_type_id", videoClassBean.getPatentId());
                ActivityUtils.launchActivity(getActivity(), VideoMoreActivity.class, true, bundle);
            }
        });
        mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row gets 10dp of bottom space, converted to pixels. Only the row at
                // adapter position 0 also gets the same space on top, so the list has even gaps
                // above the first row and between rows.
                int bottom = ScreenUtil.dip2px(getContext(), 10.0F);
                int top = 0;
                if (parent.getChildAdapterPosition(view) == 0) {
                    top = bottom;
                }
                outRect.top = top;
                outRect.bottom = bottom;
            }
        });
        mRcvContent.setAdapter(videoClassAdapter);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_video2_content;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancels every request tagged with this fragment, so no callback arrives after the
        // fragment is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
