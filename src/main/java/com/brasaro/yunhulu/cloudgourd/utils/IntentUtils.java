/*
 * Maps a service code to its screen and launches it. Service beans, text codes and int codes all
 * end in the same launch path, and a code that is unknown or not a number opens nothing. Bean
 * clicks are also logged through EventPresenter, with "服务" as the default page source.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;

import com.brasaro.yunhulu.cloudgourd.bean.ServiceBean;
import com.brasaro.yunhulu.cloudgourd.presenter.EventPresenter;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CRArtActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CRAssemblyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CRLiteratureActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CRSoftwareActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CRTMActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.CRVideoActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.OfficerReductionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PAssignmentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PEvaluateReportActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PExamineReplyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PInvalidAnserActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PInvalidDeclareActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PLicenseContractActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PProjectChangeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PReviewActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PRightRecoverActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplication2Activity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PatentApplicationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QuickPaymentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMAssignmentActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMCancellationActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMChangeActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMExtensionActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMInaActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMInvalidDeclareActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMLicenseContractActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMObjectionAnswerActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMObjectionApplyActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMReissueCertActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMRejectReviewActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMRenownedActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.TMRevokeActivity;

/**
 * Opens a service screen from its service code (the codes of MyServiceDataHelper) and reports
 * service clicks to the event log.
 */
public class IntentUtils {

    /**
     * Logs the click before resolving the code, so the event is sent even when the code opens
     * nothing.
     */
    public static void intent(Activity activity, ServiceBean serviceBean) {
        sendEvent(serviceBean.getName());
        intent(activity, serviceBean.getType());
    }

    /**
     * Service codes arriving as text (e.g. a dictionary value); a non-number opens nothing.
     */
    public static void intent(Activity activity, String code) {
        try {
            // Trims before parsing, so " 25 " opens OfficerReductionActivity.
            intent(activity, Integer.parseInt(code.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            // Not a service code.
        }
    }

    /**
     * An unknown code opens nothing.
     */
    public static void intent(Activity activity, int code) {
        Class<?> target = getServiceClass(code);
        // A null class from getServiceClass means the code is unknown, and nothing is launched.
        if (target != null) ActivityUtils.launchActivity(activity, target, true);
    }

    private static Class<?> getServiceClass(int code) {
        switch (code) {
            // 商标服务
            case -1: return TMInaActivity.class;             // 国际商标
            case 2: return TMObjectionApplyActivity.class;   // 异议申请
            case 3: return TMRejectReviewActivity.class;     // 驳回复审
            case 4: return TMObjectionAnswerActivity.class;  // 异议答辩
            case 5: return TMExtensionActivity.class;        // 商标续展
            case 6: return TMLicenseContractActivity.class;  // 许可合同备案
            case 7: return TMInvalidDeclareActivity.class;   // 无效宣告
            case 8: return TMRevokeActivity.class;           // 商标撤销
            case 9: return TMAssignmentActivity.class;       // 商标转让
            case 10: return TMChangeActivity.class;          // 商标变更
            case 11: return TMReissueCertActivity.class;     // 补发商标证
            case 12: return TMCancellationActivity.class;    // 商标注销
            case 15: return TMRenownedActivity.class;        // 驰名商标
            case 16: return QuickPaymentActivity.class;      // 快捷支付
            // 专利服务
            case 101: return PatentApplicationActivity.class;  // 专利申请
            case 102: return PatentApplication2Activity.class; // 外观专利
            case 18: return PEvaluateReportActivity.class;   // 评价报告
            case 19: return PRightRecoverActivity.class;     // 权利恢复
            case 20: return PProjectChangeActivity.class;    // 著录项目变更
            case 21: return PAssignmentActivity.class;       // 专利转让
            case 22: return PLicenseContractActivity.class;  // 许可合同备案
            case 23: return PReviewActivity.class;           // 专利复审
            case 24: return PExamineReplyActivity.class;     // 审查意见答复
            case 25: return OfficerReductionActivity.class;  // 官费减免备案
            case 33: return PInvalidAnserActivity.class;     // 无效答辩
            case 34: return PInvalidDeclareActivity.class;   // 无效宣告
            // 版权服务
            case 26: return CRSoftwareActivity.class;        // 软件著作权
            case 27: return CRTMActivity.class;              // 商标版权
            case 28: return CRArtActivity.class;             // 美术版权
            case 29: return CRLiteratureActivity.class;      // 文学版权
            case 30: return CRVideoActivity.class;           // 影音著作权
            case 31: return CRAssemblyActivity.class;        // 汇编图册
            default: return null;
        }
    }

    /**
     * A service click, logged with the page source "服务".
     */
    public static void sendEvent(String name) {
        // Every service click made without an explicit source is logged under the page source
        // "服务".
        sendEvent(name, "服务");
    }

    public static void sendEvent(String name, String pageSource) {
        // Both sendEvent overloads end here, so event logging happens in one place.
        EventPresenter.sendEvent(name, pageSource);
    }
}
