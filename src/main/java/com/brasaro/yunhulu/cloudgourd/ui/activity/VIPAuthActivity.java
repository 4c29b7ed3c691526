/*
 * Runs the certification screen, whose state comes from up to three independent requests started
 * in onCreate. The benefit lists are built from resources before any request returns. The optional
 * VIP-level request picks the highlighted tier through changeAuthStyle, the profile request fills
 * the header and keeps the invite code and id, and the dictionary request keeps the share title
 * and text. showShare reads that stored state only when the invite is tapped, so it needs the
 * profile request to have succeeded. Tier switching always rebuilds the adapter from one of the
 * three prepared lists.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.utils.ToastUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.VipDescriptionAdapterTemp;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.VIPAuthDetail;
import com.brasaro.yunhulu.cloudgourd.bean.VIPInfo;
import com.brasaro.yunhulu.cloudgourd.helper.KFHelper;
import com.brasaro.yunhulu.cloudgourd.network.ConsumerInfoNetWork;
import com.brasaro.yunhulu.cloudgourd.network.DemandNetWork;
import com.brasaro.yunhulu.cloudgourd.presenter.MineInfoPresenter;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.view.mine.VIPInfoView;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the three certification tiers (personal, company, senior) with their benefit lists, lets
 * the user switch between them, and shares an invite link. When started with the boolean extra
 * "vip", the user's current level is loaded and its tier selected. The status text opens the
 * member centre for a member and the open-member screen otherwise.
 */
