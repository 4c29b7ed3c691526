/*
 * Holds the request addresses for the app's back-end services as static fields, along with
 * identifier strings, numeric status and type codes, and a few mutable flags. Most address fields
 * are built by appending a relative path to one of several base constants declared at the top, so
 * the chosen base decides which host a request reaches. No logic runs here. Each value is computed
 * once, in declaration order, when the class is first initialized. Fields that are not final can
 * still be reassigned by other code afterwards, which makes them process-wide shared state.
 */
package com.brasaro.yunhulu.business.constant;

/**
 * No constructor is declared, so the class keeps Java's implicit public no-argument one. Every
 * member is static and is read through the class name, so no instance is needed.
 */
public class Constant {
    /**
     * Holds the same text as NEW_API_URL but is a separate literal, so editing one of them does
     * not move the other.
     */
    public final static String DEBUG = "https://api.platform.example/";
    /**
     * Base for most of the older endpoints below. It ends with a slash, so a path without a
     * leading slash joins with exactly one separator. For example, API_URL + "consumer/login"
     * gives the base followed directly by consumer/login.
     */
    public final static String API_URL = "https://oldapi.platform.example/";
    /**
     * Because this field is final and initialized from a literal, every static final field built
     * from it is a compile-time constant. Such constants are copied into any class that reads them
     * at compile time, so changing this base means recompiling those classes as well, not just
     * this one.
     */
    public static final String NEW_API_URL = "https://api.platform.example/";
    /**
     * Base for the account endpoints: login, SMS codes, password reset, registration and profile
     * completion. The same path under API_URL or NEW_API_URL reaches a different host, so each
     * field's base must be kept when it is edited.
     */
    public static final String AUTH_URL = "https://auth.platform.example/";
    /**
     * Payment endpoints are split between this base and API_URL. Check which base a pay field uses
     * before moving it; the path alone does not show the host.
     */
    public static final String PAY_API_URL = "https://pay.platform.example/";
    /**
     * Base for the question, test and card endpoints further down, and for one video field. Those
     * paths share a leading gkl segment with the video fields built on NEW_API_URL, but they reach
     * a different host.
     */
    public static final String HLZX = "https://learn.platform.example/";
    public static final String HLZX_VIDEO = "https://video.platform.example/";

    // huawei track
    public static final String HUAWEI_TRACK = NEW_API_URL + "/hwTrack/click";
    /**
     * Not final, so this is not a compile-time constant. Its value is concatenated from
     * NEW_API_URL when the class initializes, read at run time by callers, and can be reassigned.
     */
    public static String TRACK_DY = NEW_API_URL + "dyTrack/click";
    /**
     * These four event codes are Strings, not ints, so comparisons must use equals on the text or
     * parse it first. The values are not contiguous: they run 0, 1, 2 and then jump to 25.
     */
    public static String TRACK_ACTIVATE = "0";
    public static String TRACK_REGISTER = "1";
    public static String TRACK_PAY = "2";
    public static String TRACK_COREOPT = "25";


    /**
     * From here, most address fields are non-final. Callers read their current value at run time,
     * and an assignment anywhere in the process changes the address for every later reader. A
     * field that refers to a base by its simple name must be declared after that base, or Java
     * rejects it as an illegal forward reference.
     */
    public static String LastOrderProcess = API_URL + "order_process/getLastOrderProcess";
    /**
     * These two pay fields use API_URL, while ZLBPay and NormalPay just below use PAY_API_URL.
     * Which payment host is contacted depends entirely on which field a caller picks.
     */
    public static String Pay = API_URL + "pay/pingpp/create";
    public static String AliPay = API_URL + "pay/pingpp/annualFeePay";
    public static String ZLBPay = PAY_API_URL + "pay/zlb/annualFeePay";
    public static String NormalPay = PAY_API_URL + "pay/create";

