/*
 * Shows paged trademark search results for a direct or a cross-class query, with a right-hand
 * drawer for filtering by class, status and similarity. onCreate binds the views, reads the intent
 * extras into from, queryType and the class strings, then asks the presenter for the class list
 * and the first page. The presenter answers through the four view interfaces. The success
 * callbacks update the total label, the footers and tradeMarkList, which the list adapter shares.
 * Drawer buttons only change filter fields, and the confirm button reruns page one with them;
 * pull-to-refresh and later pages keep reusing the class string that confirm stored.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.DensityUtils;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.LogUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.business.widget.refreshView.ClassicRefreshHeaderView;
import com.brasaro.yunhulu.business.widget.refreshView.LoadMoreFooterView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.QueryResultSubClassAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.SearchTradeMarkAdapterTemp;
import com.brasaro.yunhulu.cloudgourd.bean.CrossClass;
import com.brasaro.yunhulu.cloudgourd.bean.QueryResult;
import com.brasaro.yunhulu.cloudgourd.bean.QueryTradeMark;
import com.brasaro.yunhulu.cloudgourd.bean.SubClass;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.helper.MultiCrossClassChoiceHelper;
import com.brasaro.yunhulu.cloudgourd.presenter.QueryTradeMarkPresenter;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.view.query.QueryApproxmateView;
import com.brasaro.yunhulu.cloudgourd.view.query.QueryCrossClassView;
import com.brasaro.yunhulu.cloudgourd.view.query.QuerySampleView;
import com.brasaro.yunhulu.cloudgourd.view.query.QuerySubClassView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @desc 普通查询的结果
 */
