/*
 * Configures the trademark objection answer business page for the shared business base activity.
 * It supplies four tab titles (product description, service process, required materials, common
 * questions) with four image names in matching order, a banner image, the business name resource,
 * which is also returned as the page source, an index and order code A4.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

/**
 *      desc   : 商标异议答辩
 */

public class TMObjectionAnswerActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"产品描述","服务流程","所需材料","常见问题"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"sbyydb_cpms.png","sbyydb_fwlc.png","sbyydb_sxcl.png","sbyydb_cjwt.png"};
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_objection_answer;
    }

    @Override
    protected String getImgBanner() {
        return "sbyydb_banner.png";
    }

    @Override
    protected String getIndex() {
        return "101";
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    @Override
    protected int getPageSource() {
        return R.string.trade_mark_objection_answer;
    }
}