    public static String CompanyAddress = API_URL + "companyAddress/list";
    /**
     * The contract fields from here to QYBCreateContract all sit on API_URL. Later contract fields
     * reuse some of the same path roots, such as contract and contractTemplate, under the same
     * base.
     */
    public static String RetrieveContractById = API_URL + "contract/retrieveContractById";
    public static String ContractModelDetail = API_URL + "contractTemplate/retrieveContractTemplateById";
    public static String EditContract = API_URL + "contract/editContract";
    public static String QYBCreateContract = API_URL + "contract/doContract";
    public static String UploadHeadImage = API_URL + "consumer/uploadHeadImg";
    public static String Login = API_URL + "consumer/login";
    public static String HasPassWord = API_URL + "consumer/checkHasPwd";
    public static String PhoneLogin = API_URL + "consumer/smsLogin2";
    /**
     * Unlike its non-final neighbours, this API_URL field is final. It is therefore inlined into
     * readers at compile time and cannot be reassigned at run time.
     */
    public static final String LOGIN_SHAN_YUN = API_URL + "consumer/shanyanLogin";
    /**
     * These values have no host prefix and are plain text. Renaming a field affects only code that
     * refers to it by name, whereas changing the text changes any value that is matched or stored
     * against it.
     */
    public static final String PREF_CONVERSION_INFO = "pref_conversion_info";
    public static final String PREF_POLICY = "pref_policy";
    public static final String PREF_KF_TIP = "pref_tm_kf_tip";
    public static final String PREF_ANSER_GUIDE = "pref_anser_guide";
    public static final String PREF_ANSER_FONT_SIZE = "pref_anser_font_size";
    public static final String PREF_LAST_TEST = "pref_last_test";
    public static final String PREF_EVENT_DEV_INFO = "pref_tm_device_info";
    public static String SendSmsVerifyCode = API_URL + "consumer/sendSmsVerifyCode";
    public static String ForgotPwd = API_URL + "consumer/forgotPwd";
    public static String Register = API_URL + "consumer/register";
    /**
     * Resolves to exactly the same address as ConfigInfo below, since both append the same path to
     * API_URL. Reassigning one leaves the other unchanged.
     */
    public static String UpDate = API_URL + "sys/configInfo";
    public static String FeedBack = API_URL + "consumer/feedback";
    public static String ModifyInfo = API_URL + "consumer/updateConsumerInfo";
    public static String GetCustomer = API_URL + "consumer/getConsumerByInvite";
    public static String ModifyPassword = API_URL + "consumer/changePwd";
    public static String Consultation = API_URL + "news/newsList";
    /**
     * Pairs with NEW_FORGET_PWD_SMS on the next line, which sends a related request to AUTH_URL
     * under a different path. The two are separate endpoints on separate hosts, not aliases.
     */
    public static final String FORGET_PWD_SMS = API_URL + "consumer/forgetSms";
    /**
     * The AUTH_URL fields in this run are final and therefore compile-time constants. The three
     * AUTH_URL fields that follow them (NEW_FORGET_PWD_URL, NEW_LOGIN_URL, NEW_REGISTER_URL) are
     * non-final and are read at run time.
     */
    public static final String NEW_FORGET_PWD_SMS = AUTH_URL + "consumer/sendForgetSmsCode";
    public static final String SEND_SMS_CODE = AUTH_URL + "consumer/sendLoginSmsCode";
    public static final String SEND_SMS_CODE_OLD = AUTH_URL + "consumer/sendNewSmsVerifyCode";
    public static final String VERIFY_IMG_CODE = AUTH_URL + "consumer/verifyImage";
    public static final String GET_VERIFY_IMG = AUTH_URL + "consumer/getVerifyImage";
    public static final String NO_SMG_HELP = AUTH_URL + "consumer/addSendNoSms";
    public static String NEW_FORGET_PWD_URL = AUTH_URL + "consumer/forgetPassword";
    /**
     * Shares the final path segment consumer/login with Login above but uses AUTH_URL instead of
     * API_URL, so the two fields address different hosts.
     */
    public static String NEW_LOGIN_URL = AUTH_URL + "consumer/login";
    public static String NEW_REGISTER_URL = AUTH_URL + "consumer/smsRegister";
    public static String NewsDetail = API_URL + "news/newsDetail";
    public static String ConfigInfo = API_URL + "sys/configInfo";
    public static String GetQuestion = API_URL + "redPacket/getQuestionBank";
    public static String CurrentWeek = API_URL + "redPacket/getCurrWeekDay";
    public static String AnswerQuestion = API_URL + "redPacket/answerQuestionBank";
    public static String RedPackage = API_URL + "redPacket/getConsumerPacketNum";
    public static String SignIn = API_URL + "redPacket/sign";
    public static String AddBusiness = API_URL + "bussinessApplication/addBussinessApplication";
    public static String InviteCode = API_URL + "consumer/getInviteCount";
    public static String InviteCustomer = API_URL + "consumer/invite/add";
    public static String AppInvite = API_URL + "appInvite/add";
    /**
     * Six fields in this class resolve to the same dictionary-list address: OfficerReduction,
     * DrawingType, SetMealSelectUrl, DesignStyle, PatentType and DictValue. They are independent
     * variables, so reassigning one does not change the others.
     */
    public static String OfficerReduction = API_URL + "sys/dictValueList";
    public static String HotPatent = API_URL + "ipPatent/getHot";
    public static String Organization = API_URL + "annualFee/getOrganization";
    public static String PatentStandYearFee = API_URL + "annualFee/getPatentStandFee";
    public static String ReadyPayBill = API_URL + "annualFee/getList2";
    public static String PCTCountryList = API_URL + "internationalPatent/getPctPrice";
    public static String PCTInternationalPrice = API_URL + "internationalPatent/getPctInternationalAmount";
    public static String ParisCountryList = API_URL + "internationalPatent/parisPrice";
    public static String InternationalAnnualFee = API_URL + "internationalAnnualFee/add";
    /**
     * Same address as AddBusiness above, since both append the same bussinessApplication path to
     * API_URL.
     */
    public static String PatentOfficerReduction = API_URL + "bussinessApplication/addBussinessApplication";
    public static String GetAlgorithm = API_URL + "annualFee/getAlgorithm";
    public static String AnnualFeeAmount = API_URL + "annualFee/getAnnualFeeAmount";
    public static String AnnualFeeContrast = API_URL + "yearfee/yearfeeList";
    public static String AnnualFeeDetail = API_URL + "annualFee/getDetail";
    public static String AnnualFeeInfo = API_URL + "annualFeePayment/getPayList";
    public static String AnnualFeeList = API_URL + "annualFeePayment/getList";
    public static String AnnualFeePatentList = API_URL + "annualFee/getList";
    public static String HotTradeMark = API_URL + "ipTrademark/getHot";
    public static String OrderProcess = API_URL + "order/orderProcess";
    /**
     * Resolves to the same address as ContractHasDo further down.
     */
    public static String SignedContractList = API_URL + "contract/hasDo";
    public static String ConsumerOrderProcess = API_URL + "order/getMyConsumerOrderProcess";
    public static String CustomerOrderDetail = API_URL + "order/getMyConsumerOrderDetail";
    public static String CustomerOrderList = API_URL + "order/getMyCustomerOrderList";
    public static String ImageType = API_URL + "imageType/list";
    public static String DrawingType = API_URL + "sys/dictValueList";
    public static String AddEncyclopedias = API_URL + "baike/addData";
    public static String ModifyEncyclopedias = API_URL + "baike/addEditView";
    public static String EncyclopediasDetail = API_URL + "baike/getBaikeInfo";
    public static String EncyclopediasList = API_URL + "baike/list";
    public static String AddLike = API_URL + "baike/addLikeLog";
    public static String AddPraise = API_URL + "news_comment/addPraise";
    public static String AddComment = API_URL + "news_comment/addComment";
    public static String CommentList = API_URL + "news_comment/commentList";
    public static String RelevantList = API_URL + "baike/relevantList";
    public static String GetContractContent = API_URL + "order/getContractContent";
    public static String SendDisclosure = API_URL + "order/sendDisclosure";
    public static String CreateOrder = API_URL + "order/createOrder";
    public static String EnterpriseList = API_URL + "/consumer_enterprise/list";
    public static String EnterpriseClaim = API_URL + "consumer_enterprise/add";
    public static String IsShowContract = API_URL + "order/isShowContract";
    public static String GetNewContractContent = API_URL + "order/getNewContractContent";
    public static String GetSealImage = API_URL + "order/checkSignInfo";
    public static String CreateSignPic = API_URL + "order/createSignPic";
    public static String SubmitContract = API_URL + "contract/submitContract";
    public static String SendContract = API_URL + "contract/sendContract";
    public static String CreateSignContract = API_URL + "contract/createSignPic";
    public static String RefuseContract = API_URL + "contract/refuseContract";
    public static String DeleteContract = API_URL + "contract/delWillDoContract";
    public static String GetContract = API_URL + "order/getContract";
    public static String GetContractList = API_URL + "orderContracts/getContractList";
    public static String ContractHasDo = API_URL + "contract/hasDo";
    public static String ContractWillDo = API_URL + "contract/willDo";
    public static String SystemMessage = API_URL + "sysmsg/sysmsgList";
    public static String MessageCount = API_URL + "sysmsg/sysmsgCount";
    /**
     * These two message fields use NEW_API_URL and a path segment spelled sysMsg. SystemMessage
     * and MessageCount above use API_URL and sysmsg, so the two pairs differ in both host and path
     * case.
     */
    public static String SystemLastMessage = NEW_API_URL + "sysMsg/lastMsg";
    public static String SystemMessageCount = NEW_API_URL + "sysMsg/groupCount";
    public static String ContractModel = API_URL + "contractTemplate/retrieveContractTemplate";
    public static String CollectContractModel = API_URL + "contractTemplate/template2MyTemplate";
    public static String OrderDetail = API_URL + "order/orderDetail";
    public static String MyOrderList = API_URL + "order/orderList";
    public static String CancelOrder = API_URL + "order/cancelOrder";
    public static String CreateContract = API_URL + "order/createNewContract";
    /**
     * GetPrice and GetAmount append the identical path to API_URL and so resolve to one address.
     */
    public static String GetPrice = API_URL + "calculation/amount";
    public static String GetAmount = API_URL + "calculation/amount";
    /**
     * The three notification fields share one path root under NEW_API_URL and differ only in the
     * last segment: getInfo, delete or add.
     */
    public static String GetSystemInfo = NEW_API_URL + "consumer/notification/getInfo";
    public static String CloseSystemInfo = NEW_API_URL + "consumer/notification/delete";
    public static String OpenSystemInfo = NEW_API_URL + "consumer/notification/add";
    public static String DeleteSystemMessage = API_URL + "sysmsg/delete";
    public static String GroupNum = API_URL + "my_trademark/getGroupNum";
    public static String GetLoginInfo = API_URL + "consumer/getImLoginInfo";
    public static String HasRecord = API_URL + "ip_purchase/hasRecord";
    public static String MallBuy = API_URL + "ip_purchase/add";
    public static String TradeMarkService = API_URL + "search/trademark_service/index";
    public static String EnterprisePatentList = API_URL + "search/patent/getListByCompany";
    public static String EnterpriseTMList = API_URL + "search/trademark/searchBySqr";
    public static String Tax = API_URL + "pay/pingpp/calculationAnnualFeePay";
    /**
     * Quick pay goes to PAY_API_URL, while the record list for it, QUICK_PAY_RECORD further down,
     * is on NEW_API_URL.
     */
    public static String QuickPay = PAY_API_URL + "pay/otherPay";
    public static String UnderLinePay = API_URL + "orderUnderLinePayment/add";
    public static String NationalCity = API_URL + "nationalCity/list";
    public static String SetMealSelectUrl = API_URL + "sys/dictValueList";
    public static String PatentSetMeal = API_URL + "sys/dictValuePatentInternal";
    public static String AgentCount = API_URL + "patent/agent_count";
    public static String AgentListUrl = API_URL + "search/agent/index";
    public static String PatentAgencyListUrl = API_URL + "search/agency/index";
    public static String TradeMarkAgencyListUrl = API_URL + "search/agentarea/index";
    public static String TradeMarkAgencyDetailUrl = API_URL + "search/trademark/getCount";
    public static String PatentTransactionList = NEW_API_URL + "mall/sale/patent/list";
    public static String TMTransactionList = NEW_API_URL + "mall/sale/trademark/list";
    public static String AgentJoin = API_URL + "agent/saveEntity";
    public static String SalesManJoin = API_URL + "salesman/saveSalesman";
    /**
     * The last path segment is built into the constant, so callers reach that fixed variant
     * without appending anything.
     */
    public static String ProvinceCityUrl = API_URL + "city/type/2";
    public static String CheckAgent = API_URL + "agent/checkAgent";
    public static String CheckSalesMan = API_URL + "salesman/checkSalesman";
    public static String SearchCompanyList = API_URL + "search/enterprise/index";
    public static String ComplementSearch = API_URL + "search/enterprise/complementSearch";
    public static String CloseImportant = API_URL + "search/enterprise/closeImportant";
    public static String EnterpriseCard = API_URL + "/search/enterprise/detail";
    public static String PatentSearchIndex = API_URL + "search/patent/index";
    public static String PatentAgentList = API_URL + "search/enterprise/agentList";
    /**
     * Existence checks use NEW_API_URL, but AddCollection and DeleteCollection just below still
     * use API_URL. NewAddCollection and DeleteTmCollection further down are the NEW_API_URL
     * counterparts for add and delete.
     */
    public static String HasCollection = NEW_API_URL + "mall/trademark/hasCollection";                      // 商标是否收藏
    public static String PatentHasCollection = NEW_API_URL + "mall/patent/hasCollection";
    public static String AddCollection = API_URL + "my_trademark/addCollection";
    public static String DeleteCollection = API_URL + "my_trademark/delMyTrademarkCollection";
    public static String GetCustomerContractList = API_URL + "order/getMyConsumerOrderContract";
    public static String ClaimedUnitPatentList = API_URL + "search/patent/patentList";
    public static String OrderSchedule = API_URL + "order_process/getListByConsumer";
    public static String MallTMNum = API_URL + "my_trademark/countNum";
    /**
     * The trademark entrusted-purchase pair uses NEW_API_URL, while the patent pair two lines
     * below uses API_URL, even though the path shapes match.
     */
    public static String EntrustedPurchase = NEW_API_URL + "trademarkEntrustedPurchase/add"; // 提交我要买
    public static String EntrustedPurchaseList = NEW_API_URL + "trademarkEntrustedPurchase/getList"; // 全网寻购列表
    public static String PatentEntrustedPurchase = API_URL + "patentEntrustedPurchase/add"; // 提交专利委托求购
    public static String PatentEntrustedPurchaseList = API_URL + "patentEntrustedPurchase/getList"; // 专利委托购买列表
    public static String TradeMarkCollection = API_URL + "my_trademark/getMyTrademarkCollectionList";
    public static String TradeMarkMall = API_URL + "my_trademark/getMallList";
    public static String ApplySale = API_URL + "mall/patent_apply_sales/add";                                 // 申请上架
    public static String MyTradeMarkMall = API_URL + "my_trademark/getList";
    public static String DeleteMyTradeMark = API_URL + "my_trademark/delMyTrademark";
    public static String VipInfo = API_URL + "vip/consumer/getInfo";
    public static String VipLevel = API_URL + "vip/level/list";
    public static String UpdateVipInfo = API_URL + "vip/consumer/updateInfo";
    public static String VipGroupList = API_URL + "vip/patent/group/list";
    public static String VipPatentList = API_URL + "vip/consumer/patent/list";
    public static String VipPatentNumber = API_URL + "vip/consumer/patent/getPatentNum";
    public static String AddVipGroup = API_URL + "vip/patent/group/add";
    public static String VipAnnualFeeList = API_URL + "vip/consumer/patent/getList";
    public static String VipAnnualFeePayList = API_URL + "vip/consumer/patent/getPayFeeList";
    /**
     * Both VIP pay fields are on PAY_API_URL, while every other VIP field above is on API_URL.
     */
    public static String VipAnnualFeePay = PAY_API_URL + "pay/vip/annualFeePay";
    public static String VipPay = PAY_API_URL + "pay/vipPay";
    public static String AgencyStatisticsUrl = API_URL + "patent/data_count";
    /**
     * All password and image fields for signatures share one path root on API_URL. The SMS code
     * for them, SendQybMessage, is sent under the consumer path instead.
     */
    public static String ChangeSignaturePwd = API_URL + "qyb/changePwd";
    public static String CheckSignaturePwd = API_URL + "qyb/checkHasPwd";
    public static String SetSignaturePwd = API_URL + "qyb/setPwd";
    public static String SignatureGetImg = API_URL + "qyb/getImg";
    public static String SignatureSetImg = API_URL + "qyb/setImg";
    public static String QybForgetPwd = API_URL + "qyb/forgetPwd";
    public static String SendQybMessage = API_URL + "consumer/sendSmsVerifyCode2";

