package com.brasaro.yunhulu.cloudgourd.job;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the order, payment and invoice job tests. */
class OrderSteps {

    /** Opens an entry of the Mine tab of the main screen; returns the screen it starts. */
    static Activity fromMine(Activity main, int entryId) {
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.click(main.findViewById(entryId));
        Activity next = AppRun.next(main);
        AppRun.idle(300);
        return next;
    }

    /** Lays the list out (wide when it scrolls sideways) and returns its row views. */
    static List<View> rows(RecyclerView list) {
        int width = list.getLayoutManager().canScrollHorizontally() ? 6000 : 480;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, 6000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static String text(View row) {
        return String.join("|", AppRun.texts(row));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The server's answer to order/orderDetail for one of the user's orders. */
    static JsonObject order(String token, String id) throws Exception {
        return AppRun.post("api.platform.example/order/orderDetail", "token", token, "id", id).getAsJsonObject("data");
    }

    /** The user's orders, newest first, as the server lists them. */
    static List<JsonObject> orders(String token) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        AppRun.post("api.platform.example/order/orderList", "token", token, "rows", "50")
                .getAsJsonObject("data").getAsJsonArray("rows").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
