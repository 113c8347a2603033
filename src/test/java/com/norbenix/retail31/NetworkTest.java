/*
 * Checks that one API instance from the app component sends its calls wherever the current
 * configuration points. With AppConfig.baseUrl cleared, a call fails with an IOException. Once a
 * server is started and stored, the same instance reaches it and reads its version.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;

import com.norbenix.retail31.mvp.model.entity.ServerInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.api.RetailApi;
import app.core.AppConfig;
import server.RetailServer;

/** The Retrofit calls go only to the configured server (HeaderInterceptor), never to the address in NetworkModule. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private RetailServer server;

    @After
    public void tearDown() {
        // The field is static, so it is cleared to keep this test's server address out of later
        // tests in the same process.
        AppConfig.baseUrl = null;
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void callsGoToTheConfiguredServerAndNowhereWithoutOne() throws Exception {
        RetailApi api = MyApplication.getComponent().retailApi();
        AppConfig.baseUrl = null;
        api.getServerInfo().test().await().assertError(IOException.class);

        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        ServerInfo info = api.getServerInfo().blockingFirst();
        assertEquals("3.2.0", info.getVersion());
    }
}
