/*
 * Wraps each trademark and patent mall request in a static method. The method copies its String
 * arguments into a new HashMap of form keys and hands that map to NetworkUtils with an endpoint
 * from Constant and the caller's SuccessCallBack. No method here reads or keeps state, so calls
 * can come in any order, and the callback's generic type fixes which bean the reply is decoded
 * into. Some methods pass an Activity to a NetworkUtils overload, two of them send a File through
 * NetworkUtils.PostFile, and the rest use the Activity-free POST. Several names are overloaded,
 * and Java tells those overloads apart only by how many Strings they take.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.GroupNumBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewPatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentEntrustedPurchaseBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentGroupBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallTransactionBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallTransactionBean;

import java.io.File;
import java.util.HashMap;

public class NewMallNetWork {

    /**
     * Lists one page of mall trademarks. The keywords argument is sent under the form key "name",
     * not "keywords". Every argument is put even when null, because HashMap keeps null values, so
     * a null argument still yields a key in the map.
     */
    public static void TradeMarkMall(String page, String rows, String keywords, String is_hot, String other_group, String special_offer, String group_type, String st_price, String end_price, SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", rows);
        map.put("name", keywords);
        map.put("is_hot", is_hot);
        map.put("other_group", other_group);
        map.put("special_offer", special_offer);
        map.put("group_type", group_type);
        map.put("st_price", st_price);
        map.put("end_price", end_price);
        NetworkUtils.POST(Constant.NewTradeMarkMall, map, successCallBack);
    }

    /**
     * Patent counterpart of TradeMarkMall. It uses the same paging, keyword, hot, offer and
     * price-range keys, with industryIds, type and authorization in place of other_group and
     * group_type, and posts to Constant.NewPatentMall.
     */
    public static void PatentMall(String page, String rows, String keywords, String is_hot, String industryIds, String special_offer,String st_price, String end_price, String type,String authorization, SuccessCallBack<NewPatentMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", rows);
        map.put("name", keywords);
        map.put("is_hot", is_hot);
        map.put("industryIds", industryIds);
        map.put("special_offer", special_offer);
        map.put("st_price", st_price);
        map.put("end_price", end_price);
        map.put("type", type);
        map.put("authorization", authorization);
        NetworkUtils.POST(Constant.NewPatentMall, map, successCallBack);
    }

    /**
     * Only the five text fields go into the map. The file, fileKey and fileName go to
     * NetworkUtils.PostFile as separate arguments. PostFile takes them in key, name, file order,
     * which differs from this method's file, key, name parameter order, so check the order when
     * editing either call.
     */
    public static void TMAddToSale(Activity activity,
                                   String token,
                                   String id,
                                   String group_type,
                                   String expect_price,
                                   String trademark_no,
                                   File file,
                                   String fileKey,
                                   String fileName, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("group_type", group_type);
        map.put("expect_price", expect_price);
        map.put("trademark_no", trademark_no);
        NetworkUtils.PostFile(activity, Constant.NewTMAddToSale, map,fileKey,fileName, file,successCallBack);
    }

    /**
     * Patent twin of TMAddToSale. Here type and patent_no replace group_type and trademark_no, and
     * the file reaches Constant.NewPatentAddSale the same way.
     */
    public static void PatentAddToSale(Activity activity,
                                       String token,
                                       String id,
                                       String type,
                                       String expect_price,
                                       String patent_no,
                                       File file,
                                       String fileKey,
                                       String fileName, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("type", type);
        map.put("expect_price", expect_price);
        map.put("patent_no", patent_no);
        NetworkUtils.PostFile(activity, Constant.NewPatentAddSale, map,fileKey,fileName, file,successCallBack);
    }

    /**
     * This overload takes five Strings, posts the token and sale_status, and uses
     * Constant.NewTradeMarkSellList. The four-String TradeMarkSellList further down posts
     * different keys to a different endpoint. Adding or dropping one argument at a call site
     * therefore switches to the other request without any compile error.
     */
    public static void TradeMarkSellList(String token,
                                         String keywords,
                                         String page,
                                         String rows,
                                         String sale_status, SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", keywords);
        map.put("page", page);
        map.put("rows", rows);
        map.put("sale_status", sale_status);
        NetworkUtils.POST(Constant.NewTradeMarkSellList, map,successCallBack);
    }

    /**
     * Token-bearing patent sell list taking six Strings. The four-String PatentSellList below uses
     * another endpoint and other keys, and Java picks between the two only by argument count.
     */
    public static void PatentSellList(String token,
                                      String keywords,
                                      String page,
                                      String rows,
                                      String sale_status,
                                      String type,
                                      SuccessCallBack<NewPatentMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", keywords);
        map.put("page", page);
        map.put("rows", rows);
        map.put("sale_status", sale_status);
        map.put("type", type);
        NetworkUtils.POST(Constant.NewPatentSellList, map,successCallBack);
    }

    /**
     * Fetches group counts, decoded into GroupNumBean. Its keys are a subset of TradeMarkMall's:
     * paging and group_type are left out.
     */
    public static void TradeMarkGroupNum(String keywords,
                                         String st_price,
                                         String end_price,
                                         String is_hot,
                                         String special_offer,
                                         String other_group,
                                         SuccessCallBack<GroupNumBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", keywords);
        map.put("st_price", st_price);
        map.put("end_price", end_price);
        map.put("is_hot", is_hot);
        map.put("special_offer", special_offer);
        map.put("other_group", other_group);
        NetworkUtils.POST(Constant.NewGroupNum, map,successCallBack);
    }

    /**
     * Patent group counts, decoded into PatentGroupBean rather than GroupNumBean. Putting
     * authorization before type has no effect on the request map, because HashMap does not keep
     * insertion order.
     */
    public static void PatentGroupNum(String keywords,
                                      String st_price,
                                      String end_price,
                                      String type,
                                      String authorization,
                                      String is_hot,
                                      String special_offer,
                                      SuccessCallBack<PatentGroupBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", keywords);
        map.put("st_price", st_price);
        map.put("end_price", end_price);
        map.put("authorization", authorization);
        map.put("type", type);
        map.put("is_hot", is_hot);
        map.put("special_offer", special_offer);
        NetworkUtils.POST(Constant.NewPatentGroupNum, map,successCallBack);
    }

    /**
     * Posts token and id to Constant.HasCollection. PatentHasCollect below differs only in
     * endpoint, and neither method passes an Activity to NetworkUtils.
     */
    public static void TradeMarkHasCollect(String token,
                                           String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        NetworkUtils.POST(Constant.HasCollection, map,successCallBack);
    }
    public static void PatentHasCollect(String token,
                                           String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        NetworkUtils.POST(Constant.PatentHasCollection, map,successCallBack);
    }

    /**
     * Unlike the HasCollect checks, the add-collection calls use the NetworkUtils.POST overload
     * that takes the Activity. The trademark_id parameter is sent under the plain key "id".
     */
    public static void TradeMarkAddCollect(Activity activity, String token, String trademark_id, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", trademark_id);
        NetworkUtils.POST(activity,Constant.NewAddCollection, map,successCallBack);
    }

    /**
     * Same request shape as TradeMarkAddCollect, aimed at Constant.NewPatentAddCollection.
     */
    public static void PatentAddCollect(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        NetworkUtils.POST(activity,Constant.NewPatentAddCollection, map,successCallBack);
    }

    /**
     * The maree_id argument goes out under "id". The price keeps the camel-case key "expectPrice",
     * unlike the snake_case "expect_price" used by the add-to-sale calls.
     */
    public static void BuyTradeMark(Activity activity, String token, String maree_id, String month, String expectPrice, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", maree_id);
        map.put("month", month);
        map.put("expectPrice", expectPrice);
        NetworkUtils.POST(activity,Constant.NewBuyTradeMark, map,successCallBack);
    }

    /**
     * Sends the BuyTradeMark fields plus purpose_type; all other keys are identical.
     */
    public static void BuyPatent(Activity activity, String token, String maree_id, String month, String expectPrice,String purpose_type, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", maree_id);
        map.put("month", month);
        map.put("expectPrice", expectPrice);
        map.put("purpose_type", purpose_type);
        NetworkUtils.POST(activity,Constant.NewBuyPatent, map,successCallBack);
    }

    /**
     * Buyer-side trademark list keyed by token, with keywords sent under "name" and the usual page
     * and rows.
     */
    public static void BuyerTrademarkList(Activity activity, String token, String keywords, String page, String rows, SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", keywords);
        map.put("page", page);
        map.put("rows", rows);
        NetworkUtils.POST(activity,Constant.NewBuyerTrademarkList, map,successCallBack);
    }

    /**
     * This four-String overload leaves the "name" key out entirely. The five-String overload below
     * sends keywords under "name". Both post to Constant.NewBuyerPatentList.
     */
    public static void BuyerPatentList(Activity activity,
                                       String token,
                                       String page,
                                       String rows,
                                       String type,
                                       SuccessCallBack<NewPatentMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("rows", rows);
        map.put("type", type);
        NetworkUtils.POST(activity,Constant.NewBuyerPatentList, map,successCallBack);
    }
    public static void BuyerPatentList(Activity activity,
                                       String token,
                                       String keywords,
                                       String page,
                                       String rows,
                                       String type,
                                       SuccessCallBack<NewPatentMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", keywords);
        map.put("page", page);
        map.put("rows", rows);
        map.put("type", type);
        NetworkUtils.POST(activity,Constant.NewBuyerPatentList, map,successCallBack);
    }

    /**
     * Here keywords is sent under "keywords" and group_type under the camel-case "groupType". The
     * mall queries above use "name" and "group_type" instead. The reply is decoded as
     * NewTradeMarkMallBean.
     */
    public static void EntrustedPurchaseList(Activity activity,
                                             String token,
                                             String page,
                                             String rows,
                                             String status,
                                             String keywords,
                                             String group_type,
                                             SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("rows", rows);
        map.put("status", status);
        map.put("keywords", keywords);
        map.put("groupType", group_type);
        NetworkUtils.POST(activity,Constant.EntrustedPurchaseList, map,successCallBack);
    }

    /**
     * Keys mirror EntrustedPurchaseList, with type in place of groupType. The reply type is
     * PatentEntrustedPurchaseBean.
     */
    public static void PatentEntrustedPurchaseList(Activity activity,
                                                   String token,
                                                   String page,
                                                   String rows,
                                                   String type,
                                                   String status,
                                                   String keywords,
                                                   SuccessCallBack<PatentEntrustedPurchaseBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("rows", rows);
        map.put("type", type);
        map.put("status", status);
        map.put("keywords", keywords);
        NetworkUtils.POST(activity,Constant.PatentEntrustedPurchaseList, map,successCallBack);
    }

    /**
     * Sends no token. The name argument is posted as "trademark_no" and groupType as "group_type".
     * It targets Constant.TradeMarkSellList, not the NewTradeMarkSellList used by the five-String
     * overload.
     */
    public static void TradeMarkSellList(String groupType, String name, String page, String rows, SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("group_type", groupType);
        map.put("trademark_no", name);
        map.put("page", page);
        map.put("rows", rows);
        NetworkUtils.POST(Constant.TradeMarkSellList, map,successCallBack);
    }

    /**
     * Tokenless patent sell list filtered by patent_no and type, posted to Constant.PatentSellList
     * instead of the NewPatentSellList used by the six-String overload.
     */
    public static void PatentSellList(String patent_no, String type, String page, String rows, SuccessCallBack<NewPatentMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("patent_no", patent_no);
        map.put("type", type);
        map.put("page", page);
        map.put("rows", rows);
        NetworkUtils.POST(Constant.PatentSellList, map,successCallBack);
    }

    /**
     * Lists collected trademarks for the token without a keyword. The pages argument goes under
     * the singular key "page". The four-String overload below adds keywords as "name" and uses the
     * same endpoint.
     */
    public static void TradeMarkCollection(String token,
                                           String pages,
                                           String rows, SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", pages);
        map.put("rows", rows);
        NetworkUtils.POST(Constant.NewTradeMarkCollection, map,successCallBack);
    }

    public static void TradeMarkCollection(String token,
                                           String keywords,
                                           String pages,
                                           String rows, SuccessCallBack<NewTradeMarkMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", keywords);
        map.put("page", pages);
        map.put("rows", rows);
        NetworkUtils.POST(Constant.NewTradeMarkCollection, map,successCallBack);
    }

    /**
     * delId is forwarded unchanged under the plural key "ids". The call goes through the
     * Activity-taking POST overload.
     */
    public static void DeleteCollection(Activity activity, String token, String delId, SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ids", delId);
        NetworkUtils.POST(activity,Constant.DeleteTmCollection, map,successCallBack);
    }

    /**
     * Like TradeMarkCollection, this overload leaves "name" out and the next one adds keywords
     * under it. Both hit Constant.NewPatentCollectionList with type as an extra key.
     */
    public static void PatentCollection(String token,
                                        String pages,
                                        String rows,
                                        String type,
                                        SuccessCallBack<NewPatentMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", pages);
        map.put("rows", rows);
        map.put("type", type);
        NetworkUtils.POST(Constant.NewPatentCollectionList, map,successCallBack);
    }

    public static void PatentCollection(String token,
                                        String keywords,
                                        String pages,
                                        String rows,
                                        String type,
                                        SuccessCallBack<NewPatentMallBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", keywords);
        map.put("page", pages);
        map.put("rows", rows);
        map.put("type", type);
        NetworkUtils.POST(Constant.NewPatentCollectionList, map,successCallBack);
    }

    /**
     * ids is forwarded as is under "ids", the same key DeleteCollection uses for trademarks, but
     * to Constant.NewPatentDeleteCollection.
     */
    public static void DeletePatentCollection(Activity activity,
                                              String token,
                                              String ids,
                                              SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ids", ids);
        NetworkUtils.POST(activity,Constant.NewPatentDeleteCollection, map,successCallBack);
    }

    /**
     * Posts only the item id, with no token, to Constant.PatentAddView. TradeMarkAddView below
     * does the same against Constant.TradeMarkAddView.
     */
    public static void PatentAddView(String id,
                                               SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        NetworkUtils.POST(Constant.PatentAddView, map,successCallBack);
    }

    public static void TradeMarkAddView(String id,
                               SuccessCallBack<BaseRequestBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        NetworkUtils.POST(Constant.TradeMarkAddView, map,successCallBack);
    }

    /**
     * Transaction listings send only page and rows, with no token or filters. The trademark and
     * patent variants differ only in endpoint and in the bean the reply is decoded into.
     */
    public static void TradeMarkTransaction(String page,
                                            String rows,
                                            SuccessCallBack<TradeMarkMallTransactionBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", rows);
        NetworkUtils.POST(Constant.TMTransactionList, map,successCallBack);
    }

    public static void PatentTransaction(String page,
                                            String rows,
                                            SuccessCallBack<PatentMallTransactionBean> successCallBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", rows);
        NetworkUtils.POST(Constant.PatentTransactionList, map,successCallBack);
    }
}
