package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;

/**
 * 封装了一些String常用的方法,如判断是否为空,转换String.
 */
public class StringUtils {
	/**
	 * 把任何类型的数据转化为String.
	 * 
	 * @param obj obj
	 * @return String
	 */
	public static String toString(Object obj) {
		// Never returns null; a null argument becomes the four-letter string "null".
		return String.valueOf(obj);
	}

	/**
	 * 判断转换成String后不为""(null会转换为"null")
	 *
	 * @param str str
	 * @return boolean
	 */
	public static boolean isNotBlank(Object str) {
		// Because null turns into "null", a null argument counts as not blank. Only an empty
		// string is blank.
		return !TextUtils.isEmpty(toString(str));
	}

	public static double mul(double v1, double v2) {
		// new BigDecimal(double) keeps the exact binary value of each double. The product is
		// therefore exact for those values, and it is rounded once when converted back to double.
		BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
		BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
		return b1.multiply(b2).doubleValue();
	}

	/**
	 * 搜索关键字高亮
	 * 
	 * @param color
	 *            要显示的颜色
	 * @param text
	 *            要显示的文字
	 * @param keyword
	 *            关键字
	 * @return
	 */
	public static CharSequence matcherSearchText(int color, String text, String keyword) {
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		// Only the first occurrence is coloured. An empty keyword matches at 0 and gives a
		// zero-length span.
		int start = text.indexOf(keyword);
		if (start != -1) {
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
			ssb.setSpan(foregroundColorSpan, start, start + keyword.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return ssb;
	}

	/**
	 * @param context
	 * @param healthCode 需要高亮的部分
	 * @param pregnancy 前缀
	 * @param illness 后缀
	 * @param color 颜色资源id
	 * @return
	 */
	public static String StringChangeColor(Context context,String healthCode,String pregnancy,String illness,int color){
		String wholeStr=pregnancy+healthCode+illness;
		StringChangeColorUtils newString = new StringChangeColorUtils(
				context,
				wholeStr,
				healthCode,
				color);
		// toString drops the spans, so the returned String carries no colour.
		return newString.fillColor().getResult().toString();
	}
}
