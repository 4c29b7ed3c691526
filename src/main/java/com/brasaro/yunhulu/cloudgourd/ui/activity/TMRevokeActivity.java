/*
 * Provides BaseBusActivity's hooks with constants for one service page: four section titles, four
 * image file names, a banner, index "98" and order code "A4".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

public class TMRevokeActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    /**
     * Four names, the same count as the titles.
     */
    @Override
    protected String[] getImgs() {
        return new String[]{"sbcxsq_cpms.png", "sbcxsq_fwlc.png", "sbcxsq_sxcl.png", "sbcxsq_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_revoke;
    }

    @Override
    protected String getImgBanner() {
        return "sbcxsq_banner.png";
    }

    @Override
    protected String getIndex() {
        return "98";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    /**
     * Uses the same resource as getBusName.
     */
    @Override
    protected int getPageSource() {
        return R.string.trade_mark_revoke;
    }
}
