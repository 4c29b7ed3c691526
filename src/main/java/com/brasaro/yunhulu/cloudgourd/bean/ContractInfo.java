/*
 * Holds one contract entry: scalar fields plus two lists of ContractInfoTitle and
 * ContractInfoConfig objects, each behind a plain getter and setter on a BaseBean subclass.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class ContractInfo extends BaseBean {

    private String exif;
    private long createAt;
    private String name;
    private String remark;
    private String content;
    /**
     * id is an int here while createAt is a long. orderId and orderno are Object, so their runtime
     * type is whatever was set and must be checked before casting.
     */
    private int id;
    private Object orderId;
    private Object orderno;

    /**
     * The list setters store the given reference without copying, and the getters hand back that
     * same list. Changes a caller makes to a list through either side therefore show up in this
     * bean. Both lists are null until set.
     */
    private List<ContractInfoTitle> titles;
    private List<ContractInfoConfig> configs;

    public String getExif() {
        return exif;
    }

    public void setExif(String exif) {
        this.exif = exif;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getOrderno() {
        return orderno;
    }

    public void setOrderno(Object orderno) {
        this.orderno = orderno;
    }

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public List<ContractInfoTitle> getTitles() {
        return titles;
    }

    public void setTitles(List<ContractInfoTitle> titles) {
        this.titles = titles;
    }

    public List<ContractInfoConfig> getConfigs() {
        return configs;
    }

    public void setConfigs(List<ContractInfoConfig> configs) {
        this.configs = configs;
    }
}