    public static String ConsumerInfo = API_URL + "consumer/consumerInfo";
    /**
     * The patent mall fields from here through BuyPatent use API_URL with the
     * annualFeeAgencyPayment root. The block starting at NewPatentMall repeats many of these
     * operations on NEW_API_URL under mall/patent.
     */
    public static String PatentCollectionList = API_URL + "annualFeeAgencyPayment/getPatentCollectionList";
    public static String PatentCollection = API_URL + "annualFeeAgencyPayment/addCollection";
    public static String PatentMall = API_URL + "annualFeeAgencyPayment/getMallList";
    public static String PatentNumber = API_URL + "annualFeeAgencyPayment/getPatentNum";
    public static String MyPatentMall = API_URL + "annualFeeAgencyPayment/getList";
    public static String DeleteMyPatent = API_URL + "annualFee/deleteByIds";
    public static String MallPatentNum = API_URL + "annualFeeAgencyPayment/countNum";
    public static String ClaimPatent = API_URL + "annualFee/addTo";
    public static String PatentDeleteCollection = API_URL + "annualFeeAgencyPayment/delPatentCollection";
    public static String BuyPatent = API_URL + "annualFeeAgencyPayment/applyBuy";
    public static String NewPatentMall = NEW_API_URL + "mall/patent/list";
    public static String NewPatentCollectionList = NEW_API_URL + "mall/patent/collectionList";
    public static String NewBuyPatent = NEW_API_URL + "mall/patent/applyBuy"; //申请购买我的专利
    public static String NewPatentAddSale = NEW_API_URL + "mall/patent/add"; //申请上架
    public static String NewTMAddToSale = NEW_API_URL + "mall/trademark/add";                    // 申请商标上架
    public static String NewAddCollection = NEW_API_URL + "mall/trademark/addCollection";        // 商标收藏新接口
    public static String DeleteTmCollection = NEW_API_URL + "mall/trademark/delCollection";
    public static String NewTradeMarkCollection = NEW_API_URL + "mall/trademark/collectionList"; // 商标收藏列表
    public static String NewTradeMarkMall = NEW_API_URL + "mall/trademark/list";                 // 商标交易市场列表
    public static String NewBuyTradeMark = NEW_API_URL + "mall/trademark/applyBuy";              // 申请购买我的商标
    public static String NewGroupNum = NEW_API_URL + "mall/trademark/getGroupNum";               // 商标分组
    public static String NewTradeMarkSellList = NEW_API_URL + "mall/trademark/myList";           // 我的商标出售列表
    public static String TradeMarkSellList = NEW_API_URL + "mall/trademark/saleList";
    public static String NewPatentDeleteCollection = NEW_API_URL + "mall/patent/delCollection";
    /**
     * Shares the last segment countIndustryData with PatentGroupNum a few lines down. That field
     * uses API_URL and a different root, so the two are distinct addresses.
     */
    public static String NewPatentGroupNum = NEW_API_URL + "mall/patent/countIndustryData";
    public static String NewBuyerPatentList = NEW_API_URL + "mall/patent/buyerList";
    public static String NewPatentSellList = NEW_API_URL + "mall/patent/myList";
    public static String PatentSellList = NEW_API_URL + "mall/patent/saleList";
    public static String PatentGroupNum = API_URL + "annualFeeAgencyPayment/countIndustryData";
    public static String NewPatentAddCollection = NEW_API_URL + "mall/patent/addCollection";          // 专利收藏新接口
    public static String New_SearchPatent = NEW_API_URL + "search/new_patent/index";                  // 专利交易市场列表新接口
    /**
     * Ends with an open query parameter, so callers append only the value. For example, appending
     * 123 yields the getVerifyImage address with serialNum=123.
     */
    public static String VerifyImageUrl = API_URL + "consumer/getVerifyImage?serialNum=";
    public static String PatentClaim = API_URL + "annualFee/hasAdded";
    public static String StandYearFee = API_URL + "annualFee/getStandYearFee";
    public static String PatentClassify = API_URL + "ipcType/list";
    public static String PatentDemand = NEW_API_URL + "mall/demand/patentList";
    public static String TradeMarkDemand = NEW_API_URL + "mall/demand/trademarkList";
    public static String TradeMarkType = API_URL + "trademark/trademark_type_list";
    public static String SetPassWord = API_URL + "consumer/setPwd";
    public static String TechnicalDisclosure = API_URL + "sys/patentTechnicalDisclosure";
    public static String UpLoadSize = API_URL + "sys/uploadPatentTechnicalDisclosure";
    public static String MyTradeMarkDemand = NEW_API_URL + "mall/demand/myTrademarkList";
    public static String MyPatentDemand = NEW_API_URL + "mall/demand/myPatentList";
    public static String AddTradeMarkDemand = NEW_API_URL + "mall/demand/addTrademark";
    public static String AddPatentDemand = NEW_API_URL + "mall/demand/addPatent";
    public static String DesignStyle = API_URL + "sys/dictValueList";
    public static String PatentType = API_URL + "sys/dictValueList";
    public static String DictValue = API_URL + "sys/dictValueList";
    public static String DictInfo = NEW_API_URL + "sys/dict/getInfo";
    public static String ClueDemand = NEW_API_URL + "mall/demand/clueList";
    public static String AddClue = NEW_API_URL + "mall/demand/addClue";
    public static String ResponseDemand = NEW_API_URL + "mall/demand/planList";
    public static String AddSolve = NEW_API_URL + "mall/demand/addPlan";
    public static String TradeMarkFlow = NEW_API_URL + "search/new_trademark/listByfllows";
    public static String New_SearchTradeMark = NEW_API_URL + "search/new_trademark/index";
    public static String TrademarkMadridPrice = API_URL + "trademarkMadridPrice/list";
    public static String SingleCountryPrice = API_URL + "trademarkSinglePrice/list";
    public static String SearchTradeMark = API_URL + "search/trademark/index";
    public static String SearchPatent = API_URL + "search/patent/index";
    public static String SearchPatentList = API_URL + "search/patent/keywords";
    public static String NormalPatent = API_URL + "ipPatent/getNormal";
    public static String NormalTradeMark = API_URL + "ipTrademark/getNormal";
    public static String SearchTradeMark1 = API_URL + "search/trademark/keywords";
    /**
     * A full literal address with no base constant, so changes to the base fields never affect it.
     */
    public static String DownLoadUrl = "https://img03.platform.example/apk/sbcx.apk";
    /**
     * Both agent-list addresses end with a slash, so an appended segment becomes the last path
     * element. For example, appending 12 to CooperativeInstitutionURL gives the list path followed
     * by /12.
     */
    public static String CooperativeInstitutionURL = API_URL + "trademark_agentarea/list/";
    public static String CooperativePatentAgentUrl = API_URL + "patent_agency/list/";
    public static String PatentManageAgentDetail = API_URL + "/search/agent/detail";
    public static String ApplicationCode = API_URL + "consumerInviteApply/addData";
    public static String HasApplyCode = API_URL + "consumerInviteApply/hasApply";
    public static String AddToMine = API_URL + "my_trademark/add";
    /**
     * The three view-count fields use NEW_API_URL and differ only in the patent, trademark or
     * demand segment.
     */
    public static String PatentAddView = NEW_API_URL + "mall/patent/addPviews";                 // 新增专利点击量
    public static String TradeMarkAddView = NEW_API_URL + "mall/trademark/addPviews";            // 新增商标点击量
    public static String AddDemandView = NEW_API_URL + "mall/demand/addPviews";
    public static String AddInvoice = API_URL + "consumerInvoice/save";
    public static String InvoiceList = API_URL + "consumerInvoice/list";
    public static String DeletePayRecord = API_URL + "annualFeeOrder/delOrders";
    public static String DeleteInvoice = API_URL + "consumerInvoice/delete";
    public static String PayRecordList = API_URL + "annualFeeOrder/orderList";
    public static String BuyerTrademarkList = API_URL + "my_trademark/getBuyerTrademarkList";
    public static String BuyerPatentList = API_URL + "annualFeeAgencyPayment/getBuyerPatentList";
    public static String NewBuyerTrademarkList = NEW_API_URL + "mall/trademark/buyerList";             // 新商标买家列表
    public static String TMAgencyList = API_URL + "my_trademark/getDlzz";
    public static String TMAddToSale = API_URL + "my_trademark/toSale";
    public static String PatentAddToSale = API_URL + "annualFeeAgencyPayment/toSale";
    public static String MallPatentDetail = API_URL + "annualFeeAgencyPayment/getDetail";
    public static String MallTradeMarkDetail = API_URL + "my_trademark/getDetail";
    public static String BuyTradeMark = API_URL + "my_trademark/applyBuy";  // 购买我的商标
    public static String DepthQuery = API_URL + "annualFee/createPatentAnnualFee";
    public static String ZhihuInstall = NEW_API_URL + "zhihu/install";
    /**
     * The four policy addresses are complete literals on their own host, independent of every base
     * constant above.
     */
    public static final String PRIVACY_POLICY = "https://join.policy.example/privacypolicy/android_bj_sbcxzcprivacy.html";//android地址
    public final static String USER_POLICY = "https://join.policy.example/registeragree/trademarkregister.html";//用户协议
    public final static String PERSONCOLLECT_POLICY = "https://join.policy.example/privacypolicy/personCollect.html";//个人信息收集使用规则
    public final static String THIRDPARTSDK_POLICY = "https://join.policy.example/privacypolicy/thirdPartySDK_new.html";//第三方共享清单
    /**
     * Final and built from NEW_API_URL, so it is inlined into readers at compile time.
     */
    public static final String QUICK_PAY_RECORD = NEW_API_URL + "other/pay/order/list";
    public static final String LOGIN_PHONE = "400-000-0000";
    public static final String WeChatId = "YOUR_WECHAT_APP_ID";
    public static final String KF_AC = "YOUR_KF_ACCOUNT";
    public static final String KF_PWD = "YOUR_KF_PASSWORD";

