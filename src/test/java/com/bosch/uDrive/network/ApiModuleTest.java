/*
 * Builds ApiModule's OkHttp client and Retrofit instance against a local JDK HttpServer, sends one
 * request, and checks both the headers the server received and that the GsonModule converter
 * parses the backend's date format. The server's handler stores the request headers in a
 * one-element array that the test reads after the call returns. The finally block stops the server
 * whether the asserts pass or fail.
 */
package com.bosch.uDrive.network;

import com.bosch.uDrive.bic.gson.GsonModule;
import com.bosch.uDrive.bic.gson.GsonProvider;
import com.bosch.uDrive.bic.gson.Settings;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.net.InetSocketAddress;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApiModuleTest {

    @Test
    public void requestsCarryTheBackendHeaders_responsesUseTheBackendGson() throws Exception {
        Headers[] received = new Headers[1];
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // endpoint.
        HttpServer backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.createContext("/", exchange -> {
            received[0] = exchange.getRequestHeaders();
            // Status 204 with length -1 sends no body, and closing the exchange ends the response
            // so the client call completes.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        backend.start();
        try {
            String endpoint = "http://127.0.0.1:" + backend.getAddress().getPort() + "/backend";
            Settings settings = new Settings() {
                public String getEndpoint() { return endpoint; }
                public String getToken() { return "t0k"; }
                public String getUserId() { return "u1"; }
                public String getSecret() { return "ab"; }
            };
            ApiModule module = new ApiModule(settings);
            OkHttpClient client = module.createOkHttpClient(module.createLoggingInterceptor());
            Retrofit retrofit = module.createRetrofit(client, new GsonProvider(new GsonModule(settings)).get());
            // The base URL gains a trailing slash, so "status" resolves under /backend/ rather
            // than replacing it.
            assertEquals(endpoint + "/", retrofit.baseUrl().toString());
            // execute is synchronous, so the handler has stored the headers by the time it
            // returns; close releases the response.
            retrofit.callFactory().newCall(new okhttp3.Request.Builder().url(retrofit.baseUrl().resolve("status")).build()).execute().close();
            assertEquals("t0k", received[0].getFirst("x-cr-api-token"));
            // The Authorization value is the user id, a space, and a value derived from the
            // secret.
            assertEquals("u1 YWI=", received[0].getFirst("Authorization"));
            assertEquals("application/json", received[0].getFirst("Content-Type"));
            // The converter reads a JSON array of date parts into one Date, which must equal a
            // fixed epoch-millisecond value.
            Date date = (Date) retrofit.responseBodyConverter(Date.class, new Annotation[0])
                    .convert(ResponseBody.create(null, "[2019,4,11,10,57,0,0]"));
            assertEquals(1554980220000L, date.getTime());
        } finally {
            backend.stop(0);
        }
    }
}
