package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

public class CRLiteratureActivity extends BaseBusActivity {
    @Override
    protected String[] getTitles() {
        return new String[]{"服务流程", "服务价值", "所需材料", "常见问题"};
    }
    @Override
    protected String[] getImgs() {
        // One image per title, in the same order as the titles.
        return new String[]{"wxzzq_fwlc.png", "wxzzq_fwjz.png", "wxzzq_sxcl.png", "wxzzq_cjwt.png"
                };
    }

    @Override
    protected String getIndex() {
        return "106";
    }

    @Override
    protected String getOrderCode() {
        return "A2";
    }

    @Override
    protected int getBusName() {
        return R.string.literature_copyright;
    }

    @Override
    protected String getDictKey() {
        return "dict_copyright_id";
    }

    @Override
    protected String getImgBanner() {
        return "wxzzq_banner.png";
    }

    @Override
    protected int getPageSource() {
        return R.string.literature_copyright;
    }

}
