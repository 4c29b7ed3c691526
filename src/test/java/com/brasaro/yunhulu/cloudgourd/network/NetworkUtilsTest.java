/*
 * Checks NetworkUtils.POST against an OkHttp MockWebServer. setUp starts the server and sets the
 * gourd.backend system property to its base URL, and tearDown clears the property and shuts the
 * server down. The post helper sends the request and waits, then records whichever callback fired
 * in success or failure. The tests cover what reaches the server, how failures are delivered and
 * the logout on a stale token.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.AppRun;
import com.brasaro.yunhulu.cloudgourd.bean.TokenInfo;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The app's POST helper against a local peer that the gourd.backend setting points at. */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    private MockWebServer peer;
    /**
     * Set by the callback in post; null means that callback has not run. JUnit 4 makes a new
     * instance for each test, so these start null in every test.
     */
    private Object success;
    private RespondBean failure;

    @Before
    public void setUp() throws Exception {
        peer = new MockWebServer();
        peer.start();
        // The base URL is stored without the trailing slash that peer.url("/") ends with.
        System.setProperty("gourd.backend", peer.url("/").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("gourd.backend");
        peer.shutdown();
    }

    private void post(String url, HashMap<String, String> params) {
        NetworkUtils.POST(url, params, new SuccessCallBack<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo tokenInfo) {
                success = tokenInfo;
            }

            @Override
            public void onFailure(RespondBean bean) {
                failure = bean;
            }
        });
        // The callbacks can run after POST returns, so the helper idles for 300 ms before the
        // tests read success and failure.
        AppRun.idle(300);
    }

    @Test
    public void postSendsParamsTokenAndUserAgentToTheLocalPeer() throws Exception {
        // Stores tok-9 as the login token; the test expects POST to send it as a form parameter
        // alongside the caller's params.
        LoginHelper.saveNewLoginData("tok-9", "13900000000", "", 60);
        peer.enqueue(new MockResponse().setBody("{\"token\":\"t-2\",\"time\":7}"));
        HashMap<String, String> params = new HashMap<>();
        params.put("consumername", "13900000000");
        post(Constant.Login, params);

        RecordedRequest request = peer.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/oldapi.platform.example/consumer/login", request.getPath());
        String body = request.getBody().readUtf8();
        // The body is passed as the message so that a failed check prints the whole form body.
        assertTrue(body, body.contains("consumername=13900000000"));
        assertTrue(body, body.contains("token=tok-9"));
        assertTrue(request.getHeader("User-Agent").length() > 0);
        // The reply's token field is parsed into TokenInfo; time is not checked.
        assertEquals("t-2", ((TokenInfo) success).getToken());
    }

    @Test
    public void failuresReachOnFailure() throws Exception {
        // a body that doesn't fit the type: the server's own message
        peer.enqueue(new MockResponse().setBody("{\"succ\":false,\"resCode\":\"500\",\"msg\":\"账号或密码错误\",\"token\":[1]}"));
        post(Constant.Login, new HashMap<String, String>());
        assertNull(success);
        // Although the body does not fit TokenInfo, the caller gets the server's msg, not a parse
        // error, and onSuccess never runs.
        assertEquals("账号或密码错误", failure.getMsg());

        // a transport error: an empty bean
        failure = null;
        // failure was cleared first, so the assertions below see only the bean from this failed
        // connection.
        peer.shutdown();
        post(Constant.Login, new HashMap<String, String>());
        assertNull(success);
        // A transport error still gives onFailure a bean, one whose msg is null, rather than a
        // null bean.
        assertNull(failure.getMsg());
    }

    @Test
    public void staleTokenLogsOutWithoutCallingBack() throws Exception {
        LoginHelper.saveNewLoginData("old", "13900000000", "", 60);
        // resCode login0003 marks a stale token: the user ends up logged out, and neither callback
        // runs, so both fields stay null.
        peer.enqueue(new MockResponse().setBody("{\"succ\":false,\"resCode\":\"login0003\",\"msg\":\"x\"}"));
        post(Constant.Login, new HashMap<String, String>());
        assertNull(success);
        assertNull(failure);
        assertFalse(LoginHelper.isLogin());
    }
}
