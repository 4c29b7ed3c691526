package com.brasaro.yunhulu.cloudgourd.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** What a user does on the trademark order screens: the trademark order steps of the job tests. */
class TmSteps {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> texts(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    static boolean shows(Activity a, String text) {
        for (String t : texts(a)) if (t.contains(text)) return true;
        return false;
    }

    /** Taps the view with the id (the row itself for 0) in the row at position of a list. */
    static void tapRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        AppRun.click(id == 0 ? row : row.findViewById(id));
    }

    /** The picker the caller started for a result, after the user finished it: its result goes back to the caller. */
    static void returnResult(Activity caller, Activity picker) {
        ShadowActivity shadow = shadowOf(picker);
        shadowOf(caller).receiveResult(picker.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        AppRun.idle(500);
    }

    /** Confirms the order pop that is showing; returns the screen it opened. */
    static Activity confirmOrder(Activity from) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(pop.getContentView().findViewById(R.id.tv_confirm));
        AppRun.idle(500);
        return AppRun.next(from);
    }
}
