/*
 * Checks the customer-service entries by driving the app under Robolectric. A signed-in user opens
 * the contact page from the mine tab and sees the service point's name, manager, phone and
 * address, while the chat entries there and on another screen start nothing. A second test shows
 * that, logged out, the floating button and the contact entry lead to login instead.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.ContactUsActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.LoginActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.QybActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Online customer service; the chat SDK stand-in is unavailable. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void contactUsShowsTheServicePointsAndTheChatStaysClosedWhileUnavailable() throws Exception {
        // The main screen returned here is kept and used again below to open a second screen from
        // the mine tab.
        Activity main = MineSteps.mainOnMine("13960000031");
        Activity contact = MineSteps.openFromMine(main, R.id.tv_contract);
        assertTrue(contact instanceof ContactUsActivity);
        // Gives the contact page time to fill in before its texts are collected and compared.
        AppRun.idle(300);
        assertTrue(MineSteps.texts(contact).containsAll(java.util.Arrays.asList(
                "云葫芦青山服务点", "周经理", "010-00000001", "青山市青山区云葫芦路1号")));
        // Its own floating button is hidden; the entry on the page asks the chat stand-in, which
        // has no account for the user: nothing opens.
        assertEquals(View.GONE, contact.findViewById(R.id.iv_kf).getVisibility());
        AppRun.click(contact.findViewById(R.id.tv_custom_service));
        AppRun.idle(300);
        // A null here is the check that the tap on the page's service entry started no further
        // screen.
        assertNull(AppRun.next(contact));

        // The floating button of another screen behaves the same.
        Activity qyb = MineSteps.openFromMine(main, R.id.tv_sign);
        assertTrue(qyb instanceof QybActivity);
        AppRun.click(qyb.findViewById(R.id.iv_kf));
        AppRun.idle(300);
        assertNull(AppRun.next(qyb));
    }

    @Test
    public void loggedOutTheButtonAndTheContactEntryLeadToLogin() throws Exception {
        // No sign-in follows the backend setup, so the main screen starts logged out.
        AppRun.backend();
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.iv_kf));
        assertTrue(AppRun.next(main) instanceof LoginActivity);
        // The second call returning null shows the button's tap started just the one login screen.
        assertNull(AppRun.next(main));
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        // Logged out, the contact entry of the mine tab yields the login screen instead of the
        // contact page.
        assertTrue(MineSteps.openFromMine(main, R.id.tv_contract) instanceof LoginActivity);
    }
}
