/*
 * Null-tolerant success checks for a DataResult, plus parsing of a backslash-escaped JSON string
 * into a QuesImg.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.QuesImg;

public class DataResultHelper {

    public static boolean checkDataResultSucceed(DataResult dataResult) {
        if (dataResult != null
                && dataResult.isSucc()) {
            return true;
        }
        return false;
    }

    /**
     * Stricter than checkDataResultSucceed: a successful result with null data also gives false.
     */
    public static boolean checkDataResultNotNull(DataResult dataResult) {
        if (dataResult != null
                && dataResult.isSucc()
                && dataResult.getData() != null) {
            return true;
        }
        return false;
    }

    /**
     * 先把字符串中的 \ 全部去掉，再解析成 QuesImg
     */
    public static QuesImg convertQuesImg(String quesParams) {
        if (TextUtils.isEmpty(quesParams)) return null;
        // The regex matches a single backslash, so the text {\"a\":1} becomes {"a":1} before
        // parsing.
        String json = quesParams.replaceAll("\\\\", "");
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw rather than return null.
        QuesImg quesImg = gson.fromJson(json, QuesImg.class);
        return quesImg;
    }




}