    /**
     * These image bases are non-final, standalone literals, each ending with a slash. A file name
     * is appended directly, so IMAGE_URL + "a.png" gives the uploads path followed by a.png.
     */
    public static String IMAGE_URL = "https://img03.platform.example/uploads/";
    public static String SERVICE_IMG_API = "https://img03.platform.example/uploads/app/";
    public static String PICTURE_URL = "http://img03.platform.example/uploads/android/mipmap-hdpi/";
    public static String PICTURE_XXX_URL = "http://img03.platform.example/uploads/android/mipmap-xxxhdpi/";
    public static String TRADE_MARK_URL = "http://img04.platform.example/images/trademark/";

    // 共用
    public static final String SEND_DATE = "send_date";
    public static final String LOGIN_TIME = "login_time";
    public static final String LOGIN_TIME_NEW = "login_time_NEW";
    public static final String USER_PHONE = "user_phone";

    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";
    public static final String TOKEN = "token";
    public static final String INVITE_CODE = "invite_code";
    public static final String InviteConsumer = "inviteConsumer";
    public static final String InviteConsumerCode = "inviteConsumerCode";
    public static final String PORTRAIT = "portrait";
    public static final String CONSUMER_ID = "consumer_id";
    public static final String CONSUMER_NAME = "consumer_name";
    public static final String PASSWORD = "password";
    public static final String TOKEN_TIME_VALID = "token_time_valid";
    public static final String ANDROIDID = "ANDROID_ID";
    public static final String IMEI = "IMEI";
    /**
     * Holds literal text rather than a value read from the running device.
     */
    public static final String PLATFORM = "Android";

