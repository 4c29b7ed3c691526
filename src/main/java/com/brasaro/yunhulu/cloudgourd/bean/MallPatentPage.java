package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MallPatentPage extends BaseBean {

    private String id;
    private boolean selected;
    private String certificatePic;
    private String patentName;
    private String price;

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCertificatePic() {
        return certificatePic;
    }

    public String getPatentName() {
        return patentName;
    }

    public String getPrice() {
        return price;
    }
}
