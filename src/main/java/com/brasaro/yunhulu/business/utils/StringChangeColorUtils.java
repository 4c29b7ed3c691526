/*
 * Builds SpannableStringBuilder text with foreground colour spans for a TextView. The instance
 * path stores a string, a substring and a colour resource id; fillColor then colours the first
 * occurrence of the substring and getResult returns the builder, so fillColor must run before
 * getResult. The static helpers take ARGB colours directly, and either colour the first character
 * of a text or colour each character by whether it appears in a given set.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 修改string中部分字符串颜色<br>
 * 将以下内容复制，代替掉原本的TextView<br>
 * 注意内容中对应的变量名称修改<br>
 * <pre>
 * StringChangeColorUtils newString = new StringChangeColorUtils(
 *		this,
 *		"示例文字内容",
 *		"文字",
 *		R.color.colorPrimary);
 *TextView mTestStringChangeColor = findViewById(R.id.mTestStringChangeColor);
 *mTestStringChangeColor.setText(newString.fillColor().getResult());
 * </pre>
 */

public class StringChangeColorUtils {

    private String wholeStr; //全部的源字符串
    private String highlightStr; //需要高亮部分的字符串
    private int start = 0;
    private int end = 0;
    private Context mContext; //上下文
    /**
     * Holds a colour resource id, which fillColor resolves through the context, not an ARGB value.
     */
    private int color; //需要修改的颜色

    /**
     * Null until fillColor runs, and replaced by each later fillColor call.
     */
    private SpannableStringBuilder spBuilder;

    public StringChangeColorUtils(Context mContext, String wholeStr, String highlightStr, int color) {
        this.mContext = mContext;
        this.wholeStr = wholeStr;
        this.highlightStr = highlightStr;
        this.color = color;
    }

    public StringChangeColorUtils fillColor(){

        // Empty or null inputs skip highlighting: a missing whole string yields an empty builder,
        // and an empty highlight yields the whole string uncoloured.
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(highlightStr)){
            String tempTitle = "";
            if (!TextUtils.isEmpty(wholeStr)){
                tempTitle = wholeStr;
            }
            spBuilder = new SpannableStringBuilder(
                    tempTitle
            );
            return this;
        }

        boolean exetention = wholeStr.contains(highlightStr);
        if (exetention){ //如果匹配字符串包含了高亮字符串，就设置高亮
            // Only the first occurrence is coloured; for "示例文字内容" and "文字", start is 2 and end is
            // 4, so the span covers those two characters.
            start = wholeStr.indexOf(highlightStr);
            end = start + highlightStr.length();
            spBuilder = new SpannableStringBuilder(wholeStr);
            // The resolved ARGB colour is kept local; the field keeps the resource id.
            int resolvedColor = mContext.getResources().getColor(color);
            ForegroundColorSpan span = new ForegroundColorSpan(resolvedColor);
            spBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            spBuilder = new SpannableStringBuilder(wholeStr);
        }

        return this;
    }

    /**
     * 返回一个sp，用来填充在TextView中
     * @return
     */
    public SpannableStringBuilder getResult(){
        // Returns null when fillColor has not run yet.
        if (spBuilder != null){
            return spBuilder;
        }
        return null;
    }

    public static SpannableStringBuilder getQueryRemindBuilder(Context context, int stringRes,
            int color){
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(context.getString(stringRes));
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // The span runs from index 0 to 1, so only the first character is coloured; an empty
        // string makes setSpan throw because that range passes the end of the text.
        spBuilder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spBuilder;
    }

    public static SpannableStringBuilder getMultiColorBuilder(String dest,
            String content){
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(content);
        char[] chars = content.toCharArray();
        // Each character gets its own one-character span, red #fb0202 if it appears anywhere in
        // dest and dark grey #333333 otherwise; with dest "12" and content "a1b2", positions 1 and
        // 3 are red.
        for(int i = 0; i < chars.length; i++) {
            ForegroundColorSpan span;
            if (containsChar(dest, chars[i])){
                span = new ForegroundColorSpan(Color.parseColor("#fb0202"));
            }else {
                span = new ForegroundColorSpan(Color.parseColor("#333333"));
            }
            spBuilder.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spBuilder;
    }

    public static SpannableStringBuilder getMultiColorBuilder(String dest,
            String content,
            String firstColor,
            String lastColor){
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(content);
        char[] chars = content.toCharArray();
        // Same per-character split with caller colours; both strings go through Color.parseColor,
        // which throws IllegalArgumentException on text it cannot parse.
        for(int i = 0; i < chars.length; i++) {
            ForegroundColorSpan span;
            if (containsChar(dest, chars[i])){
                span = new ForegroundColorSpan(Color.parseColor(firstColor));
            }else {
                span = new ForegroundColorSpan(Color.parseColor(lastColor));
            }
            spBuilder.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spBuilder;
    }



    /**
     * Scans dest linearly and returns true at the first match; a null dest throws
     * NullPointerException.
     */
    private static boolean containsChar(String dest, char word){
        char[] chars = dest.toCharArray();
        for(int i = 0; i < chars.length; i++) {
            if (chars[i] == word){
                return true;
            }
        }
        return false;
    }

    public static SpannableStringBuilder getRemindBuilder(Context context, int stringRes,
            int color){
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(context.getString(stringRes));
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spBuilder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spBuilder;
    }

    /**
     * Takes the text directly instead of a string resource; as in the other overload, color is an
     * ARGB int and only the first character is coloured.
     */
    public static SpannableStringBuilder getRemindBuilder(Context context, String content,
            int color){
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spBuilder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spBuilder;
    }
}