    /**
     * Both of these are final NEW_API_URL addresses and are inlined at compile time.
     */
    public static final String DEVICE_MONITOR = NEW_API_URL + "spread/deviceMonitoring/new";
    public static final String RISK_TIP = NEW_API_URL + "disable/trademark/index";

    /**
     * ALL is -1, below the four real states 0 to 3, so it differs from every other value in this
     * group.
     */
    public static final int TRADE_MARK_STATUS_ALL = -1;
    public static final int TRADE_MARK_STATUS_INIT = 0;
    public static final int TRADE_MARK_STATUS_VALID = 1;
    public static final int TRADE_MARK_STATUS_INVALID = 2;
    public static final int TRADE_MARK_STATUS_VERIFIING = 3;

    /**
     * The order codes are not contiguous: no constant here takes the value 2, and REMOVE sits far
     * outside the 0 to 7 range at 9999. Any check that spans a numeric range must account for both
     * gaps.
     */
    public static final int ORDER_STATUS_REMOVE = 9999; // 用于删除项目
    public static final int ORDER_STATUS_GENERATE = 0; // 订单生成
    public static final int ORDER_STATUS_SIGN_CONTRACT = 1; // 签订合同
    public static final int ORDER_STATUS_WAIT_PAY = 3; // 等待支付
    public static final int ORDER_STATUS_PAY_FAIL = 4; // 支付失败
    public static final int ORDER_STATUS_PAY_SUCCESS = 5; // 支付成功
    public static final int ORDER_STATUS_COMPLETE = 6; // 订单完成
    public static final int ORDER_STATUS_PAY_CANCEL = 7; // 支付取消

