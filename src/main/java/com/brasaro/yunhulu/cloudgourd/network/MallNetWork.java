/*
 * Covers the trademark and patent mall: listings and filters, detail pages, counts, collections,
 * entrustment and purchase requests. Each static method fills a fresh HashMap whose keys often
 * differ from the Java parameter names, for example sale_status_name becomes saleStatus and gap
 * becomes groupType. The map is posted with an endpoint constant and the caller's typed callback.
 * Methods that receive an Activity pass it to the Activity-taking overload of NetworkUtils.POST,
 * and the others use the overload without one. Nothing is shared between calls, so they may be
 * made in any order.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.GroupNumBean;
import com.brasaro.yunhulu.cloudgourd.bean.LastOrderProcessBean;
import com.brasaro.yunhulu.cloudgourd.bean.MallAccountBean;
import com.brasaro.yunhulu.cloudgourd.bean.MallPatentDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.MallTradeMarkDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.NewTradeMarkMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentGroupBean;
import com.brasaro.yunhulu.cloudgourd.bean.PatentMallBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkCollectionBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkMallBean;

import java.util.HashMap;

public class MallNetWork {
    /**
     * Patent listing that sends no token. Paging arrives as the strings page and rows and is
     * forwarded unchanged. price is sent under priceType, and industryIds goes out as one string,
     * so the caller decides how several ids are joined.
     */
    public static void PatentMall(String page, String rows, String keywords,
                                  String sale_status_name, String ishot, String is_special_offer,String type,String price,String industryIds,
                                  SuccessCallBack<PatentMallBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("keywords", keywords);
        // Snake-case parameters map to camelCase form keys: sale_status_name to saleStatus, ishot
        // to isHot, is_special_offer to specialOffer. TradeMarkMall and MyTradeMarkMall use the
        // same key names.
        paramsMap.put("saleStatus", sale_status_name);
        paramsMap.put("isHot", ishot);
        paramsMap.put("specialOffer", is_special_offer);
        paramsMap.put("type", type);
        paramsMap.put("priceType", price);
        paramsMap.put("industryIds", industryIds);
        NetworkUtils.POST(Constant.PatentMall, paramsMap, callBack);
    }


    /**
     * 获取商标商城信息
     *
     * @param page
     * @param rows
     * @param callBack
     */
    public static void TradeMarkMall(String page, String rows, String keywords, String sale_status_name, String ishot, String is_special_offer, String groupType, String priceType, SuccessCallBack<TradeMarkMallBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("keywords", keywords);
        paramsMap.put("saleStatus", sale_status_name);
        paramsMap.put("isHot", ishot);
        paramsMap.put("specialOffer", is_special_offer);
        // groupType takes the place of PatentMall's type and industryIds, and no token is added to
        // this listing.
        paramsMap.put("groupType", groupType);
        paramsMap.put("priceType", priceType);
        NetworkUtils.POST(Constant.TradeMarkMall, paramsMap, callBack);
    }


    /**
     * Unlike MallPatentDetail, this detail call takes no Activity and uses the POST overload
     * without one, though it still sends the token.
     */
    public static void TradeMarkDetail(String token, String id, SuccessCallBack<MallTradeMarkDetailBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        NetworkUtils.POST(Constant.MallTradeMarkDetail, paramsMap, callBack);
    }


    /**
     * Keys are renamed on the way out: group to group_type, status to status_name, num_mark to
     * trademark_no. EntrustedPurchase builds the same five keys and differs only in its endpoint
     * constant.
     */
    public static void AddToMine(Activity activity, String token, String id, String group, String status, String num_mark, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        paramsMap.put("group_type", group);
        paramsMap.put("status_name", status);
        paramsMap.put("trademark_no", num_mark);
        NetworkUtils.POST(activity, Constant.AddToMine, paramsMap, callBack);
    }


    /**
     * 获取我的商标信息
     * @param activity
     * @param token
     * @param page
     * @param rows
     * @param callBack
     */
    public static void MyTradeMarkMall(Activity activity, String token, String page, String rows,String keywords, String isAll, String sale_status_name, String ishot, String is_special_offer, String groupType, String priceType,SuccessCallBack<TradeMarkMallBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Sends the same filters as TradeMarkMall plus token and isAll, through the
        // Activity-taking overload to a separate endpoint constant.
        paramsMap.put("token", token);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("keywords", keywords);
        paramsMap.put("isAll", isAll);
        paramsMap.put("saleStatus", sale_status_name);
        paramsMap.put("isHot", ishot);
        paramsMap.put("specialOffer", is_special_offer);
        paramsMap.put("groupType", groupType);
        paramsMap.put("priceType", priceType);
        NetworkUtils.POST(activity, Constant.MyTradeMarkMall, paramsMap, callBack);
    }

    /**
     * Trademark count for the mall account, sending only the token and taking no Activity.
     * MallPatentNum is the patent counterpart, with the same shape and the same MallAccountBean
     * result.
     */
    public static void MallTMNum(String token, SuccessCallBack<MallAccountBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        NetworkUtils.POST(Constant.MallTMNum, paramsMap, callBack);
    }

    public static void LastOrderProcess(SuccessCallBack<LastOrderProcessBean> callBack) {
        // The map is left empty, so this request sends no token and no filters, but an empty map
        // is still passed rather than null.
        HashMap<String, String> paramsMap = new HashMap<>();
        NetworkUtils.POST(Constant.LastOrderProcess, paramsMap, callBack);
    }


    public static void BuyTradeMark(Activity activity, String token,
                                    String id, String accept_number,
                                    String expect_price, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        // accept_number is sent under the key month and expect_price under expectPrice; BuyPatent
        // uses the same two keys.
        paramsMap.put("month", accept_number);
        paramsMap.put("expectPrice", expect_price);
        NetworkUtils.POST(activity, Constant.BuyTradeMark, paramsMap, callBack);
    }


    public static void NewEntrustedPurchaseList(Activity activity, String token, String page, String rows, String keywords, String gap, SuccessCallBack<NewTradeMarkMallBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("keywords", keywords);
        // gap carries the group filter and goes out as groupType, as it does in CollectionList and
        // BuyerTrademarkList.
        paramsMap.put("groupType", gap);
        NetworkUtils.POST(activity, Constant.EntrustedPurchaseList, paramsMap, callBack);
    }

    /**
     * Sends the same five keys as AddToMine, including the trademark_no renaming, but posts them
     * to the EntrustedPurchase constant.
     */
    public static void EntrustedPurchase(Activity activity, String token, String id, String group, String status, String num_mark, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        paramsMap.put("group_type", group);
        paramsMap.put("status_name", status);
        paramsMap.put("trademark_no", num_mark);
        NetworkUtils.POST(activity, Constant.EntrustedPurchase, paramsMap, callBack);
    }

    /**
     * Removes trademark collections. ids is one string passed as is, so any joining of several ids
     * is done by the caller. PatentDeleteCollection is identical except for its endpoint constant.
     */
    public static void DeleteCollection(Activity activity, String token, String ids, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("ids", ids);
        NetworkUtils.POST(activity, Constant.DeleteCollection, paramsMap, callBack);
    }

    public static void PatentDeleteCollection(Activity activity, String token, String ids, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("ids", ids);
        NetworkUtils.POST(activity, Constant.PatentDeleteCollection, paramsMap, callBack);
    }


    /**
     * Adds one trademark by id. PatentCollection is the patent version and sends the same keys.
     */
    public static void AddCollection(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        NetworkUtils.POST(activity, Constant.AddCollection, paramsMap, callBack);
    }


    /**
     * Paged list of collected trademarks, filtered by keyword and group and posted to
     * Constant.TradeMarkCollection.
     */
    public static void CollectionList(Activity activity, String token, String page, String rows, String keywords, String gap, SuccessCallBack<TradeMarkCollectionBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("keywords",keywords);
        paramsMap.put("groupType",gap);
        NetworkUtils.POST(activity, Constant.TradeMarkCollection, paramsMap, callBack);
    }

    /**
     * Patent entrustment sends type and patent_no instead of the group_type, status_name and
     * trademark_no keys used by EntrustedPurchase.
     */
    public static void PatentEntrustedPurchase(Activity activity, String token, String id, String type, String patent_no, SuccessCallBack<BaseRequestBean> callBack) {

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        paramsMap.put("type", type);
        paramsMap.put("patent_no", patent_no);
        NetworkUtils.POST(activity, Constant.PatentEntrustedPurchase, paramsMap, callBack);
    }

    /**
     * Group counts for the trademark listing. No token is sent, and the map is named mPrmMap but
     * is filled the same way as the others.
     */
    public static void GroupNum(String keywords, String saleStatus, String priceType, SuccessCallBack<GroupNumBean> callBack) {
        HashMap<String, String> mPrmMap = new HashMap<>();
        mPrmMap.put("keywords", keywords);
        mPrmMap.put("saleStatus", saleStatus);
        mPrmMap.put("priceType", priceType);
        NetworkUtils.POST(Constant.GroupNum, mPrmMap, callBack);
    }

    /**
     * Patent detail uses the Activity-taking overload, unlike TradeMarkDetail.
     */
    public static void MallPatentDetail(Activity activity, String token, String id, SuccessCallBack<MallPatentDetailBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        NetworkUtils.POST(activity, Constant.MallPatentDetail, paramsMap, callBack);
    }

    public static void MallPatentNum(String token, SuccessCallBack<MallAccountBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        NetworkUtils.POST(Constant.MallPatentNum, paramsMap, callBack);
    }

    public static void PatentCollection(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("id", id);
        NetworkUtils.POST(activity, Constant.PatentCollection, paramsMap, callBack);
    }


    /**
     * patent_id goes out as id, price as expectPrice and type as purposeType, so the key set is
     * that of BuyTradeMark plus purposeType.
     */
    public static void BuyPatent(Activity activity, String token, String patent_id, String month, String price, String type, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("id", patent_id);
        paramsMap.put("month", month);
        paramsMap.put("expectPrice", price);
        paramsMap.put("purposeType", type);
        NetworkUtils.POST(activity, Constant.BuyPatent, paramsMap, callBack);
    }

    /**
     * PatentCollectionList, BuyerPatentList and PatentEntrustedPurchaseList send only token, page
     * and rows and each returns PatentMallBean; they differ only in their endpoint constant.
     */
    public static void PatentCollectionList(Activity activity, String token, String page, String rows, SuccessCallBack<PatentMallBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        NetworkUtils.POST(activity, Constant.PatentCollectionList, paramsMap, callBack);
    }

    /**
     * Patent counterpart of GroupNum with an extra type key, returning PatentGroupBean.
     */
    public static void PatentGroupNum(String keywords, String saleStatus, String priceType, String type, SuccessCallBack<PatentGroupBean> callBack) {
        HashMap<String, String> mPrmMap = new HashMap<>();
        mPrmMap.put("keywords", keywords);
        mPrmMap.put("saleStatus", saleStatus);
        mPrmMap.put("priceType", priceType);
        mPrmMap.put("type", type);
        NetworkUtils.POST(Constant.PatentGroupNum, mPrmMap, callBack);
    }

    public static void BuyerPatentList(Activity activity, String token, String page, String rows, SuccessCallBack<PatentMallBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        NetworkUtils.POST(activity, Constant.BuyerPatentList, paramsMap, callBack);
    }

    /**
     * Unlike BuyerPatentList, which sends no keyword, group or price filters, this trademark buyer
     * list forwards all three.
     */
    public static void BuyerTrademarkList(Activity activity, String token, String page, String rows, String keywords, String gap, String priceType, SuccessCallBack<TradeMarkMallBean> callBack) {

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("keywords", keywords);
        paramsMap.put("groupType", gap);
        paramsMap.put("priceType", priceType);
        NetworkUtils.POST(activity, Constant.BuyerTrademarkList, paramsMap, callBack);
    }

    /**
     * Lists the owner's patents with isAll and saleStatus, but without the isHot, specialOffer,
     * groupType or priceType filters that MyTradeMarkMall sends.
     */
    public static void MyPatentMall(Activity activity,String token,String page, String rows , String isAll, String sale_status_name,SuccessCallBack<PatentMallBean> patentMallBeanSuccessCallBack){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("token",token);
        paramsMap.put("page",page);
        paramsMap.put("rows",rows);
        paramsMap.put("isAll",isAll);
        paramsMap.put("saleStatus",sale_status_name);
        NetworkUtils.POST(activity,Constant.MyPatentMall,paramsMap,patentMallBeanSuccessCallBack);
    }


    /**
     * Last of the three patent lists that send only token, page and rows; it differs from the
     * others only in Constant.PatentEntrustedPurchaseList.
     */
    public static void PatentEntrustedPurchaseList(Activity activity, String token, String page, String rows, SuccessCallBack<PatentMallBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        NetworkUtils.POST(activity, Constant.PatentEntrustedPurchaseList, paramsMap, callBack);
    }
}
