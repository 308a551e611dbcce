/*
 * Starts an HttpServer on a free local port that decodes each form-encoded body into received and
 * answers with JSON whose clientId is built from the posted appKey. The test then posts the maps
 * of ClientIdRequest and UpLoadLogRequest to it with a SyncHttpClient. The asserts check which
 * setter becomes which form field name and that the reply parses into ClientIdData. The handler
 * clears received on every request, so each field check must follow its own post.
 */
package com.oblatix.push.sdk.net.request;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.oblatix.push.sdk.net.response.ClientIdData;
import com.selberix.jxbyouer.AppTest;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.Header;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The push server's registration and log requests, posted to a stand-in of that server on 127.0.0.1. */
public class ClientIdRequestTest extends AppTest {

    /** The form fields of the last request the stand-in got. */
    final Map<String, String> received = new HashMap<>();

    /**
     * SyncHttpClient runs the handler on the calling thread, so reply[0] is filled before the
     * method returns. A failure status throws its AssertionError out of the call.
     */
    String post(String base, String path, Map map) {
        String[] reply = new String[1];
        new SyncHttpClient().post(base + path, new RequestParams((Map<String, String>) map), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String body) {
                reply[0] = body;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
                throw new AssertionError(error);
            }
        });
        return reply[0];
    }

    @Test
    public void registrationAndLogCarryTheirFields() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress when base is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            received.clear();
            for (String pair : body.toString("UTF-8").split("&")) {
                // Each pair is split at its first '=' only, so a decoded value may itself contain
                // '='.
                String[] kv = pair.split("=", 2);
                received.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            // With appKey "appkey", the reply's clientId is "c-appkey", which the asserts and the
            // log request below reuse.
            byte[] out = ("{\"clientId\":\"c-" + received.get("appKey") + "\",\"mqtts\":\"ssl://127.0.0.1:8883\",\"status\":0}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            ClientIdRequest register = new ClientIdRequest();
            register.setAppKey("appkey");
            register.setToken("token");
            register.setClientType("android");
            register.setDeviceId("02:00:00:00:00:00");
            ClientIdData data = new Gson().fromJson(post(base, "/register", register.getMap()), ClientIdData.class);
            // The value given to setDeviceId arrives under the field name mac.
            assertEquals("02:00:00:00:00:00", received.get("mac"));
            assertEquals("android", received.get("clientType"));
            assertEquals("token", received.get("token"));
            // an unset version is not sent
            assertFalse(received.containsKey("version"));
            assertEquals("c-appkey", data.getClientId());
            assertEquals(0, data.getStatus().intValue());

            UpLoadLogRequest log = new UpLoadLogRequest();
            log.setAppKey("appkey");
            // The log request carries the clientId from the registration reply, so it must run
            // after registration.
            log.setClientId(data.getClientId());
            log.setLog("connect lost");
            post(base, "/log", log.getMap());
            // The text given to setLog is posted under the field name call.
            assertEquals("connect lost", received.get("call"));
            assertEquals("c-appkey", received.get("clientId"));
        } finally {
            // stop(0) closes the server without waiting for open exchanges, and this runs even
            // when an assertion failed.
            server.stop(0);
        }
    }
}
