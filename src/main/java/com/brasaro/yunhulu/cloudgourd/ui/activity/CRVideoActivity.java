package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;

public class CRVideoActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"服务流程", "服务价值", "所需材料", "常见问题"};
    }
    @Override
    protected String[] getImgs() {
        return new String[]{"yyzzq_fwlc.png", "yyzzq_fwjz.png", "yyzzq_sxcl.png", "yyzzq_cjwt.png"
                };
    }

    @Override
    protected String getIndex() {
        return "107";
    }

    @Override
    protected String getOrderCode() {
        return "A2";
    }

    @Override
    protected int getBusName() {
        return R.string.video_copyright;
    }

    @Override
    protected String getDictKey() {
        return "dict_copyright_id";
    }

    @Override
    protected String getImgBanner() {
        return "yyzzq_banner.png";
    }

    @Override
    protected int getPageSource() {
        // Uses the same string resource as getBusName.
        return R.string.video_copyright;
    }

}
