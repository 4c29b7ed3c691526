package com.brasaro.yunhulu.cloudgourd.bean;

/**
 * 已签合同列表：与待签合同列表结构相同
 */
public class SignedContractListBean extends ReadySignContractListBean {
}
