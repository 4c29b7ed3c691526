/*
 * Checks that JsonConvert turns an HTTP response body into the type it was built with. One case is
 * a DataResult with typed TokenInfo data, another a DataResult<Void> whose JSON has no data, and a
 * third a response without a body, which gives null.
 */
package com.brasaro.yunhulu.business.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.TokenInfo;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class JsonConvertTest {

    /**
     * Builds a 200 response to a localhost request. A null JSON leaves the body out, so
     * response.body() is null.
     */
    private static Response response(String json) {
        Response.Builder builder = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK");
        if (json != null) {
            builder.body(ResponseBody.create(MediaType.parse("application/json"), json));
        }
        return builder.build();
    }

    @Test
    public void dataResultBodyBecomesItsTypedBean() throws Throwable {
        // The anonymous TypeToken keeps the generic argument, so data is read as TokenInfo and not
        // as a map.
        JsonConvert<DataResult<TokenInfo>> convert = new JsonConvert<>(new TypeToken<DataResult<TokenInfo>>() {}.getType());
        DataResult<TokenInfo> result = convert.convertResponse(
                response("{\"succ\":true,\"resCode\":\"0000\",\"msg\":\"ok\",\"data\":{\"token\":\"t-1\",\"time\":42}}"));
        assertTrue(result.isSucc());
        assertEquals("t-1", result.getData().getToken());
        // The JSON number 42 for time comes back as 42 on the bean.
        assertEquals(42, result.getData().getTime());
    }

    @Test
    public void voidDataResultAndMissingBody() throws Throwable {
        JsonConvert<DataResult<Void>> convert = new JsonConvert<>(new TypeToken<DataResult<Void>>() {}.getType());
        // The JSON has no data field, yet succ, resCode and msg are still read.
        DataResult<Void> result = convert.convertResponse(response("{\"succ\":false,\"resCode\":\"login0003\",\"msg\":\"x\"}"));
        assertEquals("login0003", result.getResCode());
        // Here the converter is built from a plain Class, and a response with no body yields null
        // instead of throwing.
        assertNull(new JsonConvert<>(TokenInfo.class).convertResponse(response(null)));
    }
}
