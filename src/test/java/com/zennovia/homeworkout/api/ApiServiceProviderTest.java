/*
 * Starts one MockWebServer for the class and sets ApiClient's base-URL property to it before any
 * test's application start, so TestFitApplication leaves the setting alone and start fetches from
 * this server. Responses are Base64 of JSON chosen by path, and serverDown turns every answer into
 * a 500. Rx io and main-thread work run on the calling thread, so the fetch made during start is
 * done before a test body runs.
 */
package com.zennovia.homeworkout.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.data.helper.AdIdStore;
import com.zennovia.homeworkout.data.network.ApiClient;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test's app start runs against this server, with the Rx work done in place. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceProviderTest {
    private static final MockWebServer server = new MockWebServer();
    /**
     * Volatile because the dispatcher reads it on the server's thread while the test thread writes
     * it.
     */
    private static volatile boolean serverDown;

    @BeforeClass
    public static void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (serverDown) {
                    return new MockResponse().setResponseCode(500);
                } else if (path.startsWith("/ad_position/jnmaleabs?app_id=com.zennovia.homeworkout&")) {
                    return encoded("{\"code\":0,\"datas\":[{\"ad_id\":\"all_banner\",\"admob_id\":\"ca-app-pub-1/2\"}]}");
                } else if (path.equals("/api/jnmaleabs/kup")) {
                    return encoded("{\"code\":0,\"data\":{\"pause_frequency\":45}}");
                } else if (path.equals("/api/jnmaleabs/upgrade")) {
                    return encoded("{\"code\":0,\"data\":{\"latest_version\":\"2\",\"show_dialog\":true}}");
                }
                // Any other path gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty(ApiClient.BASE_URL_SETTING, server.url("/").toString());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
        server.shutdown();
    }

    private static MockResponse encoded(String json) {
        // NO_WRAP keeps the encoded body on one line with no line breaks.
        return new MockResponse().setBody(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    @Test
    public void startStoresAdIdsAndConfigs() {
        assertEquals("ca-app-pub-1/2", AdIdStore.getAdId("all_banner"));
        // With the cached config cleared, the test expects getAdsConfig to rebuild it from what
        // start stored, so 45 shows the value was kept beyond memory.
        FitApplication.setAdsConfig(null);
        assertEquals(45, FitApplication.getAdsConfig().pauseFrequency);
        assertTrue(ApiServiceProvider.getUpdateConfig().hasNewerVersion());
    }

    @Test
    public void failedFetchKeepsStoredConfigs() {
        serverDown = true;
        try {
            // The trampoline schedulers make fetch finish before it returns, and finally restores
            // the flag even if it throws.
            ApiServiceProvider.fetch();
        } finally {
            serverDown = false;
        }
        FitApplication.setAdsConfig(null);
        // The 500 answers leave the values stored during start in place.
        assertEquals(45, FitApplication.getAdsConfig().pauseFrequency);
        assertTrue(ApiServiceProvider.getUpdateConfig().hasNewerVersion());
    }
}
