/*
 * Declares only nested types and no fields, so an instance of the outer class carries nothing
 * beyond BaseBean.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderDetailBean extends BaseBean {

    public static class DataBean extends BaseBean {

        /**
         * Holds two Strings that OrderDetail also has, though neither class extends the other.
         */
        public static class DetailBean extends BaseBean {

            private String fieldName;
            private String typeName;

            public String getFieldName() {
                return fieldName;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }
}
