/*
 * Fetches messages of one type, one page at a time, by posting to Constant.SystemMessage and
 * handing the parsed DataResult to the caller's callback.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.model;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.Message;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;

/**
 * 消息列表
 */
public class MessageModel {

    /**
     * 按类型分页查询消息，type 为消息类别（如 4 系统消息、5 年费提醒）
     */
    public void annualFeeMsg(String token, int type, int pageNo, int pageSize,
                             JsonCallback<DataResult<Message>> callback) {
        // pageNo and pageSize are sent under the names page and rows, and no request tag is set
        // here.
        OkGo.<DataResult<Message>>post(Constant.SystemMessage)
                .params("token", token)
                .params("type", type)
                .params("page", pageNo)
                .params("rows", pageSize)
                .execute(callback);
    }
}
