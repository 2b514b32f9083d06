/*
 * Checks that async API calls report results, download progress and failures through an
 * ApiCallback, running against a MockWebServer bound to loopback under Robolectric. Each test
 * queues canned responses, starts one async call with a Recorder, and then blocks in
 * Recorder.await. That loop pumps the main looper until onSuccess or onFailure marks the Recorder
 * finished. Before each test the shared default ApiClient is pointed at the server and given a
 * connect timeout and this test's temporary folder.
 */
package io.swagger.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import io.swagger.client.api.BatchApi;
import io.swagger.client.api.PublicSystemInfoApi;
import io.swagger.client.model.FileDownloadModel;
import io.swagger.client.model.WaspResultOfString;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The async calls: results and failures reach the callback on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientAsyncTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    /**
     * The API objects built with no arguments below send to the base path set on this client, as
     * the path assertions on recorded requests confirm.
     */
    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the real address comes from server.url.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        apiClient.setBasePath(server.url("/").toString());
        apiClient.setConnectTimeout(10000);
        // Downloads are written here, so the download test can check the file's parent and the
        // cancel test can check that nothing was left behind.
        apiClient.setTempFolderPath(tmp.getRoot().getPath());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void asyncCallReachesOnSuccessOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"Data\":\"InventoryCloud\",\"HasError\":false}"));
        Recorder<WaspResultOfString> callback = new Recorder<>();

        new PublicSystemInfoApi().publicSystemInfoServerTypeAsync(callback);
        callback.await();

        assertEquals("InventoryCloud", callback.result.getData());
        assertEquals(200, callback.statusCode);
        assertTrue(callback.onMainThread);
        assertEquals("/public-api/system-info/server-type", server.takeRequest().getPath());
    }

    @Test
    public void downloadLandsInTheTempFolderReportingProgress() throws Exception {
        // The cast wraps i into the repeating pattern 0..127, -128..-1. Missing, reordered or
        // truncated bytes therefore fail assertArrayEquals. 200000 bytes is large enough for more
        // than one progress call.
        byte[] database = new byte[200000];
        for (int i = 0; i < database.length; i++) {
            database[i] = (byte) i;
        }
        server.enqueue(new MockResponse().setHeader("Content-Disposition", "attachment; filename=\"InventoryCloud.db\"")
                .setBody(new Buffer().write(database)));
        Recorder<File> callback = new Recorder<>();

        new BatchApi().batchDownloadDataAsync(new FileDownloadModel(), callback);
        callback.await();

        File file = callback.result;
        assertEquals(tmp.getRoot(), file.getParentFile());
        // The name must keep the Content-Disposition base name and extension with something
        // inserted after "InventoryCloud-".
        assertTrue(file.getName(), file.getName().startsWith("InventoryCloud-") && file.getName().endsWith(".db"));
        assertArrayEquals(database, Files.readAllBytes(file.toPath()));
        assertTrue(callback.progressCalls > 1);
        assertEquals(database.length, callback.bytesRead);
        assertTrue(callback.done);
    }

    @Test
    public void cancelledDownloadReachesOnFailure() throws Exception {
        // At 1000 bytes per 50 ms, the 100000 bytes take about 5 s to send. The call is therefore
        // still reading when the first progress callback cancels it, well inside await's 10 s.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[100000])).throttleBody(1000, 50, TimeUnit.MILLISECONDS));
        Recorder<File> callback = new Recorder<>();

        // The Recorder cancels the Call stored here from onDownloadProgress. Until the assignment
        // lands, progress calls cancel nothing.
        callback.cancelOnProgress = new BatchApi().batchDownloadDataAsync(new FileDownloadModel(), callback);
        callback.await();

        assertTrue(callback.cancelOnProgress.isCanceled());
        assertNotNull(callback.failure);
        assertTrue(String.valueOf(callback.failure.getCause()), callback.failure.getCause() instanceof IOException);
        assertTrue(callback.onMainThread);
        // The cancelled download must leave no partial file in the temporary folder.
        assertEquals(0, tmp.getRoot().list().length);
    }

    /**
     * Records what an ApiCallback receives. Progress arrives on a network thread while await polls
     * from the test thread, hence the volatile fields.
     */
    private static class Recorder<T> implements ApiCallback<T> {
        volatile boolean finished;
        volatile Call cancelOnProgress;
        T result;
        ApiException failure;
        int statusCode;
        boolean onMainThread;
        volatile int progressCalls;
        volatile long bytesRead;
        volatile boolean done;

        @Override
        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
            failure = e;
            finish(statusCode);
        }

        @Override
        public void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders) {
            this.result = result;
            finish(statusCode);
        }

        private void finish(int statusCode) {
            this.statusCode = statusCode;
            // True only when the callback runs on the thread of the main looper.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            // This volatile write comes last, so a reader that sees finished true also sees
            // result, failure and statusCode written before it.
            finished = true;
        }

        @Override
        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        }

        @Override
        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
            progressCalls++;
            this.bytesRead = bytesRead;
            this.done = done;
            // Once a Call is stored, every later progress call cancels it again.
            if (cancelOnProgress != null) {
                cancelOnProgress.cancel();
            }
        }

        /**
         * Under Robolectric, work posted to the main looper runs only when this test thread idles
         * it. The final callbacks therefore run inside this loop, on the main thread. The loop
         * polls every 10 ms and gives up after 10 s.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!finished && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("no callback within 10 s", finished);
        }
    }
}
