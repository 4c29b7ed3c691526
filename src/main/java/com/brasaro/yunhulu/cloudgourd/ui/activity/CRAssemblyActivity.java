/*
 * Configures the shared business page for the album assembly service. It supplies four section
 * titles with matching images, a banner, order code "A2", index "109" and the dictionary key
 * "dict_copyright_id".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

public class CRAssemblyActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"服务流程", "服务价值", "所需材料", "常见问题"};
    }
    @Override
    protected String[] getImgs() {
        // Image names follow the same order as the titles above, one per section.
        return new String[]{"hbtc_fwlc.png", "hbtc_fwjz.png", "hbtc_sxcl.png", "hbtc_cjwt.png"
                };
    }

    @Override
    protected String getIndex() {
        return "109";
    }

    @Override
    protected String getOrderCode() {
        return "A2";
    }

    @Override
    protected int getBusName() {
        return R.string.assembly_album;
    }

    @Override
    protected String getDictKey() {
        return "dict_copyright_id";
    }

    @Override
    protected String getImgBanner() {
        return "hbtc_banner.png";
    }

    @Override
    protected int getPageSource() {
        // Reuses the business-name string as the page source.
        return R.string.assembly_album;
    }

}
