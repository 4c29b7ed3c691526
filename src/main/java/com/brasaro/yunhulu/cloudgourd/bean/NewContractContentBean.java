/*
 * A subclass of BaseBean that adds no fields or methods of its own.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class NewContractContentBean extends BaseBean {
}
