package com.brasaro.yunhulu.cloudgourd.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.ChannelHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppUpdateUtil {

	private String yingyongbao = "com.tencent.android.qqdownloader";
	private String qh360 = "com.qihoo.appstore";
	private String baidu = "com.baidu.appsearch";
	private String xiaomi = "com.xiaomi.market";
	private String huawei = "com.huawei.appmarket";
	private String googleplay = "com.android.vending";
	private String meizu = "com.meizu.mstore";
	private String wandoujia = "com.wandoujia.phoenix2";
	private String zhushou91 = "com.dragon.android.pandaspace";
	private String ppzhushou = "com.pp.assistant";
	private String oppo = "com.oppo.market";
	private String vivo = "com.bbk.appstore";
	private String sougou = "com.sogou.androidtool";
	private String sangsung = "com.sec.android.app.samsungapps";
	private String lianxiang = "com.lenovo.leos.appstore";
	private String zhongxing = "zte.com.market";
	private String anzhi = "com.hiapk.marketpho";
	private String yingyonghui = "com.yingyonghui.market";
	private String jifeng = "com.mappn.gfan";

	public static void appUpdate(Context activity){
		String channel = ChannelHelper.getChannel(activity);
		// Exact, case-sensitive match on the channel string; a null channel takes the generic
		// market path because equals is called on the literal.
		if("Samsung".equals(channel)){
			goToSamsungappsMarket(activity);
		}else{
			goToMarket(activity);
		}
	}

	public static void goToMarket(Context context) {
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			backgroundUpdate(context);
		}
	}

	private static void goToSamsungappsMarket(Context context){
		Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + context.getPackageName());
		Intent intent = new Intent();
		// Targets a fixed component inside the Samsung store app, so the download fallback runs
		// whenever that app or Activity is missing.
		intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
		intent.setData(uri);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			backgroundUpdate(context);
		}
	}
	/**
	 * Checks two store packages in turn and records which was found: 1 for the first, 2 for the
	 * second, 0 for neither. With 0 the download starts and no intent is launched; the
	 * startActivity calls below are not inside a try.
	 */
	private static void gonToOppoAppsMarket(Context context){
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName()+"&caller="+context.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		int pkgMarketFlag = 0;
		PackageManager packageManager = context.getPackageManager();
		try {
			packageManager.getApplicationInfo("com.oppo.market", 0);
			pkgMarketFlag = 1;
		} catch (PackageManager.NameNotFoundException e) {
			try {
				packageManager.getApplicationInfo("com.heytap.market", 0);
				pkgMarketFlag = 2;
			} catch (PackageManager.NameNotFoundException e1) {
				backgroundUpdate(context);
			}
		}
		if (2 == pkgMarketFlag) {
			intent.setPackage("com.heytap.market");
			context.startActivity(intent);
		} else if (1 == pkgMarketFlag) {
			intent.setPackage("com.oppo.market");
			context.startActivity(intent);
		}
	}
	private static void backgroundUpdate(Context context){
		// Posts to the download URL; FileCallback writes the response body to a file with the
		// given name, then the callbacks below run on start, success, error and progress.
		OkGo.post(Constant.DownLoadUrl).execute(new FileCallback("商标查询注册.apk") {
			@Override
			public void onStart(Request<File, ? extends Request> request) {
				super.onStart(request);
				ToastUtil.shortToast("后台下载中...");
			}

			@Override
			public void onSuccess(Response<File> response) {
				// A missing response or file body counts as a failure and uses the same browser
				// fallback as onError.
				if(response!=null&&response.body()!=null){
					installApk(context, response.body().getAbsolutePath());
				}else{
					ToastUtil.shortToast("下载失败，将从浏览器更新");
					browserUpdate(context);
				}
			}

			@Override
			public void onError(Response<File> response) {
				super.onError(response);
				ToastUtil.shortToast("下载失败，将从浏览器更新");
				browserUpdate(context);
			}

			@Override
			public void downloadProgress(Progress progress) {
				super.downloadProgress(progress);
			}
		});
	}

	private static void browserUpdate(Context context){
		Uri uri = Uri.parse(Constant.DownLoadUrl);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
		// NEW_TASK lets this start from a non-Activity Context.
		launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(launchBrowser);
	}

	public static void installApk(Context context, String filePath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		File file = new File(filePath);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			//如果是7.0以上的系统，
			Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
			//临时同口令来修改intent
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
		} else {
			// setFlags replaces all flags with NEW_TASK on this path; the API 24+ branch adds only
			// the read grant.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		}
		context.startActivity(intent);
	}


	/**
	 * Opens the given package's page in one fixed store component; if that component is absent the
	 * exception is only logged and nothing else happens.
	 */
	public static void goToMarket(Context context, String pkg) {
		Uri uri = Uri.parse("market://details?id=" + pkg);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}


	public static boolean isAvilible(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();
		// Collects the names of all installed packages and then does a linear contains check; a
		// null list yields false.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		List<String> pName = new ArrayList<String>();
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}

		}
		return pName.contains(packageName);

	}
	/**
	 * True only when the installed versionCode is below showCode: installed 12 with showCode 13
	 * gives true, 13 with 13 gives false. A failed lookup of its own package also returns false.
	 */
	public static boolean needUpdate(Context context,int showCode){
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			int currentVersionCode = packageInfo.versionCode;
			return currentVersionCode < showCode;
		} catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
		return false;
	}
}
