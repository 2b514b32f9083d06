package com.peltevio.inventorycloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.junit.Test;

/** The first calls of the login flow answer over plain HTTP: server type, login, generate and download the database. */
public class StubServerLoginFlowTest {
    private String token;

    private byte[] call(String url, String method, String body, int expectedStatus) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(url, expectedStatus, c.getResponseCode());
        try (InputStream in = expectedStatus < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            in.transferTo(all);
            return all.toByteArray();
        }
    }

    private JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void loginFlowDownloadsTheDatabaseItGenerated() throws Exception {
        try (StubServer server = new StubServer()) {
            String url = server.url();
            JsonObject type = json(call(url + "/public-api/system-info/server-type", "GET", null, 200));
            assertEquals("InventoryCloud", type.get("Data").getAsString());
            assertFalse(type.get("HasError").getAsBoolean());

            // without a token the calls are refused in the error shape util/JsonParser reads
            JsonObject refused = json(call(url + "/public-api/sites", "GET", null, 401));
            assertTrue(refused.get("HasError").getAsBoolean());
            assertEquals(-60010, refused.getAsJsonArray("Messages").get(0).getAsJsonObject().get("ResultCode").getAsInt());

            JsonObject bad = json(call(url + "/mobile-api/account/login", "POST",
                    "{\"UserName\":\"demo\",\"Password\":\"wrong\",\"ApplicationName\":\"InventoryControl\"}", 200));
            assertEquals(2, bad.get("ValidateLoginStatus").getAsInt());
            JsonObject login = json(call(url + "/mobile-api/account/login", "POST",
                    "{\"UserName\":\"demo\",\"Password\":\"demo1234\",\"ApplicationName\":\"InventoryControl\"}", 200));
            assertEquals(1, login.get("ValidateLoginStatus").getAsInt());
            assertEquals("1", login.get("UserId").getAsString());
            token = login.get("Token").getAsString();

            JsonObject generated = json(call(url + "/public-api/mobile-sync/generate-database-wifi", "POST",
                    "{\"ClientVersion\":\"21\",\"FilterName\":\"No Filter(All Data)@\",\"SelectedSiteIds\":[1]}", 200))
                    .getAsJsonObject("Data");
            String fileName = generated.get("FileName").getAsString();
            byte[] file = call(url + "/batch/download-data", "POST", "{\"ApplicationName\":\"InventoryControl\","
                    + "\"DataType\":\"sqlite\",\"FilterName\":\"No Filter(All Data)@\",\"FileName\":\"" + fileName + "\"}", 200);
            assertEquals(generated.get("FileLength").getAsLong(), file.length);
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(file)) {
                md5.append(String.format("%02x", b & 0xff));
            }
            assertEquals(generated.get("FileMD5").getAsString(), md5.toString());
            assertEquals("SQLite format 3", new String(file, 0, 15, StandardCharsets.US_ASCII));
        }
    }
}