public class ApproximateQueryResultActivity extends GourdBaseActivity implements QuerySampleView, QueryApproxmateView, QuerySubClassView, QueryCrossClassView, OnRefreshListener, OnLoadMoreListener {
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_screen)
	TextView tvScreen;
	@BindView(R.id.dl_layout)
	DrawerLayout dlLayout;
	@BindView(R.id.irv_results)
	IRecyclerView irvResults;
	@BindView(R.id.iv_query_guide)
	ImageView ivQueryGuide;
	@BindView(R.id.rv_trade_sub_type)
	RecyclerView rvTradeSubType;
	@BindView(R.id.tv_trade_total)
	TextView tvTradeTotal;
	@BindView(R.id.tv_status)
	TextView tvStatus;
	@BindView(R.id.btn_status_all)
	TextView btnStatusAll;
	@BindView(R.id.btn_status_verify)
	TextView btnStatusVerify;
	@BindView(R.id.btn_status_invalid)
	TextView btnStatusInvalid;
	@BindView(R.id.btn_status_complete)
	TextView btnStatusComplete;
	@BindView(R.id.btn_90_percent)
	TextView btn90Percent;
	@BindView(R.id.btn_100_percent)
	TextView btn100Percent;
	@BindView(R.id.tv_cancel)
	TextView tvCancel;
	@BindView(R.id.tv_sure)
	TextView tvSure;
	@BindView(R.id.tv_trade_type)
	TextView tvTradeType;
	@BindView(R.id.tv_similar)
	TextView tvSimilar;
	@BindView(R.id.ll_status)
	LinearLayout llStatus;
	@BindView(R.id.rl_layout_right)
	RelativeLayout rlLayoutRight;
	@BindView(R.id.tv_similar_explain)
	TextView tvSimilarExplain;
	@BindView(R.id.ll_btns)
	LinearLayout llBtns;
	@BindView(R.id.rl_content)
	RelativeLayout rlContent;
	private LoadMoreFooterView loadMoreFooterView;
	//无数据footerview
	private TextView tvNoData;
	/**
	 * Page index starting at 1. It is reset to 1 on every refresh and increased by one for each
	 * load-more, then sent to the presenter as a string.
	 */
	private int pageNum = 1;
	private QueryTradeMarkPresenter queryTradeMarkPresenter;
	private SearchTradeMarkAdapterTemp searchTradeMarkAdapterTemp;
	//查询方式
	private int queryType;
	//查询来源（0：直接查询；1：交叉查询）
	private int from;
	private String tradeMarkName = "";
	private String groupType = "";
	//商标分类
	private String subClass;
	/**
	 * Shared with the adapter built in notifyData. On refresh it is replaced by the page list that
	 * came back, so no other object should keep a reference to an older list.
	 */
	private List<QueryTradeMark> tradeMarkList = new ArrayList<>();
	//已选择的分类
	private final Set<Integer> subClassChoices = new HashSet<>();
	//已选择的状态
	private int statusChoices = -1;
	//100%,90%
	private boolean enable100;
	private boolean enable90;
	//分类信息
	private List<SubClass> subClassList = new ArrayList<>();
	//90,100
	private int likeNum = -1;
	private MultiCrossClassChoiceHelper multiCrossClassChoiceHelper;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_approximate_query_result);
		// Binding has to come before init, because init sets up the bound irvResults at once.
		ButterKnife.bind(this);
		setStatusBarColor(getResources().getColor(R.color.blue_bg));
		init();
		initView();
	}

	private void init() {
		// If there are no extras, from and queryType stay 0, the two name strings stay "", and
		// subClass stays null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			from = extras.getInt("from", 0);
			queryType = extras.getInt("query_type", 0);
			tradeMarkName = extras.getString("trade_mark_name", "");
			groupType = extras.getString("group_type", "");
			subClass = extras.getString("sub_class", "");
		}
		multiCrossClassChoiceHelper = new MultiCrossClassChoiceHelper();
		queryTradeMarkPresenter = new QueryTradeMarkPresenter(this, this, this, this);
		ClassicRefreshHeaderView classicRefreshHeaderView = new ClassicRefreshHeaderView(this);
		// The refresh header is 80dp tall and fills the width, because -1 is MATCH_PARENT.
		classicRefreshHeaderView.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils.dip2px(this, 80.0F)));
		irvResults.setRefreshHeaderView(classicRefreshHeaderView);
		irvResults.setOnRefreshListener(this);
		irvResults.setOnLoadMoreListener(this);
		irvResults.setLayoutManager(new LinearLayoutManager(this));
		irvResults.addItemDecoration(new DividerItemDecoration(this, 0, ViewUtils.dp2px(this, 5.0F), getResources().getColor(R.color.bg_color)));
		loadMoreFooterView = (LoadMoreFooterView) irvResults.getLoadMoreFooterView();
		// The "已经到底啦" footer is added hidden. loadComplete shows it only after a load-more that
		// has reached the total.
		tvNoData = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_add_more,
			irvResults.getFooterContainer(), false);
		tvNoData.setText("已经到底啦");
		tvNoData.setVisibility(View.GONE);
		irvResults.addFooterView(tvNoData);
		// This runs last, so the list, its listeners and both footers exist before the first
		// request can come back.
		initData();
	}

	private void initData() {
		// A direct query (from 0) loads the subclasses of groupType. A cross query (from 1) loads
		// the cross classes of subClass, and queryCrossClassSuccess builds the drawer list from
		// them. Each branch also sets the title and whether the similarity controls are shown.
		if (from == 0) {
			tvTradeType.setText("商标小类");
			if (queryType == 0) {
				tvTitle.setText("相同查询结果");
				showSimilar(false);
			} else if (queryType == 1) {
				tvTitle.setText("近似查询结果");
				showSimilar(true);
			}
			queryTradeMarkPresenter.querySubClass(groupType);
		} else if (from == 1) {
			queryTradeMarkPresenter.queryCrossClass(subClass);
			if (queryType == 3) {
				tvTitle.setText("相同查询结果");
				showSimilar(false);
				showSubClass(true);
				tvTradeType.setText("商标小类");
			} else if (queryType == 4) {
				tvTitle.setText("近似查询结果");
				showSimilar(true);
				showSubClass(true);
				tvTradeType.setText("商标小类");
			} else if (queryType == 5) {
				tvTitle.setText("交叉相同查询结果");
				showSimilar(false);
				showSubClass(true);
				tvTradeType.setText("交叉分类");
			} else if (queryType == 6) {
				tvTitle.setText("交叉近似查询结果");
				showSimilar(true);
				showSubClass(true);
				tvTradeType.setText("交叉分类");
			}
		}
		// The first load is a refresh without filter, so it sends the subClass that came from the
		// extras.
		toggleRemote(true, false);
	}

	private void showSimilar(boolean isShow) {
		if (isShow) {
			tvSimilar.setVisibility(View.VISIBLE);
			btn90Percent.setVisibility(View.VISIBLE);
			btn100Percent.setVisibility(View.VISIBLE);
			tvSimilarExplain.setVisibility(View.VISIBLE);
			tvSimilarExplain.setText(StringChangeColorUtils.getQueryRemindBuilder(this,
				R.string.query_remind, ContextCompat.getColor(this, R.color.blue_bg)));
		} else {
			tvSimilar.setVisibility(View.GONE);
			btn90Percent.setVisibility(View.GONE);
			btn100Percent.setVisibility(View.GONE);
			tvSimilarExplain.setVisibility(View.GONE);
		}
	}

	private void showSubClass(boolean isShow) {
		if (isShow) {
			tvTradeType.setVisibility(View.VISIBLE);
			rvTradeSubType.setVisibility(View.VISIBLE);
		} else {
			tvTradeType.setVisibility(View.INVISIBLE);
			rvTradeSubType.setVisibility(View.INVISIBLE);
		}
	}

	private void initView() {
		ivBack.setOnClickListener(this);
		tvScreen.setOnClickListener(this);
		btnStatusAll.setOnClickListener(this);
		btnStatusComplete.setOnClickListener(this);
		btnStatusInvalid.setOnClickListener(this);
		btnStatusVerify.setOnClickListener(this);
		btn90Percent.setOnClickListener(this);
		btn100Percent.setOnClickListener(this);
		tvCancel.setOnClickListener(this);
		tvSure.setOnClickListener(this);
		ivQueryGuide.setOnClickListener(this);
		// handShowKF is called with false when the drawer opens and with true when it closes.
		dlLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide (View drawerView, float slideOffset) {

			}

			@Override
			public void onDrawerOpened (View drawerView) {
				handShowKF(false);
			}

			@Override
			public void onDrawerClosed (View drawerView) {
				handShowKF(true);
			}

			@Override
			public void onDrawerStateChanged (int newState) {

			}
		});
	}

	@Override
	public void onClick (View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_query_guide:
				KFHelper.startKF(this, R.string.approx_query);
				break;
			case R.id.tv_screen:
				// The filter drawer opens from the end edge. The buttons inside it only change
				// fields; nothing is requested until tv_sure.
				dlLayout.openDrawer(Gravity.END);
				break;
			case R.id.btn_status_all:
				changeStatusStyle(-1);
				break;
			case R.id.btn_status_verify:
				changeStatusStyle(3);
				break;
			case R.id.btn_status_invalid:
				changeStatusStyle(2);
				break;
			case R.id.btn_status_complete:
				changeStatusStyle(1);
				break;
			case R.id.btn_90_percent:
				changePercentStyle(90);
				break;
			case R.id.btn_100_percent:
				changePercentStyle(100);
				break;
			case R.id.tv_cancel:
				dlLayout.closeDrawers();
				break;
			case R.id.tv_sure:
				// Confirming reloads page one with isFilter true, so the class string is rebuilt
				// from the drawer choices.
				toggleRemote(true, true);
				dlLayout.closeDrawers();
				break;
		}
	}

	/**
	 * Chooses the presenter call from from and queryType, with a fixed page size of "10". A direct
	 * query sends groupType; a cross query sends null. Types 5 and 6 also pass "1" and take their
	 * classes from the cross-class helper, while the other types use the checked subclasses. For
	 * example, from 1 with queryType 4 on a filtered confirm calls queryApproximate(true, name,
	 * null, likeNum, null, joined codes, statusChoices, "1", "10"). Any other pair of values shows
	 * loading but sends no request.
	 */
	private void toggleRemote(boolean refresh, boolean isFilter) {
		if (refresh) {
			pageNum = 1;
		}
		showLoading();
		if (from == 0) {
			if (queryType == 0) {
				queryTradeMarkPresenter.querySample(refresh, tradeMarkName, groupType,
					null, isFilter ? getSampleFilterClass() : subClass, statusChoices, String.valueOf(pageNum), "10");
			} else if (queryType == 1) {
				queryTradeMarkPresenter.queryApproximate(refresh, tradeMarkName, groupType,
					likeNum, null, isFilter ? getSampleFilterClass() : subClass,
					statusChoices, String.valueOf(pageNum), "10");
			}
		} else if (from == 1) {
			if (queryType == 3) {
				queryTradeMarkPresenter.querySample(refresh, tradeMarkName,
					null, null, isFilter ? getSampleFilterClass() : subClass, statusChoices, String.valueOf(pageNum),
					"10");
			} else if (queryType == 4) {
				queryTradeMarkPresenter.queryApproximate(refresh, tradeMarkName, null,
					likeNum, null, isFilter ? getSampleFilterClass() : subClass,
					statusChoices, String.valueOf(pageNum), "10");
			} else if (queryType == 5) {
				queryTradeMarkPresenter.querySample(refresh, tradeMarkName, null,
					"1", isFilter ? getAccurateFilterClass() : subClass, statusChoices, String.valueOf(pageNum), "10");
			} else if (queryType == 6) {
				queryTradeMarkPresenter.queryApproximate(refresh, tradeMarkName, null,
					likeNum, "1", isFilter ? getAccurateFilterClass() : subClass,
					statusChoices, String.valueOf(pageNum), "10");
			}
		}
	}

	/**
	 * Takes the helper's current choice when it is not empty and stores it in subClass, so later
	 * unfiltered loads use it too. When nothing is chosen, the previous subClass is returned.
	 */
	private String getAccurateFilterClass() {
		String selectClass = multiCrossClassChoiceHelper.getChoiceClass();
		if (!TextUtils.isEmpty(selectClass)) {
			subClass = selectClass;
		}
		return subClass;
	}

	/**
	 * Joins the codes of the checked subClassList positions with commas and removes the trailing
	 * comma. With two positions whose codes are A and B, the result is "A,B" or "B,A", because
	 * HashSet order is not fixed. The result overwrites subClass; when nothing is checked,
	 * subClass is returned unchanged.
	 */
	private String getSampleFilterClass() {
		StringBuilder sb = new StringBuilder();
		if (subClassChoices.size() > 0) {
			Iterator<Integer> iterator = subClassChoices.iterator();
			while (iterator.hasNext()) {
				Integer next = iterator.next();
				sb.append(subClassList.get(next).getCode()).append(",");
			}
			if (sb.toString().contains(",")) {
				sb.deleteCharAt(sb.lastIndexOf(","));
			}
			subClass = sb.toString();
		}
		return subClass;
	}

	private void notifyData(boolean notAdd) {
		// A new adapter is built and attached only when notAdd is true. Otherwise the attached
		// adapter is notified.
		if (notAdd) {
			searchTradeMarkAdapterTemp = new SearchTradeMarkAdapterTemp(this,
				tradeMarkList, tradeMarkName);
			irvResults.setIAdapter(searchTradeMarkAdapterTemp);
		}
		// The click listener is set again on every call, so it always reads the current
		// tradeMarkList by position.
		searchTradeMarkAdapterTemp.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick (View view, int position) {
				QueryTradeMark queryTradeMark = tradeMarkList.get(position);
				ActivityUtils.launchActivity(ApproximateQueryResultActivity.this, TradeMarkDetailActivityTemp.class, true, "TradeMarkDetail", queryTradeMark);
			}
		});
		searchTradeMarkAdapterTemp.notifyDataSetChanged();
	}


	/**
	 * A refresh hides both footers. A load-more puts the footer back to visible but idle, and
	 * shows the end text only when more than 10 rows are held and their count equals total. For
	 * example, total 23 with 23 rows shows it, and total 23 with 20 rows does not.
	 */
	private void loadComplete(boolean isRefresh, int total) {
		hideLoading();
		irvResults.setRefreshing(false);
		if (isRefresh) {
			loadMoreFooterView.setVisibility(View.GONE);
			tvNoData.setVisibility(View.GONE);
		} else {
			loadMoreFooterView.setVisibility(View.VISIBLE);
			loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
			// From dispatchQueryResult this runs before the new page is merged, so tradeMarkList
			// still has its size from before this load.
			if (tradeMarkList != null && tradeMarkList.size() > 10 && total == tradeMarkList.size()) {
				tvNoData.setVisibility(View.VISIBLE);
			} else {
				tvNoData.setVisibility(View.GONE);
			}
		}
	}

	//下拉刷新
	@Override
	public void onRefresh () {
		// toggleRemote(true, ...) also resets pageNum, so this line repeats that reset.
		pageNum = 1;
		toggleRemote(true, false);
	}

	//加载更多
	@Override
	public void onLoadMore () {
		// The page number is advanced once the check passes, and toggleRemote(false, ...) then
		// requests this page.
		if (loadMoreFooterView.canLoadMore() && tradeMarkList.size() > 0) {
			pageNum++;
			loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
			toggleRemote(false, false);
		}
	}

	/**
	 * loadComplete runs here when there is data and runs again inside dispatchQueryResult, which
	 * also covers the case of no data.
	 */
	@Override
	public void querySampleSuccess (boolean isRefresh, DataResult<QueryResult> body) {
		if (body != null && body.getData() != null) {
			loadComplete(isRefresh, body.getData().getTotalRecord());
		}
		dispatchQueryResult(isRefresh, body);
	}

	@Override
	public void queryApproximateSuccess (boolean isRefresh, DataResult<QueryResult> body) {
		if (body != null && body.getData() != null) {
			loadComplete(isRefresh, body.getData().getTotalRecord());
		}
		dispatchQueryResult(isRefresh, body);
	}

	/**
	 * On refresh the list is replaced and the adapter is rebuilt, and the empty view follows
	 * whether the page has rows. On load-more a non-empty page is appended and the attached
	 * adapter is notified; an empty page changes nothing, apart from the footer handling in
	 * loadComplete. A missing body or missing data shows the empty view.
	 */
	private void dispatchQueryResult(boolean refresh, DataResult<QueryResult> body) {
		if (body != null && body.getData() != null) {
			dispatchTotalRecord(body.getData().getTotalRecord());
			loadComplete(refresh, body.getData().getTotalRecord());
			List<QueryTradeMark> page = body.getData().getPage();
			if (refresh) {
				tradeMarkList.clear();
				// The held list is replaced by the page object itself, or by an empty list when
				// there is no page. The click listener reads tradeMarkList at click time, so it
				// sees the new list.
				tradeMarkList = page != null ? page : new ArrayList<QueryTradeMark>();
				notifyData(true);
				if (page != null && page.size() > 0) {
					hideNull();
				} else {
					showNull();
				}
			} else {
				if (page != null && page.size() > 0) {
					hideNull();
					tradeMarkList.addAll(page);
					notifyData(false);
				}
			}

		} else {
			showNull();
			loadComplete(refresh, 0);
		}
	}

	/**
	 * Used for types 5 and 6. The helper draws the cross classes into the same rvTradeSubType, and
	 * getAccurateFilterClass later reads its selection.
	 */
	private void showMultiClass(List<CrossClass> data) {
		multiCrossClassChoiceHelper.show(this,rvTradeSubType,data);
	}

	/**
	 * 处理已检索到有xxx件商标
	 *
	 * @param totalRecord 结果总数
	 */
	private void dispatchTotalRecord (int totalRecord) {
		String num = String.valueOf(totalRecord);
		String result = "检索到 " + num + "件 商标";
		SpannableStringBuilder builder = new SpannableStringBuilder(result);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff9000"));
		builder.setSpan(foregroundColorSpan, 4, 4 + num.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvTradeTotal.setText(builder);
	}

	@Override
	public void queryApproximateFail (boolean refresh, String message) {
		showNull();
		loadComplete(refresh, 0);
		ToastUtils.showShort(message);
	}

	@Override
	public void querySampleFail (boolean refresh, String message) {
		showNull();
		loadComplete(refresh, 0);
		ToastUtils.showShort(message);
	}

	/**
	 * 若是商标小类的选择，会有此回调
	 *
	 * @param body 数据响应
	 */
	@Override
	public void querySubClassSuccess (List<SubClass> body) {
		dispatchSubClass(body);
	}

	/**
	 * Puts an unnamed "全部" entry at position 0, ahead of the given classes, so adapter positions
	 * match the indices that getSampleFilterClass reads from subClassList. Nothing happens if the
	 * list is null or empty.
	 */
	private void dispatchSubClass (List<SubClass> body) {
		if (body != null && body.size() != 0) {
			SubClass subClass = new SubClass();
			subClass.setName("全部");
			subClassList.add(subClass);
			subClassList.addAll(body);
			QueryResultSubClassAdapter queryResultSubClassAdapter = new QueryResultSubClassAdapter();
			rvTradeSubType.setLayoutManager(new LinearLayoutManager(this));
			rvTradeSubType.setNestedScrollingEnabled(false);
			rvTradeSubType.setAdapter(queryResultSubClassAdapter);
			queryResultSubClassAdapter.setNewData(subClassList);
			queryResultSubClassAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
				@Override
				public void onItemChildClick (BaseQuickAdapter adapter, View view, int position) {
					SubClass item = queryResultSubClassAdapter.getData().get(position);
					// The row's own selected flag and its membership in subClassChoices are
					// flipped in separate steps.
					item.setSelected(!item.isSelected());
					// Tapping "全部" applies its new state to every row. Selecting it adds positions
					// 1 to n-1 to the choices, and clearing it empties the choices.
					if (position == 0) {
						//全部
						if (item.isSelected()) {
							for (int i = 0; i < subClassList.size(); i++) {
								subClassList.get(i).setSelected(item.isSelected());
								if (i != 0) {
									subClassChoices.add(i);
								}
							}
						} else {
							for (int i = 0; i < subClassList.size(); i++) {
								subClassList.get(i).setSelected(item.isSelected());
							}
							subClassChoices.clear();
						}
					} else {
						//单个
						if (subClassChoices.contains(position)) {
							// position is boxed to an Integer here, so the Set removes that
							// element, not an index.
							subClassChoices.remove(position);
						} else {
							subClassChoices.add(position);
						}
					}
					queryResultSubClassAdapter.notifyDataSetChanged();
				}
			});
		}
	}

	@Override
	public void querySubClassFail (String message) {
		ToastUtils.showShort(message);
	}

	/**
	 * 若是交叉分类的选择，会有此回调
	 *
	 * @param body 数据响应
	 */
	@Override
	public void queryCrossClassSuccess (DataResult<List<CrossClass>> body) {
		if (from == 1) {
			// For types 3 and 4 the relation lists of all cross classes are joined into one list
			// of subclasses and shown like a direct query. For types 5 and 6 the cross classes
			// themselves are offered through the multi-choice helper.
			if (queryType != 5 && queryType != 6) {
				// This local list hides the field of the same name. dispatchSubClass appends its
				// contents to the field.
				List<SubClass> subClassList = new ArrayList<>();
				List<CrossClass> data = body.getData();
				if (data != null && data.size() > 0) {
					for (CrossClass crossClass : data) {
						List<SubClass> tempSubClassList = crossClass.getRelationList();
						if (tempSubClassList != null) {
							subClassList.addAll(tempSubClassList);
						}
					}
				}
				dispatchSubClass(subClassList);
			}else{
				showMultiClass(body.getData());
			}
		}
	}

	@Override
	public void queryCrossClassFail (String message) {
		LogUtils.d("无交叉分类");
	}

	/**
	 * Exactly one of the four status buttons is highlighted for -1, 1, 2 or 3; any other value
	 * changes only statusChoices. The choice is used only on the next request.
	 */
	private void changeStatusStyle(int status) {
		statusChoices = status;
		switch (statusChoices) {
			//全部，审核，成功，失败
			case -1:
				enableButton(btnStatusAll, true);
				enableButton(btnStatusVerify, false);
				enableButton(btnStatusInvalid, false);
				enableButton(btnStatusComplete, false);
				break;
			case 1:
				enableButton(btnStatusAll, false);
				enableButton(btnStatusVerify, false);
				enableButton(btnStatusInvalid, false);
				enableButton(btnStatusComplete, true);
				break;
			case 2:
				enableButton(btnStatusAll, false);
				enableButton(btnStatusVerify, false);
				enableButton(btnStatusInvalid, true);
				enableButton(btnStatusComplete, false);
				break;
			case 3:
				enableButton(btnStatusAll, false);
				enableButton(btnStatusVerify, true);
				enableButton(btnStatusInvalid, false);
				enableButton(btnStatusComplete, false);
				break;
		}
	}

	/**
	 * The 90 and 100 buttons act as toggles that exclude each other. Tapping 90 sets likeNum to
	 * 90, tapping it again sets -1, and then tapping 100 sets 100 and clears 90.
	 */
	private void changePercentStyle(int percentStyle) {
		if (percentStyle == 90) {
			enable90 = !enable90;
			enable100 = false;
			if (enable90) {
				likeNum = percentStyle;
				enableButton(btn90Percent, true);
				enableButton(btn100Percent, false);
			} else {
				likeNum = -1;
				enableButton(btn90Percent, false);
				enableButton(btn100Percent, false);
			}
		} else {
			enable90 = false;
			enable100 = !enable100;
			if (enable100) {
				likeNum = percentStyle;
				enableButton(btn90Percent, false);
				enableButton(btn100Percent, true);
			} else {
				likeNum = -1;
				enableButton(btn90Percent, false);
				enableButton(btn100Percent, false);
			}
		}
	}

	/**
	 * The selected look is the select drawable with white text. The unselected look is the
	 * unselect drawable with gray_1 text.
	 */
	private void enableButton (TextView btn, boolean enable) {
		if (enable) {
			btn.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_screen_status_select));
			btn.setTextColor(ContextCompat.getColor(this, R.color.white));
		} else {
			btn.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_screen_status_unselect));
			btn.setTextColor(ContextCompat.getColor(this, R.color.gray_1));
		}
	}

	@Override
	protected int getPageSource () {
		// This is the same string resource that the guide button passes to KFHelper.startKF.
		return R.string.approx_query;
	}

	@Override
	protected void onDestroy () {
		super.onDestroy();
		if (queryTradeMarkPresenter != null) {
			// The presenter is cancelled after super.onDestroy when it was created.
			queryTradeMarkPresenter.cancel();
		}
	}
}
