package com.brasaro.yunhulu.cloudgourd.helper;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class MyServiceDataHelper {
    /**
     * Short trademark menu of eight entries. The first seven are entries of getTMPopServices with
     * the same numbers, but in a different order. Their order here is the order callers receive.
     */
    public static List<ServiceBean> getTMServices() {
        List<ServiceBean> serviceBeanList = new ArrayList<>();
        serviceBeanList.add(new ServiceBean("商标变更", R.mipmap.sbbg, 10));
        serviceBeanList.add(new ServiceBean("商标转让", R.mipmap.sbzr, 9));
        serviceBeanList.add(new ServiceBean("驳回复审", R.mipmap.bhfs, 3));
        serviceBeanList.add(new ServiceBean("商标撤销", R.mipmap.sbcx, 8));
        serviceBeanList.add(new ServiceBean("异议申请", R.mipmap.yysq, 2));
        serviceBeanList.add(new ServiceBean("商标续展", R.mipmap.sbxz, 5));
        serviceBeanList.add(new ServiceBean("无效宣告", R.mipmap.wxxg, 7));
        // The trailing entry is the only one built with the four-argument constructor. Its number
        // 8 is also used by the "商标撤销" entry above, so code that tells entries apart by number
        // alone cannot separate these two.
        serviceBeanList.add(new ServiceBean("查看更多", R.mipmap.home_more, 8, true));

        return serviceBeanList;
    }

    /**
     * Full trademark list of fourteen entries. "国际商标" comes first and is the only entry with a
     * negative number (-1). After it the numbers rise from 2 to 16, with 13 and 14 not used.
     */
    public static List<ServiceBean> getTMPopServices() {
        List<ServiceBean> serviceBeanList = new ArrayList<>();
        serviceBeanList.add(new ServiceBean("国际商标", R.mipmap.gjsb, -1));
        serviceBeanList.add(new ServiceBean("异议申请", R.mipmap.yysq, 2));
        serviceBeanList.add(new ServiceBean("驳回复审", R.mipmap.bhfs, 3));
        serviceBeanList.add(new ServiceBean("异议答辩", R.mipmap.yydb, 4));
        serviceBeanList.add(new ServiceBean("商标续展", R.mipmap.sbxz, 5));
        serviceBeanList.add(new ServiceBean("许可合同备案", R.mipmap.xkhtba, 6));
        serviceBeanList.add(new ServiceBean("无效宣告", R.mipmap.wxxg, 7));
        serviceBeanList.add(new ServiceBean("商标撤销", R.mipmap.sbcx, 8));
        serviceBeanList.add(new ServiceBean("商标转让", R.mipmap.sbzr, 9));
        serviceBeanList.add(new ServiceBean("商标变更", R.mipmap.sbbg, 10));
        serviceBeanList.add(new ServiceBean("补发商标证", R.mipmap.bfsbzcz, 11));
        serviceBeanList.add(new ServiceBean("商标注销", R.mipmap.sbzx, 12));
        serviceBeanList.add(new ServiceBean("驰名商标", R.mipmap.chimsb, 15));
        serviceBeanList.add(new ServiceBean("快捷支付", R.mipmap.kjzf, 16));
        return serviceBeanList;
    }

    /**
     * Short patent menu. Its first seven entries match the first seven of getPatentPopServices in
     * the same order, and the list ends with a "查看更多" entry.
     */
    public static List<ServiceBean> getPatentServices() {
        List<ServiceBean> serviceBeanList = new ArrayList<>();
        serviceBeanList.add(new ServiceBean("专利申请", R.mipmap.fmsyzlsq, 101));
        serviceBeanList.add(new ServiceBean("外观专利", R.mipmap.wgzlsq, 102));
        serviceBeanList.add(new ServiceBean("无效答辩", R.mipmap.zlwxdb, 33));
        serviceBeanList.add(new ServiceBean("无效宣告", R.mipmap.zlwxxg, 34));
        serviceBeanList.add(new ServiceBean("评价报告", R.mipmap.pjbg, 18));
        serviceBeanList.add(new ServiceBean("权利恢复", R.mipmap.qlhf, 19));
        serviceBeanList.add(new ServiceBean("著录项目变更", R.mipmap.zlxmbg, 20));
        // The number 23 here is also the number of "专利复审" in getPatentPopServices.
        serviceBeanList.add(new ServiceBean("查看更多", R.mipmap.home_more, 23, true));
        return serviceBeanList;
    }

    /**
     * Full patent list of twelve entries. 101 and 102 come first, then 33 and 34, then 18 through
     * 25 in rising order.
     */
    public static List<ServiceBean> getPatentPopServices() {
        List<ServiceBean> serviceBeanList = new ArrayList<>();
        serviceBeanList.add(new ServiceBean("专利申请", R.mipmap.fmsyzlsq, 101));
        serviceBeanList.add(new ServiceBean("外观专利", R.mipmap.wgzlsq, 102));
        serviceBeanList.add(new ServiceBean("无效答辩", R.mipmap.zlwxdb, 33));
        serviceBeanList.add(new ServiceBean("无效宣告", R.mipmap.zlwxxg, 34));
        serviceBeanList.add(new ServiceBean("评价报告", R.mipmap.pjbg, 18));
        serviceBeanList.add(new ServiceBean("权利恢复", R.mipmap.qlhf, 19));
        serviceBeanList.add(new ServiceBean("著录项目变更", R.mipmap.zlxmbg, 20));
        serviceBeanList.add(new ServiceBean("专利转让", R.mipmap.zlzr, 21));
        serviceBeanList.add(new ServiceBean("许可合同备案", R.mipmap.zlxkhtba, 22));
        serviceBeanList.add(new ServiceBean("专利复审", R.mipmap.zlfs, 23));
        serviceBeanList.add(new ServiceBean("审查意见答复", R.mipmap.scyjdf, 24));
        serviceBeanList.add(new ServiceBean("官费减免备案", R.mipmap.gfjmsq, 25));
        return serviceBeanList;
    }

    public static List<ServiceBean> getCopyrightServices() {
        List<ServiceBean> serviceBeanList = new ArrayList<>();
        serviceBeanList.add(new ServiceBean("软件著作权", R.mipmap.rjzzq, 26));
        serviceBeanList.add(new ServiceBean("商标版权", R.mipmap.sbbq, 27));
        serviceBeanList.add(new ServiceBean("美术版权", R.mipmap.mszzq, 28));
        serviceBeanList.add(new ServiceBean("文学版权", R.mipmap.wxzzq, 29));
        serviceBeanList.add(new ServiceBean("影音著作权", R.mipmap.yyzzq, 30));
        serviceBeanList.add(new ServiceBean("汇编图册", R.mipmap.hbtczzq, 31));
        return serviceBeanList;
    }
}
