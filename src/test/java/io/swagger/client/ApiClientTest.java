/*
 * Exercises synchronous generated API calls through the shared default ApiClient against a
 * MockWebServer on 127.0.0.1. The tests cover model JSON (offset dates, a flag enum as a number,
 * byte arrays as Base64) and its round trip, and the mapping of HTTP errors, refused connections
 * and timeouts to ApiException. They also cover multipart uploads and the default Authorization
 * header. Each test queues responses or installs a dispatcher, makes its calls, then reads the
 * recorded requests with takeRequest in the order they were sent.
 */
package io.swagger.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.swagger.client.api.BatchApi;
import io.swagger.client.api.MobileAccountApi;
import io.swagger.client.api.PublicItemsApi;
import io.swagger.client.api.PublicTransactionsApi;
import io.swagger.client.api.PublicUomApi;
import io.swagger.client.model.AdjustTypeFlags;
import io.swagger.client.model.AdjustmentRequestModel;
import io.swagger.client.model.AdjustmentResponseModel;
import io.swagger.client.model.FileDownloadModel;
import io.swagger.client.model.WaspResultOfListOfAdjustmentResponseModel;

import java.io.File;
import java.math.BigDecimal;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/** The sync calls of the shared ApiClient against a local server on 127.0.0.1. */
public class ApiClientTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    @Before
    public void startServer() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        apiClient.setBasePath(server.url("/").toString());
        // Resetting this before every test undoes the 300 ms set in the timeout test, since the
        // default client is shared between tests.
        apiClient.setConnectTimeout(10000);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void jsonCallRoundTripsAModel() throws Exception {
        // the server answers with the request's own array as Data
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Cloning the body leaves the recorded buffer unread, so the test can read it
                // again below. Echoing the request array as Data makes it parse as a list of
                // AdjustmentResponseModel, because both models use the same field names.
                return new MockResponse().setBody("{\"HasError\":false,\"Data\":" + request.getBody().clone().readUtf8() + "}");
            }
        });
        AdjustmentRequestModel adjustment = new AdjustmentRequestModel();
        // The UTC offset is written as "Z" in the JSON, as the assertion on AssetTransDate
        // expects.
        adjustment.setAssetTransDate(OffsetDateTime.of(2024, 5, 1, 10, 15, 30, 0, ZoneOffset.UTC));
        adjustment.setBehaviorFlags(AdjustTypeFlags.RelativeDown);
        adjustment.setTransactionQuantity(new BigDecimal("2.5"));
        // Byte arrays travel as Base64 strings: {1, 2, 3} becomes "AQID".
        adjustment.setSignature(new byte[]{1, 2, 3});
        adjustment.putTrackByParametersItem("1001", "SN-1");

        WaspResultOfListOfAdjustmentResponseModel result = new PublicTransactionsApi()
                .publicTransactionsAdjustQuantities(Collections.singletonList(adjustment));

        RecordedRequest request = server.takeRequest();
        // The request line pins both the HTTP method and the path built from the base URL.
        assertEquals("POST /public-api/transactions/adjust HTTP/1.1", request.getRequestLine());
        String json = request.getBody().readUtf8();
        assertTrue(json, json.contains("\"AssetTransDate\":\"2024-05-01T10:15:30Z\""));
        assertTrue(json, json.contains("\"BehaviorFlags\":4"));
        assertTrue(json, json.contains("\"Signature\":\"AQID\""));
        AdjustmentResponseModel echoed = result.getData().get(0);
        assertEquals(false, result.isHasError());
        assertEquals(adjustment.getAssetTransDate(), echoed.getAssetTransDate());
        assertEquals(AdjustTypeFlags.RelativeDown, echoed.getBehaviorFlags());
        assertEquals(new BigDecimal("2.5"), echoed.getTransactionQuantity());
        assertArrayEquals(new byte[]{1, 2, 3}, echoed.getSignature());
        assertEquals("SN-1", echoed.getTrackByParameters().get("1001"));
    }

    @Test
    public void non2xxReplyBecomesApiExceptionWithCodeAndBody() {
        String body = "{\"Messages\":[{\"Message\":\"Item not found\",\"ResultCode\":1}]}";
        server.enqueue(new MockResponse().setResponseCode(404).setBody(body));

        // A 404 must not be parsed as a result. It surfaces as ApiException carrying the status
        // code and the raw body unchanged.
        ApiException e = assertThrows(ApiException.class, () -> new PublicItemsApi().publicItemsGetItem(7));

        assertEquals(404, e.getCode());
        assertEquals(body, e.getResponseBody());
    }

    @Test
    public void refusedConnectionBecomesApiExceptionWithItsCause() throws Exception {
        // With the server stopped, the port refuses the connection, so no HTTP status exists and
        // getCode stays 0.
        server.shutdown();

        ApiException e = assertThrows(ApiException.class, () -> new PublicUomApi().publicUomGetConfigurationModel());

        assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ConnectException);
        assertEquals(0, e.getCode());
        // LoginActivity looks for the SSL exception texts in the message
        assertEquals(e.getCause().toString(), e.getMessage());
    }

    @Test
    public void setClientKeepsTheTimeoutSetBeforeIt() {
        // Headers arrive only after 1 s. The call times out only if the 300 ms from
        // setConnectTimeout still applies after setClient installs a verifier that accepts every
        // host name. The order of the two calls is what this test checks.
        server.enqueue(new MockResponse().setBody("{}").setHeadersDelay(1, TimeUnit.SECONDS));
        apiClient.setConnectTimeout(300);
        apiClient.setClient((hostname, session) -> true);

        ApiException e = assertThrows(ApiException.class, () -> new PublicUomApi().publicUomGetConfigurationModel());

        assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof SocketTimeoutException);
    }

    @Test
    public void uploadSendsItsParts() throws Exception {
        File file = tmp.newFile("upload.xml");
        Files.write(file.toPath(), "<upload/>".getBytes(StandardCharsets.UTF_8));
        server.enqueue(new MockResponse().setBody("{\"HasError\":false}"));
        // One reply per upload, consumed in call order. The picture call gets status 200 with no
        // body.
        server.enqueue(new MockResponse().setResponseCode(200));

        assertNotNull(new BatchApi().batchUploadData("guid-1", "{\"FileGuid\":\"guid-1\"}", file));
        ApiResponse<File> picture = new BatchApi().batchUploadPictureWithHttpInfo("{\"FileGuid\":\"guid-2\"}", file);

        RecordedRequest data = server.takeRequest();
        assertEquals("/batch/upload-data", data.getPath());
        assertTrue(data.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = data.getBody().readUtf8();
        // (?s) lets "." cross line breaks. Each multipart part's value follows a blank CRLF line
        // after its headers and ends with CRLF.
        assertTrue(body, body.matches("(?s).*name=\"fileName\".*\r\n\r\nguid-1\r\n.*"));
        assertTrue(body, body.matches("(?s).*name=\"model\".*\r\n\r\n\\{\"FileGuid\":\"guid-1\"}\r\n.*"));
        assertTrue(body, body.matches("(?s).*name=\"file\"; filename=\"upload.xml\".*\r\n\r\n<upload/>\r\n.*"));
        assertEquals("/batch/upload-picture", server.takeRequest().getPath());
        assertEquals(200, picture.getStatusCode());
    }

    @Test
    public void authorizationHeaderGoesWithEveryCallAndIsReplacedAtLogin() throws Exception {
        // Four replies for the four calls below: a JSON call, a multipart upload, a file download
        // and the token refresh.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setBody("{\"HasError\":false}"));
        }
        File file = tmp.newFile("signature.png");
        // The download at the third call writes its file into the temporary folder.
        apiClient.setTempFolderPath(tmp.getRoot().getPath());

        apiClient.addDefaultHeader("Authorization", "Bearer first");
        new PublicUomApi().publicUomGetConfigurationModel();
        new BatchApi().batchUploadSignature("{}", file);
        new BatchApi().batchDownloadData(new FileDownloadModel());
        // Adding a header under an existing name is expected to replace its value, so only the
        // last call carries "Bearer second".
        apiClient.addDefaultHeader("Authorization", "Bearer second");
        new MobileAccountApi().mobileAccountRefreshToken();

        // takeRequest returns requests in the order they were sent, so each assertion matches one
        // call above.
        assertEquals("Bearer first", server.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer first", server.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer first", server.takeRequest().getHeader("Authorization"));
        assertEquals("Bearer second", server.takeRequest().getHeader("Authorization"));
    }
}
