/*
 * Builds and sends the requests behind the electronic-signature feature: setting, checking,
 * changing and SMS-resetting the signature password, fetching signature and seal images, browsing
 * contract templates, and listing, editing, signing, submitting, sending, refusing and deleting
 * contracts. Each static method copies its arguments into a fresh HashMap of string keys and
 * values, always including token. It then hands that map, an endpoint constant from Constant and
 * the caller's SuccessCallBack to NetworkUtils.POST. The class holds no state, so calls do not
 * affect one another, and results reach the caller only through the callback, parsed into the bean
 * type each method names. Methods that take an Activity pass it to the POST overload that accepts
 * one; the rest use the overload without it.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.ContractModelBean;
import com.brasaro.yunhulu.cloudgourd.bean.ContractModelDetailBean;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignContractListBean;
import com.brasaro.yunhulu.cloudgourd.bean.ReadySignElectronicBean;
import com.brasaro.yunhulu.cloudgourd.bean.SignatureManageBean;
import com.brasaro.yunhulu.cloudgourd.bean.SignedContractListBean;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.HashMap;

public class QybNetWork {

    /**
     * 经办人-验证电子签名密码
     *
     * @param token
     * @param back
     */
    public static void CheckQybPwd(String token, SuccessCallBack<BaseRequestBean> back) {
        // The request carries the token alone and no password, so whatever the check reports comes
        // back through back as a BaseRequestBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.CheckSignaturePwd, params, back);
    }

    /**
     * 经办人-设置电子签名密码
     *
     * @param token
     * @param newpassword
     * @param back
     */
    public static void SetQybPwd(String token, String newpassword, SuccessCallBack<BaseRequestBean> back) {
        // Setting sends only the new password; ChangeQybPwd is the variant that also sends
        // oldpassword, and ForgetPwd is the SMS-code variant.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("newpassword", newpassword);
        NetworkUtils.POST(Constant.SetSignaturePwd, params, back);
    }

    /**
     * 经办人-修改电子签名密码
     *
     * @param token
     * @param oldpassword
     * @param newpassword
     * @param back
     */
    public static void ChangeQybPwd(String token, String oldpassword, String newpassword, SuccessCallBack<BaseRequestBean> back) {
        // The keys oldpassword and newpassword are the names the request is built with; the values
        // are forwarded as given, with no local comparison or length check.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("oldpassword", oldpassword);
        params.put("newpassword", newpassword);
        NetworkUtils.POST(Constant.ChangeSignaturePwd, params, back);
    }

    /**
     * 用户-电子签-重置密码-发送短信
     *
     * @param token
     * @param cellphone
     * @param serialNum
     * @param back
     */
    public static void SendMessage(String token, String cellphone, String serialNum, SuccessCallBack<BaseRequestBean> back) {
        // The same cellphone and serialNum keys reappear in ForgetPwd, so the reset request can
        // carry the values used for this SMS request.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cellphone", cellphone);
        params.put("serialNum", serialNum);
        NetworkUtils.POST(Constant.SendQybMessage, params, back);
    }

    /**
     * 用户-电子签-忘记密码
     *
     * @param token       用户token
     * @param smsCode     短信验证码
     * @param password1   新电子签密码
     * @param password2   确认新密码
     * @param serialNum   短信返回流水号
     * @param cellphone   手机号码
     * @param back
     */
    public static void ForgetPwd(String token, String smsCode, String password1, String password2, String serialNum, String cellphone,
                                 SuccessCallBack<BaseRequestBean> back) {
        // Nothing here compares password1 with password2; both go into the map unchanged alongside
        // the SMS code and serial number.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("smsCode", smsCode);
        params.put("password1", password1);
        params.put("password2", password2);
        params.put("serialNum", serialNum);
        params.put("cellphone", cellphone);
        NetworkUtils.POST(Constant.QybForgetPwd, params, back);
    }

    /**
     * 获取签名信息
     *
     * @param token
     * @param back
     */
    public static void GetSignatureInfo(String token, SuccessCallBack<SignatureManageBean> back) {
        // Only the token is needed, and the result is parsed into SignatureManageBean instead of
        // the BaseRequestBean used by the password calls.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.SignatureGetImg, params, back);
    }

    /**
     * 获取电子签印章
     *
     * @param token
     * @param password
     * @param back
     */
    public static void GetSealImage(String token, String password, SuccessCallBack<BaseRequestBean> back) {
        // The seal image request needs the signature password alongside the token, yet the
        // callback receives a plain BaseRequestBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("password", password);
        NetworkUtils.POST(Constant.GetSealImage, params, back);
    }

    /**
     * 创建合同
     *
     * @param token
     * @param orderno
     * @param contacts
     * @param address
     * @param cellphone
     * @param password
     * @param qianzhang
     * @param back
     */
    public static void CreateSealContract(String token, String orderno, String contacts, String address, String cellphone, String password, String qianzhang, SuccessCallBack<BaseRequestBean> back) {
        // Seven caller values plus the stored device identifier make up this request, which goes
        // to Constant.CreateContract; the Activity-taking CreateContract method further down posts
        // to a different constant, QYBCreateContract, and sends only token and id.
        HashMap<String, String> params = new HashMap<>();
        // The device identifier is read from preferences under IMEI with an empty-string fallback;
        // String.valueOf turns whatever get returns into the text sent as imei, and nothing here
        // validates it.
        String imei = String.valueOf(PreferencesUtils.get("IMEI", ""));
        params.put("token", token);
        params.put("orderno", orderno);
        params.put("contacts", contacts);
        params.put("address", address);
        params.put("cellphone", cellphone);
        params.put("password", password);
        params.put("qianzhang", qianzhang);
        params.put("imei", imei);
        NetworkUtils.POST(Constant.CreateContract, params, back);
    }

    /**
     * 合同模板列表
     *
     * @param token
     * @param back
     */
    public static void ContractModel(String token, String page, String rows, SuccessCallBack<ContractModelBean> back) {
        // This overload leaves the contractType key out of the map entirely, whereas the
        // five-argument overload below sends it. Page and rows are strings, so a caller wanting
        // page 1 with 20 rows passes "1" and "20".
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.ContractModel, params, back);
    }

    /**
     * 合同模板列表
     *
     * @param token
     * @param back
     */
    public static void ContractModel(String token, String contractType, String page, String rows, SuccessCallBack<ContractModelBean> back) {
        // Same endpoint as the overload above; the only difference in the request is the added
        // contractType entry.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("contractType", contractType);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.ContractModel, params, back);
    }

    /**
     * 合同模板详情
     *
     * @param token
     * @param id
     * @param back
     */
    public static void ContractModelDetail(String token, String id, SuccessCallBack<ContractModelDetailBean> back) {
        // The id picks the template, and the reply is parsed into ContractModelDetailBean instead
        // of the list bean used by ContractModel.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        NetworkUtils.POST(Constant.ContractModelDetail, params, back);
    }

    /**
     * 合同模板收藏
     *
     * @param token
     * @param id
     * @param back
     */
    public static void CollectContractModel(String token, String id, SuccessCallBack<BaseRequestBean> back) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        NetworkUtils.POST(Constant.CollectContractModel, params, back);
    }

    /**
     * 用户-电子签,待签列表
     *
     * @param token
     * @param page
     * @param rows
     */
    public static void ContractWillDo(Activity activity, String token, String page, String rows, SuccessCallBack<ReadySignContractListBean> back) {
        // From here down, every method takes an Activity and hands it to the four-argument
        // NetworkUtils.POST. The two list calls page with the same page and rows string pair as
        // ContractModel.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(activity, Constant.ContractWillDo, params, back);
    }

    /**
     * 用户-电子签, 已签列表
     *
     * @param token
     * @param page
     * @param rows
     */
    public static void SignedContractList(Activity activity, String token, String page, String rows, SuccessCallBack<SignedContractListBean> back) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(activity, Constant.SignedContractList, params, back);
    }

    /**
     * 用户-电子签待签列表-详情
     *
     * @param token
     * @param id
     * @param back
     */
    public static void ContractDetail(Activity activity, String token, String id, SuccessCallBack<ReadySignElectronicBean> back) {
        // The detail lookup posts to RetrieveContractById and parses into ReadySignElectronicBean,
        // while the list above parses into ReadySignContractListBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        NetworkUtils.POST(activity, Constant.RetrieveContractById, params, back);
    }

    /**
     * 用户-电子签-编辑合同
     *
     * @param token
     * @param id
     * @param name
     * @param address
     * @param phone
     * @param back
     */
    public static void EditContract(Activity activity, String token, String id, String name, String address, String phone, SuccessCallBack<BaseRequestBean> back) {
        // Keys here are name and phone, not contacts and cellphone as in CreateSealContract, so
        // copying fields between the two methods needs the keys renamed.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("name", name);
        params.put("address", address);
        params.put("phone", phone);
        NetworkUtils.POST(activity, Constant.EditContract, params, back);
    }

    /**
     * 用户-电子签-用户签名
     *
     * @param token
     * @param id
     * @param pic_type
     * @param password
     * @param sign_pic
     * @param back
     */
    public static void SubmitContract(Activity activity, String token, String id, String pic_type, String password, String sign_pic, SuccessCallBack<BaseRequestBean> back) {
        // This six-argument overload posts to CreateSignContract with the signature image and
        // password. The three-argument overload of the same name posts to the SubmitContract
        // endpoint, so the argument count alone decides which request is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        // pic_type and sign_pic are Strings, so any image data must already be turned into text by
        // the caller before this call.
        params.put("pic_type", pic_type);
        params.put("password", password);
        params.put("sign_pic", sign_pic);
        NetworkUtils.POST(activity, Constant.CreateSignContract, params, back);
    }

    /**
     * 用户-电子签-提交合同
     *
     * @param token
     * @param id
     * @param back
     */
    public static void SubmitContract(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> back) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        NetworkUtils.POST(activity, Constant.SubmitContract, params, back);
    }

    /**
     * 用户-电子签-创建合同
     *
     * @param token
     * @param id
     * @param back
     */
    public static void CreateContract(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> back) {
        // Although CreateSealContract uses the constant named CreateContract, this method posts to
        // QYBCreateContract with only token and id.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        NetworkUtils.POST(activity, Constant.QYBCreateContract, params, back);
    }

    /**
     * 用户-电子签-发送合同
     *
     * @param token
     * @param id
     * @param sendee_id
     * @param back
     */
    public static void SendContract(Activity activity, String token, String id, String sendee_id, SuccessCallBack<BaseRequestBean> back) {
        // sendee_id is forwarded unchanged beside the contract id; neither is checked before the
        // POST.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("sendee_id", sendee_id);
        NetworkUtils.POST(activity, Constant.SendContract, params, back);
    }

    /**
     * 用户-电子签-拒绝合同
     *
     * @param token
     * @param id
     * @param refusal_reason
     * @param back
     */
    public static void RefuseContract(Activity activity, String token, String id, String refusal_reason, SuccessCallBack<BaseRequestBean> back) {
        // refusal_reason is forwarded unchanged; HashMap accepts a null value, and nothing here
        // rejects a null or empty reason before the POST.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("refusal_reason", refusal_reason);
        NetworkUtils.POST(activity, Constant.RefuseContract, params, back);
    }

    /**
     * 用户-电子签-删除合同
     *
     * @param activity
     * @param token
     * @param id
     * @param back
     */
    public static void DeleteContract(Activity activity, String token, String id, SuccessCallBack<BaseRequestBean> back) {
        // Deletion sends the same token and id pair as CreateContract and the short SubmitContract
        // overload; only the endpoint constant differs.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        NetworkUtils.POST(activity, Constant.DeleteContract, params, back);
    }
}
