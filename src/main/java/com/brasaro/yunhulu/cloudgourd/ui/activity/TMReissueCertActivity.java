/*
 * Fills BaseBusActivity's hooks with constants for one service page: four section titles, four
 * image file names, a banner, index "91" and order code "A4".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

public class TMReissueCertActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    /**
     * One image name per title, four in all.
     */
    @Override
    protected String[] getImgs() {
        return new String[]{"bfsbzcz_cpms.png", "bfsbzcz_fwlc.png", "bfsbzcz_sxcl.png", "bfsbzcz_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.reissue_trade_mark_certificate;
    }

    @Override
    protected String getImgBanner() {
        return "bfsbzcz_banner.png";
    }

    @Override
    protected String getIndex() {
        return "91";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    /**
     * Returns the same string resource as getBusName.
     */
    @Override
    protected int getPageSource() {
        return R.string.reissue_trade_mark_certificate;
    }
}
