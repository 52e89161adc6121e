/*
 * Points ApiClient at a local MockWebServer through a system property, calls ServerService
 * endpoints, and checks both the parsed response and the request that was sent. Setup starts the
 * server before setting the property, because the property holds the server's URL. Teardown clears
 * the property so later tests do not reach a stopped server. One test answers with Base64-encoded
 * JSON and the other with plain JSON, so the client must read both.
 */
package com.zennovia.homeworkout.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.Base64;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.network.response.AdsConfigResponse;
import com.zennovia.homeworkout.data.network.response.UpdateResponse;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtServer() throws Exception {
        server.start();
        System.setProperty(ApiClient.BASE_URL_SETTING, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(ApiClient.BASE_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void requestCarriesHeadersAndEncodedBodyIsDecoded() throws Exception {
        String json = "{\"code\":0,\"data\":{\"pause_frequency\":45}}";
        // NO_WRAP keeps the encoded body on one line with no line breaks.
        server.enqueue(new MockResponse().setBody(Base64.encodeToString(json.getBytes("UTF-8"), Base64.NO_WRAP)));

        AdsConfigResponse response = ApiClient.getInstance().create(ServerService.class).getAdsConfig().blockingFirst();

        // pauseFrequency 45 is read from the decoded JSON, which shows the Base64 layer was
        // removed before parsing.
        assertEquals(45, response.model.pauseFrequency);
        // takeRequest returns the first request the server recorded, which is the getAdsConfig
        // call.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/jnmaleabs/kup", request.getPath());
        assertEquals("com.zennovia.homeworkout", request.getHeader("appId"));
        // The sign header must equal FitApplication's key, and device-id must be present.
        assertEquals(FitApplication.getSKey(), request.getHeader("sign"));
        assertNotNull(request.getHeader("device-id"));
    }

    @Test
    public void plainBodyIsReadAsItIs() {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"latest_version\":\"3\"}}"));

        UpdateResponse response = ApiClient.getInstance().create(ServerService.class).getUpdateConfig().blockingFirst();

        assertEquals("3", response.model.latestVersion);
    }
}
