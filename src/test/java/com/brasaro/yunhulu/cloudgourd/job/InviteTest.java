/*
 * Robolectric tests drive the invite-customer flow through the app's screens, against a backend
 * started before each test. The helper customers walks from the Mine tab to the invited-customer
 * list, and inviteScreen goes from there to the invite form, checking each screen's class on the
 * way. Callers must open the Mine tab first, because customers taps an entry found on the main
 * activity. One test sends invites, registers the invited numbers by posting to the backend, and
 * checks the list and its paging. The other checks refusals for a denied permission and for empty,
 * malformed and already-registered numbers.
 */
package com.brasaro.yunhulu.cloudgourd.job;

import static com.brasaro.yunhulu.cloudgourd.job.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.InviteNewCustomerActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MyInviteCustomerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Invite customers. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /**
     * Kept so the registration posts can read the SMS code the backend issued for each phone.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.backend();
    }

    /** The Mine tab's "my invited customers" screen of a signed-in user. */
    private static Activity customers(Activity main) {
        AppRun.click(main.findViewById(R.id.tv_invite_customer));
        Activity list = AppRun.next(main);
        assertTrue(list instanceof MyInviteCustomerActivity);
        // Lets the list finish loading before callers read its empty layout or rows.
        AppRun.idle(500);
        return list;
    }

    /** The invite screen, with the contacts permission the code asks for granted. */
    private static Activity inviteScreen(Activity list) {
        // Granted before the tap so the list opens the invite form; without the grant, the same
        // tap requests the permission instead, as the second test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppRun.click(list.findViewById(R.id.iv_invite_customer));
        Activity invite = AppRun.next(list);
        assertTrue(invite instanceof InviteNewCustomerActivity);
        return invite;
    }

    @Test
    public void customersWhoRegisteredAfterAnInviteAreListedAndPagingLoadsMore() throws Exception {
        AppRun.signIn("13910000031");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        Activity list = customers(main);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_null_layout).getVisibility());

        Activity invite = inviteScreen(list);
        StringBuilder phones = new StringBuilder();
        // Builds twelve comma-separated numbers, with no comma before the first: i=0 gives
        // 13910000100 and i=11 gives 13910000111.
        for (int i = 0; i < 12; i++) {
            phones.append(i == 0 ? "" : ",").append(String.format("139100001%02d", i));
        }
        type(invite, R.id.et_phone, phones.toString());
        AppRun.click(invite.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        assertEquals("邀请已发送", toast());
        // A successful send closes the invite form, while the list underneath stays open for the
        // steps below.
        assertTrue(invite.isFinishing());

        // the invited people register on their own phones
        for (int i = 0; i < 12; i++) {
            // Each invited number registers by requesting a code and then logging in with the code
            // read from the server object.
            String phone = String.format("139100001%02d", i);
            AppRun.post("auth.platform.example/consumer/sendLoginSmsCode", "phone", phone);
            AppRun.post("oldapi.platform.example/consumer/smsLogin2", "consumername", phone, "smsCode", server.smsCode(phone));
        }
        // Tapping the title closes the list; reopening it through customers loads it again with
        // the new registrations.
        AppRun.click(list.findViewById(R.id.tv_title));
        assertTrue(list.isFinishing());
        list = customers(main);
        assertEquals(View.GONE, list.findViewById(R.id.ll_null_layout).getVisibility());
        assertTrue(texts(list).contains("13910000100"));

        RecyclerView rows = list.findViewById(R.id.rv_invite_customer);
        // Item count as first loaded; scrolling to its end is expected to add exactly two more
        // items.
        int firstPage = rows.getAdapter().getItemCount();
        // scrolled to the end, the next page comes
        rows.smoothScrollToPosition(firstPage - 1);
        AppRun.idle(3000);
        assertEquals(firstPage + 2, rows.getAdapter().getItemCount());
        // A second scroll to the new end must not load anything more, and the last invited number
        // is now listed.
        rows.smoothScrollToPosition(firstPage + 1);
        AppRun.idle(3000);
        assertTrue(texts(list).contains("13910000111"));
        assertEquals(firstPage + 2, rows.getAdapter().getItemCount());
    }

    @Test
    public void invitesAreRefusedForMissingBadOrRegisteredNumbersAndSharingIsUnavailable() throws Exception {
        // The first sign-in creates the account for 13910000032, which the last check expects to
        // be refused as already registered.
        AppRun.signIn("13910000032");
        AppRun.signIn("13910000033");
        Activity main = AppRun.main();
        AppRun.click(main.findViewById(R.id.tv_tab_mine));
        AppRun.idle(500);
        Activity list = customers(main);

        // without the contacts permission the code falls back to sharing a link, which is unavailable
        AppRun.click(list.findViewById(R.id.iv_invite_customer));
        // Without the grant, the tap asks for READ_CONTACTS instead of opening the form.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is passed straight into the activity's permission callback; the list then
        // falls back to sharing, and the toast reports sharing as unavailable.
        list.onRequestPermissionsResult(201, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("分享服务不可用", toast());

        Activity invite = inviteScreen(list);
        // An empty submit is refused at once, with no idle before the toast check.
        AppRun.click(invite.findViewById(R.id.tv_submit));
        assertEquals("请输入客户手机号", toast());
        // Ten digits, one short of the eleven-digit numbers used elsewhere, trips the format
        // check.
        type(invite, R.id.et_phone, "1391000003");
        AppRun.click(invite.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        assertEquals("手机号格式不正确", toast());
        type(invite, R.id.et_phone, "13910000032");
        AppRun.click(invite.findViewById(R.id.tv_submit));
        AppRun.idle(500);
        assertEquals("13910000032已注册", toast());
        // A refused invite leaves the form open.
        assertFalse(invite.isFinishing());
    }
}
