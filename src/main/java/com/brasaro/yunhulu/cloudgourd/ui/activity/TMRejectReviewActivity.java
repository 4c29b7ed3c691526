/*
 * Supplies BaseBusActivity's hooks with constants for one service page: four section titles, four
 * image file names, a banner, index "99" and order code "A4".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

public class TMRejectReviewActivity extends BaseBusActivity {


    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    /**
     * Four names, the same count as the titles array.
     */
    @Override
    protected String[] getImgs() {
        return new String[]{"sbbhfs_cpms.png", "sbbhfs_fwlc.png", "sbbhfs_sxcl.png", "sbbhfs_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_reject_review;
    }

    @Override
    protected String getImgBanner() {
        return "sbbhfs_banner.png";
    }

    @Override
    protected String getIndex() {
        return "99";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    /**
     * Uses the same resource as getBusName, so both hooks get one value.
     */
    @Override
    protected int getPageSource() {
        return R.string.trade_mark_reject_review;
    }
}