public class VIPAuthActivity extends GourdBaseActivity implements VIPInfoView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_personal)
    RelativeLayout rlPersonal;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.rl_senior)
    RelativeLayout rlSenior;
    @BindView(R.id.rl_warning)
    RelativeLayout rlWarning;

    @BindView(R.id.tv_vip_auth_title)
    TextView tvVipAuthTitle;
    @BindView(R.id.tv_auth_explain_one)
    TextView tvAuthExplainOne;
    @BindView(R.id.tv_auth_explain_two)
    TextView tvAuthExplainTwo;
    @BindView(R.id.tv_auth_condition_way_content)
    TextView tvAuthConditionWayContent;
    @BindView(R.id.tv_auth_condition_content)
    TextView tvAuthConditionContent;
    @BindView(R.id.tv_condition_one)
    TextView tvConditionOne;
    @BindView(R.id.tv_condition_two)
    TextView tvConditionTwo;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.rv_vip_description)
    RecyclerView rvVipDescription;
    @BindView(R.id.tv_auth_invite)
    TextView tvAuthInvite;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.sdv_head_image)
    SimpleDraweeView sdvHeadImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;
    @BindView(R.id.tv_vip_status)
    TextView tvVipStatus;
    @BindView(R.id.tv_auth_guide)
    TextView tvAuthGuide;

    /**
     * 个人认证权益列表
     */
    private List<VIPAuthDetail> personal;

    /**
     * 企业认证权益列表
     */
    private List<VIPAuthDetail> company;

    /**
     * 高级认证权益列表
     */
    private List<VIPAuthDetail> senior;

    /**
     * Created only when the "vip" extra is true, so being non-null also marks the user as a member
     * in onClick.
     */
    private MineInfoPresenter mineInfoPresenter;

    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * The user's id as text, null until getMineInfo succeeds; showShare uses that null to refuse
     * sharing.
     */
    private String id;

    /**
     * Share title from the dictionary entry; stays null if getDict fails or has not returned.
     */
    private String desc;

    /**
     * Share body text from the same dictionary entry, with the same null rule as desc.
     */
    private String remark;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_auth);
        setStatusBarColor(getResources().getColor(R.color.black));

        ButterKnife.bind(this);

        // init only starts the async VIP request, while initView fills personal, company and
        // senior, which changeAuthStyle later passes to a new adapter.
        init();
        initView();

        // The dictionary and profile requests run independently; their results are read only when
        // the invite is tapped.
        getDict();
        getMineInfo();
    }

    /**
     * 初始化参数
     */
    private void init() {
        // The extra defaults to false, so a start without it never loads a level and leaves the
        // personal tier selected.
        if (getIntent().getBooleanExtra("vip", false)) {
            mineInfoPresenter = new MineInfoPresenter(this);
            mineInfoPresenter.getVipInfo();
        }
    }

    private void initView() {
        tvTitle.setOnClickListener(this);
        rlPersonal.setOnClickListener(this);
        rlCompany.setOnClickListener(this);
        rlSenior.setOnClickListener(this);
        tvAuthInvite.setOnClickListener(this);
        tvCustomerService.setOnClickListener(this);
        tvVipStatus.setOnClickListener(this);
        fullData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvVipDescription.setLayoutManager(linearLayoutManager);
        rvVipDescription.setNestedScrollingEnabled(false);
        rvVipDescription.addItemDecoration(new DividerItemDecoration(this, 1, 20, getResources().getColor(R.color.white)));
        // The list starts on the personal benefits, matching the personal tier shown before any
        // level arrives.
        VipDescriptionAdapterTemp adapter = new VipDescriptionAdapterTemp(this, personal);
        rvVipDescription.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_title) {
            finish();
        } else if (viewId == R.id.rl_personal) {
            changeAuthStyle(0);
        } else if (viewId == R.id.rl_company) {
            changeAuthStyle(1);
        } else if (viewId == R.id.rl_senior) {
            changeAuthStyle(2);
        } else if (viewId == R.id.tv_auth_invite) {
            showShare();
        } else if (viewId == R.id.tv_customer_service) {
            KFHelper.startKF(this, R.string.vip_auth);
        } else if (viewId == R.id.tv_vip_status) {
            // Only a member (started with "vip") has a presenter.
            ActivityUtils.launchActivity(this, mineInfoPresenter != null ? MemberCenterActivity.class : OpenMemberActivity.class);
        }
    }

    private void getMineInfo() {
        // The stored token is turned into a string before being sent, so a missing token is sent
        // as "".
        ConsumerInfoNetWork.ConsumerInfo(StringUtils.toString(PreferencesUtils.get("token", "")), new SuccessCallBack<MineInfoBean>() {
            @Override
            public void onSuccess(MineInfoBean data) {
                inviteCode = data.getData().getInviteCode();
                id = String.valueOf(data.getData().getId());
                // A profile without a head image keeps the view's current image; a stored path is
                // prefixed with Constant.IMAGE_URL.
                if (!TextUtils.isEmpty(data.getData().getHeadimage()))
                    sdvHeadImage.setImageURI(Constant.IMAGE_URL + data.getData().getHeadimage());
                tvName.setText(data.getData().getNickname());
            }

            @Override
            public void onFailure(RespondBean data) {
                // On failure inviteCode and id stay unset, so a later invite tap shows this same
                // message from showShare.
                ToastUtils.showShort("未获取到邀请信息");
            }
        });
    }

    @Override
    public void getVipInfoSuccess(DataResult<VIPInfo> vipInfo) {
        // The wrapper and its data are checked first, then the level object, so
        // getVipLevel().getVipLevel() below cannot hit a null parent.
        if (vipInfo == null || vipInfo.getData() == null) {
            ToastUtils.showShort("未获取到认证等级");
            return;
        }

        VIPInfo info = vipInfo.getData();
        if (info == null || info.getVipLevel() == null) {
            ToastUtils.showShort("未获取到认证等级");
            return;
        }

        int vipLevel = vipInfo.getData().getVipLevel().getVipLevel();

        // Level 1 selects personal and level 2 company; any other value, for example 0 or 3, falls
        // to the senior branch.
        if (vipLevel == 1) {
            tvVipStatus.setText("个人认证");
            tvAuthGuide.setText("已获取专利申请/发明人专利专属管理工具");
            changeAuthStyle(0);
        } else if (vipLevel == 2) {
            tvVipStatus.setText("企业认证");
            tvAuthGuide.setText("已获取企业/科研院所专利专属管理工具");
            changeAuthStyle(1);
        } else {
            tvVipStatus.setText("高级认证");
            tvAuthGuide.setText("已获取企业定制专利专属管理工具");
            changeAuthStyle(2);
        }

        // The emblem is set for every level that reaches this point, only after a level was read.
        ivVipTag.setImageResource(R.mipmap.emblem);
    }

    @Override
    public void getVipInfoFail(String msg) {
        // The presenter's message is shown as is and the tier selection stays unchanged.
        ToastUtils.showShort(msg);
    }

    private void getDict(){
        DemandNetWork.GetDictInfo("redTask", "065", new SuccessCallBack<DictInfoBean>() {
            @Override
            public void onSuccess(DictInfoBean data) {
                desc = data.getData().getDescription();
                remark = data.getData().getRemark();
            }

            // A failure is ignored here; desc and remark stay null and the share opens without
            // title or text.
            @Override
            public void onFailure(RespondBean data) {

            }
        });
    }
    private void showShare() {
        // Only id is checked, since inviteCode and id are set together in the same profile
        // callback.
        if (id == null) {
            ToastUtils.showShort("未获取到邀请信息");
            return;
        }
        // Single sign-on is disabled before the share content is set.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题
        oks.setTitle(desc);
        // 标题链接
        String shareUrl = "http://join.patentapp.example/sign/register.html?inviteCode=" + inviteCode
                + "&temporaryInviteCode=" + id
                + "&title=sbcx";
        // The link carries inviteCode, then id as temporaryInviteCode, then a fixed title; for
        // inviteCode "AB12" and id "57" the query is
        // inviteCode=AB12&temporaryInviteCode=57&title=sbcx.
        oks.setTitleUrl(shareUrl);
        // 分享文本
        oks.setText(remark);
        // 分享图片
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        // The same link is set both as the title link and as the main share URL.
        oks.setUrl(shareUrl);
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * @param style 认证模式 (0 个人 ， 1企业，2高级)
     */
    private void changeAuthStyle(int style) {
        // Each branch sets all three tier backgrounds, so only the chosen tier shows the
        // highlighted image whatever was chosen before; a style outside 0 to 2 changes nothing.
        if (style == 0) {
            rlPersonal.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_package_w));
            rlCompany.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_package_gray));
            rlSenior.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_package_gray));
            tvVipAuthTitle.setText("个人认证说明");
            tvVipTitle.setText("——   个人认证专属权益   ——");
            VipDescriptionAdapterTemp adapter = new VipDescriptionAdapterTemp(this, personal);
            rvVipDescription.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            tvAuthExplainOne.setText(getString(R.string.auth_personal_condition_one));
            tvAuthExplainTwo.setText(getString(R.string.auth_personal_condition_two));
            tvAuthConditionWayContent.setText(getString(R.string.auth_personal_way));
            rlWarning.setVisibility(View.GONE);
            tvAuthConditionContent.setText(R.string.auth_personal_condition_title);
            tvConditionOne.setVisibility(View.VISIBLE);
            tvConditionTwo.setVisibility(View.VISIBLE);
            tvAuthExplainOne.setVisibility(View.VISIBLE);
            tvAuthExplainTwo.setVisibility(View.VISIBLE);
            tvAuthInvite.setVisibility(View.VISIBLE);
        } else if (style == 1) {
            rlPersonal.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_package_gray));
            rlCompany.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_package_w));
            rlSenior.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_package_gray));
            tvVipAuthTitle.setText("企业认证说明");
            tvVipTitle.setText("——   企业认证专属权益   ——");
            VipDescriptionAdapterTemp adapter = new VipDescriptionAdapterTemp(this, company);
            rvVipDescription.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            tvAuthExplainOne.setText(getString(R.string.auth_company_condition_one));
            tvAuthExplainTwo.setText(getString(R.string.auth_company_condition_two));
            // The company tier shows the same way text and condition title resources as the
            // personal tier, and differs only in its explanations and benefit list.
            tvAuthConditionWayContent.setText(getString(R.string.auth_personal_way));
            rlWarning.setVisibility(View.GONE);
            tvAuthConditionContent.setText(R.string.auth_personal_condition_title);
            tvConditionOne.setVisibility(View.VISIBLE);
            tvConditionTwo.setVisibility(View.VISIBLE);
            tvAuthExplainOne.setVisibility(View.VISIBLE);
            tvAuthExplainTwo.setVisibility(View.VISIBLE);
            tvAuthInvite.setVisibility(View.VISIBLE);
        } else if (style == 2) {
            rlPersonal.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_package_gray));
            rlCompany.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_package_gray));
            rlSenior.setBackground(ContextCompat.getDrawable(this, R.mipmap.vip_package_w));
            tvVipAuthTitle.setText("高级认证说明");
            tvVipTitle.setText("——   高级认证专属权益   ——");
            VipDescriptionAdapterTemp adapter = new VipDescriptionAdapterTemp(this, senior);
            rvVipDescription.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Senior hides the conditions, explanations and invite button and shows the warning;
            // the other two branches set these views back to VISIBLE and GONE, so switching back
            // restores them.
            rlWarning.setVisibility(View.VISIBLE);
            tvAuthConditionContent.setText(R.string.auth_senior_condition_title);
            tvConditionOne.setVisibility(View.GONE);
            tvConditionTwo.setVisibility(View.GONE);
            tvAuthExplainOne.setVisibility(View.GONE);
            tvAuthExplainTwo.setVisibility(View.GONE);
            tvAuthInvite.setVisibility(View.GONE);
        }
    }

    /**
     * 填充每级的权益数据
     */
    private void fullData() {
        // 个人权益
        personal = new ArrayList<>();
        // Icons are matched to titles by index, so each icon array and description array needs at
        // least as many entries as its title array, or the loop throws
        // ArrayIndexOutOfBoundsException.
        int[] personalResIds = new int[]{R.mipmap.creat_a_group, R.mipmap.rivals_monitoring, R.mipmap.field_monitoring, R.mipmap.vip_alert, R.mipmap.vip_search};
        String[] personalTitles = getResources().getStringArray(R.array.auth_personal_title);
        String[] personalDescription = getResources().getStringArray(R.array.auth_personal_desc);
        for (int num = 0; num < personalTitles.length; ++num) {
            VIPAuthDetail item = new VIPAuthDetail(personalResIds[num], personalTitles[num], personalDescription[num]);
            personal.add(item);
        }

        // 企业权益
        company = new ArrayList<>();
        // Company uses the same five icons as personal; only the title and description arrays
        // differ.
        int[] companyResIds = new int[]{R.mipmap.creat_a_group, R.mipmap.rivals_monitoring, R.mipmap.field_monitoring, R.mipmap.vip_alert, R.mipmap.vip_search};
        String[] companyTitles = getResources().getStringArray(R.array.auth_company_title);
        String[] companyDescription = getResources().getStringArray(R.array.auth_company_desc);
        for (int num = 0; num < companyTitles.length; ++num) {
            VIPAuthDetail item = new VIPAuthDetail(companyResIds[num], companyTitles[num], companyDescription[num]);
            company.add(item);
        }

        // 高级权益
        senior = new ArrayList<>();
        // Senior has four icons, so its title array can have at most four entries.
        int[] seniorResIds = new int[]{R.mipmap.charge_agency, R.mipmap.pc_mobile, R.mipmap.data_export, R.mipmap.pc_system};
        String[] seniorTitles = getResources().getStringArray(R.array.auth_senior_title);
        String[] seniorDescription = getResources().getStringArray(R.array.auth_senior_desc);
        for (int num = 0; num < seniorTitles.length; ++num) {
            VIPAuthDetail item = new VIPAuthDetail(seniorResIds[num], seniorTitles[num], seniorDescription[num]);
            senior.add(item);
        }
    }

    @Override
    protected int getPageSource() {
        // Returns a string resource id, not text, as this page's source for the base class.
        return R.string.vip_auth;
    }
}
