package com.brasaro.yunhulu.cloudgourd.bean;

/**
 * 我响应的商标需求：与我响应的专利需求结构相同
 */
public class MyResponseTmDemandBean extends MyResponsePatentDemandBean {
}