    //合同状态
    public static final int CONTRACT_STATUS_UNSIGNED = 0; // 甲方未签
    public static final int CONTRACT_STATUS_SIGNED = 1; // 甲方已签
    public static final int CONTRACT_STATUS_COMPLETE = 2; // 合同完成
    /**
     * At 101, GENERATING sits outside the 0 to 2 range of the other contract states.
     */
    public static final int CONTRACT_STATUS_GENERATING = 101; // 合同生成中

    /**
     * Fixed text with no host. Callers that compare against it must match it exactly.
     */
    public final static String SOURCE = "sbcx";
    /**
     * These three flags are mutable, process-wide static booleans that start as true, true and
     * false. They are neither volatile nor guarded, so a write on one thread is guaranteed visible
     * to another only through some other happens-before link.
     */
    public static boolean IS_ALLOW_CHAT_PERMISSION = true;
    public static boolean IS_ALLOW_CHATUSER_PERMISSION = true;
    public static boolean NEED_RELOGIN = false;
    // 消息中心
    public static final String MSG_PREFIX = "_来自";
    /**
     * The twelve message type codes are distinct and fall between 4 and 17, but they are not
     * declared in numeric order, and 14 and 16 are absent. Any lookup by value must not assume a
     * dense range.
     */
    public static final int MSG_MALL_TM = 12; // 知产超市
    public static final int MSG_MALL_PATENT = 13; //知产超市
    public static final int MSG_MANAGE_TM = 15; // 商标管理
    public static final int MSG_MANAGE_PATENT = 9; // 专利管理
    public static final int MSG_ORDER_PROCESS = 10; // 订单进度
    public static final int MSG_ORDER_UNDECLARED = 17; // 未申报提醒
    public static final int MSG_ORDER_PROCESS_CUSTOMER = 11; // 客户订单进度
    public static final int MSG_RED_PACK = 6; // 红包到期提醒
    public static final int MSG_SYSTEM = 4;
    public static final int MSG_ANNUAL_FEE = 5;
    public static final int MSG_FIELD_COMPETITOR = 8;
    public static final int MSG_MONITOR_COMPETITOR = 7;
    /**
     * The chat extra keys are short lower-case texts, unlike the other identifier strings in this
     * class, so they must be matched exactly as written.
     */
    public static final String CHAT_PASSWORD = "chat_password";
    public static final String CHAT_EXTRA_USER_ID = "userId";
    public static final String CHAT_EXTRA_USER_NICK_NAME = "nickname";
    public static final String CHAT_EXTRA_USER_NAME = "consumername";
    public static final String CHAT_EXTRA_USER_HEAD_IMG = "headimage";
    /**
     * These two pref strings are plain text, while the field after them is a NEW_API_URL address.
     * Together the three form a group that only the shared prefix ties together.
     */
    public static final String EASE_MOB_CONSUMER_PWD = "pref_ease_mob_pwd";
    public static final String EASE_MOB_CONSUMER_NAME = "pref_ease_mob_name";
    public static final String EASE_MOB_CONSUMER = NEW_API_URL + "consumer/getEasemobConsumer";
    public static final String ADVISER = NEW_API_URL + "legal/list/easemob";
    public static final String MESSAGE_COUNT = "message_count";
    /**
     * Built on AUTH_URL, unlike the message fields around it, which use NEW_API_URL.
     */
    public static final String LOGIN_COMPLETE_MINE_INFO = AUTH_URL + "consumer/p2rpEdit";

