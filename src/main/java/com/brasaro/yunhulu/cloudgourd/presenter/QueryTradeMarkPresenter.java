/*
 * Issues the trademark search requests through OkGo: classification by keyword, the top-level type
 * list, risk tips, identical-name and similar-name searches with paging and optional filters,
 * subclass listing and cross-class lookup. Each method posts one request tagged with this
 * presenter, so cancel() aborts all pending ones at once, and passes the response to the matching
 * view interface. Each constructor fills only some of the views. Every callback except
 * queryTradeMarkType's checks its view for null first, so a method whose view was not supplied
 * drops its result.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.CrossClass;
import com.brasaro.yunhulu.cloudgourd.bean.QueryResult;
import com.brasaro.yunhulu.cloudgourd.bean.QueryRiskTip;
import com.brasaro.yunhulu.cloudgourd.bean.SubClass;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkType;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.view.QueryAllTypesView;
import com.brasaro.yunhulu.cloudgourd.view.QueryTradeView;
import com.brasaro.yunhulu.cloudgourd.view.query.QueryApproxmateView;
import com.brasaro.yunhulu.cloudgourd.view.query.QueryCrossClassView;
import com.brasaro.yunhulu.cloudgourd.view.query.QueryRiskTipView;
import com.brasaro.yunhulu.cloudgourd.view.query.QuerySampleView;
import com.brasaro.yunhulu.cloudgourd.view.query.QuerySubClassView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.List;

public class QueryTradeMarkPresenter extends BasePresenter {
    //查询实体类别
    private QueryTradeView queryTradeView;
    //查询主体类型
    private QueryAllTypesView queryAllTypesView;
    //风险提示
    private QueryRiskTipView queryRiskTipView;
    //相同
    private QuerySampleView querySampleView;
    //近似
    private QueryApproxmateView queryApproxmateView;
    //查询小类
    private QuerySubClassView querySubClassView;
    //查询查查询分类是否跨类
    private QueryCrossClassView queryCrossClassView;

    /**
     * Supplies the views for queryTradeMarkType and queryCrossClass; all other views stay null.
     */
    public QueryTradeMarkPresenter(QueryTradeView queryTradeView, QueryCrossClassView queryCrossClassView) {
        this.queryTradeView = queryTradeView;
        this.queryCrossClassView = queryCrossClassView;
    }

    /**
     * With this constructor only queryRisk has a view to report to.
     */
    public QueryTradeMarkPresenter(QueryRiskTipView queryRiskTipView) {
        this.queryRiskTipView = queryRiskTipView;
    }

    /**
     * Supplies the views for the identical and similar searches, subclass listing and cross-class
     * lookup; queryTradeView and queryRiskTipView stay null.
     */
    public QueryTradeMarkPresenter(QuerySampleView querySampleView, QuerySubClassView querySubClassView,
                                   QueryApproxmateView queryApproxmateView, QueryCrossClassView queryCrossClassView) {
        this.querySampleView = querySampleView;
        this.querySubClassView = querySubClassView;
        this.queryApproxmateView = queryApproxmateView;
        this.queryCrossClassView = queryCrossClassView;
    }

    /**
     * @param keyword 输入的关键字
     */
    public void queryTradeMarkType(String keyword) {
        // The keyword is sent as value; the error path tells the view only that the query failed,
        // with no message.
        OkGo.<DataResult<List<TradeMarkClassify>>>post(Constant.TradeMarkService)
                .params("value", keyword)
                .tag(this)
                .execute(new JsonCallback<DataResult<List<TradeMarkClassify>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<TradeMarkClassify>> result) {
                        // Neither isSucc() nor the view is checked here, so callers must build
                        // this presenter with the first constructor before using this method.
                        queryTradeView.querySuccess(result.getData());
                    }

                    @Override
                    protected void onRequestError(DataResult<List<TradeMarkClassify>> result) {
                        super.onRequestError(result);
                        queryTradeView.queryFail();
                    }
                });
    }

    public void queryAllTypes() {
        // parentid is fixed at "1", so each call requests the same list.
        OkGo.<DataResult<List<TradeMarkType>>>post(Constant.TradeMarkType)
                .params("parentid", "1")
                .tag(this)
                .execute(new JsonCallback<DataResult<List<TradeMarkType>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<TradeMarkType>> result) {
                        if (queryAllTypesView != null) {
                            queryAllTypesView.queryAllTypesSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<List<TradeMarkType>> result) {
                        super.onRequestError(result);
                        if (queryAllTypesView != null) {
                            queryAllTypesView.queryAllTypesFail();
                        }
                    }
                });
    }

    public void queryRisk(String value) {
        // The risk lookup posts to a fixed absolute address instead of a Constant entry.
        OkGo.<DataResult<List<QueryRiskTip>>>post("https://api.trademark-service.example/disable/trademark/index")
                .params("value", value)
                .tag(this)
                .execute(new JsonCallback<DataResult<List<QueryRiskTip>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<QueryRiskTip>> result) {
                        if (queryRiskTipView != null) {
                            queryRiskTipView.onRiskTipSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<List<QueryRiskTip>> result) {
                        super.onRequestError(result);
                        if (queryRiskTipView != null) {
                            // The view receives an empty string, so no server message reaches it
                            // on failure.
                            queryRiskTipView.onRiskTipFail("");
                        }
                    }
                });

    }

    /**
     * Filters are optional. Empty relation_type, small_classes or group_types and a status of -1
     * leave those parameters out, while token, name, page and rows are always sent. For example,
     * status 0 adds status=0, but status -1 sends no status at all.
     */
    public void querySample(final boolean isShowLoading, String name, String group_types, String relation_type,
                            String small_classes, int status, String page_index, String pageSize) {
        PostRequest<DataResult<QueryResult>> querySampleRequest =
                OkGo.<DataResult<QueryResult>>post("https://api.trademark-service.example/search/new_trademark/sameSearch");
        // The token is read from preferences on every call, with "" given as the default.
        querySampleRequest.params("token", String.valueOf(PreferencesUtils.get("token", "")))
                .params("name", name)
                .params("page", page_index)
                .params("rows", pageSize)
                .tag(this);
        if (!TextUtils.isEmpty(relation_type)) {
            querySampleRequest.params("relation_type", relation_type);
        }
        if (!TextUtils.isEmpty(small_classes)) {
            querySampleRequest.params("small_classes", small_classes);
        }
        // -1 means no status filter; any other int, including 0, is sent.
        if (status != -1) {
            querySampleRequest.params("status", status);
        }
        if (!TextUtils.isEmpty(group_types)) {
            querySampleRequest.params("group_types", group_types);
        }

        querySampleRequest.execute(new JsonCallback<DataResult<QueryResult>>() {
            @Override
            protected void onRequestSuccess(DataResult<QueryResult> result) {
                // A reply with isSucc() false is routed into onRequestError, so the view sees one
                // failure path for server rejections and transport errors alike.
                if (result != null && result.isSucc()) {
                    if (querySampleView != null) {
                        querySampleView.querySampleSuccess(isShowLoading, result);
                    }
                } else {
                    // This calls the override below, which also runs the base class handling for
                    // the rejected result.
                    onRequestError(result);
                }
            }

            @Override
            protected void onRequestError(DataResult<QueryResult> result) {
                super.onRequestError(result);
                if (querySampleView != null) {
                    // The server message is preferred; "查询失败" is used only when result or its
                    // message is null, so an empty message is passed on as is.
                    querySampleView.querySampleFail(isShowLoading,
                            result != null && result.getMsg() != null ? result.getMsg() : "查询失败");
                }
            }
        });
    }

    /**
     * Same flow as querySample against the similar-name endpoint, with one more optional filter,
     * like_num; isShowLoading is handed back unchanged to the view in both outcomes.
     */
    public void queryApproximate(final boolean isShowLoading, String name, String group_types, int like_num,
                                 String relation_type, String small_classes, int status,
                                 String page_index, String pageSize) {
        PostRequest<DataResult<QueryResult>> queryApproximateRequest =
                OkGo.<DataResult<QueryResult>>post("https://api.trademark-service.example/search/new_trademark/likeSearch");
        queryApproximateRequest.params("token",
                String.valueOf(PreferencesUtils.get("token", "")))
                .params("name", name)
                .params("page", page_index)
                .params("rows", pageSize)
                .tag(this);
        if (!TextUtils.isEmpty(group_types)) {
            queryApproximateRequest.params("group_types", group_types);
        }
        // like_num follows the status rule: -1 means not sent, so like_num 3 adds like_num=3.
        if (like_num != -1) {
            queryApproximateRequest.params("like_num", like_num);
        }
        if (!TextUtils.isEmpty(relation_type)) {
            queryApproximateRequest.params("relation_type", relation_type);
        }
        if (!TextUtils.isEmpty(small_classes)) {
            queryApproximateRequest.params("small_classes", small_classes);
        }
        if (status != -1) {
            queryApproximateRequest.params("status", status);
        }


        queryApproximateRequest.execute(new JsonCallback<DataResult<QueryResult>>() {
            @Override
            protected void onRequestSuccess(DataResult<QueryResult> result) {
                // As in querySample, an unsuccessful reply is turned into the error callback
                // below.
                if (result != null && result.isSucc()) {
                    if (queryApproxmateView != null) {
                        queryApproxmateView.queryApproximateSuccess(isShowLoading, result);
                    }
                } else {
                    onRequestError(result);
                }
            }

            @Override
            protected void onRequestError(DataResult<QueryResult> result) {
                super.onRequestError(result);
                if (queryApproxmateView != null) {
                    queryApproxmateView.queryApproximateFail(isShowLoading,
                            result != null && result.getMsg() != null ? result.getMsg() : "查询失败");
                }
            }
        });
    }

    public void querySubClass(String parentId) {
        // parentId is sent under the name groupNum.
        OkGo.<DataResult<List<SubClass>>>post("https://api.trademark-service.example/trademark/classes/index")
                .tag(this)
                .params("groupNum", parentId)
                .execute(new JsonCallback<DataResult<List<SubClass>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<SubClass>> result) {
                        if (querySubClassView != null) {
                            querySubClassView.querySubClassSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<List<SubClass>> result) {
                        super.onRequestError(result);
                        if (querySubClassView != null) {
                            // Unlike the other fallbacks, "暂无小类" is also used when the message is
                            // empty, not only when it is null.
                            querySubClassView.querySubClassFail(result != null && !TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : "暂无小类");
                        }
                    }
                });
    }

    /**
     * 查询小类可跨类查询的类
     *
     * @param smallClass 小类id
     */
    public void queryCrossClass(String smallClass) {
        // On success the view gets the whole DataResult, including its status and message, rather
        // than just the list.
        OkGo.<DataResult<List<CrossClass>>>post("https://api.trademark-service.example/trademark/classes/crossList")
                .tag(this)
                .params("small_class", smallClass)
                .execute(new JsonCallback<DataResult<List<CrossClass>>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<List<CrossClass>> result) {
                        if (queryCrossClassView != null) {
                            queryCrossClassView.queryCrossClassSuccess(result);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<List<CrossClass>> result) {
                        super.onRequestError(result);
                        if (queryCrossClassView != null) {
                            queryCrossClassView.queryCrossClassFail(result != null && result.getMsg() != null ? result.getMsg() : "未查询到分类");
                        }
                    }
                });
    }

    @Override
    public void cancel() {
        // Cancels every pending request tagged with this presenter, and each of the seven query
        // methods tags its request.
        OkGo.getInstance().cancelTag(this);
    }


}
