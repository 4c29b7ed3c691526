package com.brasaro.yunhulu.cloudgourd.job;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.fragment.MineFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What a user does from the Mine tab: its entries, clicks by text, typing, popups; the Mine-tab steps of the job tests. */
class MineSteps {

    /** Signs in, starts the app and shows the Mine tab; returns the main activity. */
    static Activity mainOnMine(String phone) throws Exception {
        AppRun.backend();
        AppRun.signIn(phone);
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(300);
        return main;
    }

    static View mine(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new IllegalStateException("no Mine tab");
    }

    /** Taps an entry of the Mine tab; returns the screen it opened (or null). */
    static Activity openFromMine(Activity main, int id) {
        AppRun.click(mine(main).findViewById(id));
        return settled(main);
    }

    /** Taps a view of the activity; returns the screen it opened (or null). */
    static Activity open(Activity from, int id) {
        AppRun.click(from.findViewById(id));
        return settled(from);
    }

    /** The screen the activity started, after its network answers and its first frames. */
    static Activity settled(Activity from) {
        AppRun.idle(300);
        Activity next = AppRun.next(from);
        AppRun.idle(300);
        return next;
    }

    static java.util.List<String> texts(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /** Clicks the nearest clickable view holding the visible text. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view with text " + text + " in " + AppRun.texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppRun.click(v);
        AppRun.idle(300);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first view of the type under the root, depth first. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T f = first(((ViewGroup) root).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