    // 视频学习
    public static final String VIDEO_REC_SERVICES = HLZX + "gkl/video/project/info";
    public static final String VIDEO_LIST = NEW_API_URL + "gkl/video/list";
    public static final String VIDEO_TYPE = NEW_API_URL + "gkl/video/type/list";
    public static final String VIDEO_TYPE_LIST = NEW_API_URL + "gkl/videoType/getTypeList";
    public static final String VIDEO_CLASS_LIST = NEW_API_URL + "gkl/videoType/listEntity";
    public static final String VIDEO_INFO = NEW_API_URL + "gkl/video/getInfo";
    public static final String VIDEO_DOWNLOAD = NEW_API_URL + "gkl/video/download";
    public static final String VIDEO_PLAY_LOOK = NEW_API_URL + "gkl/video/look";
    public static final String VIDEO_PRAISE = NEW_API_URL + "gkl/video/collection";
    public static final String VIDEO_PRAISE_CANCEL = NEW_API_URL + "gkl/video/cancelCollection";
    public static final String VIDEO_FORWARD = NEW_API_URL + "gkl/video/forward";
    public static final String PREF_VIDEO_HISTORY = "pref_video_history";

    // APIMATCH
    public static final String QUERY_APPROXIMATE = NEW_API_URL + "search/new_trademark/likeSearch";
    public static final String QUERY_SAMPLE = NEW_API_URL + "search/new_trademark/sameSearch";
    public static final String QUERY_SUB_CLASS = NEW_API_URL + "trademark/classes/index";
    public static final String CROSS_CLASS = NEW_API_URL + "trademark/classes/crossList";

    // 直播间
    public static final String CHECK_LIVE = NEW_API_URL + "/live/liveInfo/check";
    public static final String CHECK_HAS_LIVE = NEW_API_URL + "/live/liveInfo/checkLive";
    public static final String NEW_CHECK_LIVE = NEW_API_URL + "/live/liveInfo/checkLiveRoom";
    public static final String LIVE_INTRODUCE = NEW_API_URL + "live/liveIntroduce/showIntroduce";
    public static final String IN_LIVE = NEW_API_URL + "live/liveConsumer/inLive";
    public static final String OUT_LIVE = NEW_API_URL + "live/liveConsumer/outLive";
    public static final String CREATE_LIVE = NEW_API_URL + "live/liveInfo/createLiveRoom";
    public static final String END_LIVE = NEW_API_URL + "live/liveInfo/endLiveRoom";
    public static final String CREATE_LIVE_MESSAGE = NEW_API_URL + "live/liveMsg/createLiveMsg";
    /**
     * These three card fields sit in the live group but are built on HLZX, not NEW_API_URL.
     */
    public static final String SEQ_CARD = HLZX + "gkl/question/list";
    public static final String ERROR_CARD = HLZX + "gkl/error/question/list";
    public static final String KNOWN_TYPE = HLZX + "gkl/knowType/list";
    /**
     * Holds text identical to its own field name.
     */
    public static final String REFUSED_PERMISSION = "REFUSED_PERMISSION";

    public static final String SHOW_LIVE = NEW_API_URL + "live/liveInfo/showLive";
    public static final String QUESTION_LIST = NEW_API_URL + "/live/liveQuestion/listByLiveId";
    public static final String ADD_PRAISE = NEW_API_URL + "/live/livePraise/addPraise";
    public static final String HOME_BANNER = NEW_API_URL + "banner/bannerList";
    /**
     * LAUNCHER_AD and LAUNCHER_AD_LIVE are separate endpoints under the same web banner path.
     */
    public static final String LAUNCHER_AD = NEW_API_URL + "web/webBanner/show";
    public static final String LAUNCHER_AD_LIVE = NEW_API_URL + "/web/webBanner/showLive";
    public static final String EVENT_LISTENER = NEW_API_URL + "consumer/eventListener/add";

    //学习
    public static final String UNIT_TEST = HLZX + "gkl/test/question/list";
    public static final String UNIT_TEST_NEXT = HLZX + "gkl/test/record/next";
    public static final String UNIT_TEST_PREVIOUS = HLZX + "gkl/test/record/previous";
    public static final String UNIT_TEST_SUBMIT = HLZX + "gkl/test/record/submit";
    public static final String UNIT_TEST_CURRENT_INFO = HLZX + "gkl/test/record/getInfo";
    public static final String UNIT_TEST_RECORD = HLZX + "gkl/test/record/info";
    public static final String UNIT_RECODE_BY_ID = HLZX + "gkl/test/record/getById";
    public static final String UPDATE_UNIT_STATUS = HLZX + "gkl/test/record/update";
    public static final String QUES_INFO_BY_ID = HLZX + "gkl/question/getInfo";
    public static final String SUBMIT_ANSWER = HLZX + "gkl/question/submit";
    public static final String SEQ_NEXT = HLZX + "gkl/question/sequence";
    public static final String SEQ_PRE = HLZX + "gkl/question/sequencePrevious";
    public static final String SEQ_RESTART = HLZX + "gkl/question/endQuestion";
    public static final String SEQ_UN_ANSER = HLZX + "gkl/question/notAnswerList";
    public static final String SEQ_UN_ANSER_NEXT = HLZX + "gkl/question/notAnswerNext";
    public static final String SEQ_UN_ANSER_PRE = HLZX + "gkl/question/notAnswerPrevious";
    public static final String SEQ_ANSWER_NUM = HLZX + "gkl/question/answerNum";
    public static final String ANSWER_COUNT = HLZX + "gkl/question/getTotalNum";
    public static final String SEQ_LIST = HLZX + "gkl/question/sequenceList";
    public static final String ERROR_NEXT = HLZX + "gkl/error/question/next";
    public static final String ERROR_DEL = HLZX + "gkl/error/question/del";
    public static final String ERROR_PRE = HLZX + "gkl/error/question/previous";

    /**
     * The four question type codes occupy the contiguous range 1045 to 1048. They are not declared
     * in numeric order: single is 1045, multi is 1046, judge is 1047 and QA is 1048.
     */
    public static final int QUES_TYPE_MULTI = 1046; //多选题
    public static final int QUES_TYPE_SINGLE = 1045; //单选题
    public static final int QUES_TYPE_JUDGE = 1047; //判断题
    public static final int QUES_TYPE_QA = 1048; //简答题

    //红包相关
    public static final String FREE_OBTAIN_RED_PACK = AUTH_URL + "consumer/otfEdit";

    /**
     * Pay channels are the digit strings 1, 2 and 3. Some of the TRACK_ codes share the same text,
     * so a raw value alone does not show which set it belongs to.
     */
    public final static String PAY_CHANNEL_WX = "1";
    public final static String PAY_CHANNEL_ZFB = "2";
    public final static String PAY_CHANNEL_UNDERLINE = "3";

    /**
     * Non-final, so it is read at run time and can be reassigned.
     */
    public static String LIST_MALL_LISTINGPRICE = NEW_API_URL + "mall/listingPrice/list";//上架显示的金额前缀和金额列表

    //订单相关
    public static final String TM_REGIST_NOTICE = NEW_API_URL+"orders/getLastList";
    public static String SELLOUT_CREATE_ORDER = NEW_API_URL+"orders/createOrder";
    public static String ORDERS_IDENTIFYPIC = NEW_API_URL+"orders/identifyPic";
    public static String ORDERS_ADDFXNUM = NEW_API_URL+"orders/addFxNum";
    public static String ORDERS_UPDATEORDER = NEW_API_URL+"orders/updateOrder";
    public static String PayOrder = NEW_API_URL+"orders/payOrder";
    public static String UpDateExtend = NEW_API_URL+"orders/updateExtend";

    /**
     * Final NEW_API_URL variants of the order-progress lookups. The older OrderProcess and
     * ConsumerOrderProcess fields use API_URL.
     */
    public static final String ORDER_PROCESS_NEW = NEW_API_URL + "orderProcess/newList";                   // 新客户订单进度
    public static final String ORDER_PROCESS_CUSTOMER_NEW = NEW_API_URL + "orderProcess/getNewMyConsumerOrderProcess";       // 新客户订单进度详情


    /**
     * The three account-cancellation addresses are spelled out in full rather than concatenated
     * from NEW_API_URL or AUTH_URL. Editing those bases therefore leaves these unchanged.
     */
    public static final String LOG_OFF = "https://api.platform.example/consumer/cancellation/save"; // 注销
    public static final String LOG_OFF_SEND_SMS =
        "https://auth.platform.example/consumer/sendCancellationVerifyCode"; // 注销验证码
    public static final String LOG_OFF_LATEST_RECORD =
        "https://api.platform.example/consumer/cancellation/getLastInfo"; // 注销
    // 注销状态（0 = 申请中 1 = 申请已删除 2 = 账号申请被驳回）
    public static final int LOG_OFF_STATUS_APPLYING = 0;
    public static final int LOG_OFF_STATUS_DELETED = 1;
    public static final int LOG_OFF_STATUS_REFUSED = 2;
}
