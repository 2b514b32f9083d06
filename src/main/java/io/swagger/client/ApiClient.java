package io.swagger.client;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.ForwardingSource;
import okio.Okio;

/**
 * The HTTP client every XxxApi uses: it builds the requests (JSON bodies through Gson, multipart
 * uploads), sends them with OkHttp, and turns the replies into models, byte arrays or downloaded
 * files. Sync calls return the body or throw ApiException; async calls deliver to an ApiCallback on
 * the main thread.
 */
public class ApiClient {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");
    private static final Pattern FILENAME_PATTERN = Pattern.compile("filename=['\"]?([^'\"\\s;]+)['\"]?");

    private String basePath = "http://localhost";
    private final Map<String, String> defaultHeaderMap = new LinkedHashMap<>();
    private String tempFolderPath = null;
    private ApiCallback fileApiCallback;
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient httpClient = builder.build();
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter())
            .registerTypeAdapter(byte[].class, new ByteArrayAdapter())
            .create();
    private Handler mainHandler;

    /**
     * The server URL the paths are appended to, e.g. "http://host:8080"; trailing slashes are
     * dropped because every path starts with one.
     */
    public ApiClient setBasePath(String basePath) {
        while (basePath != null && basePath.endsWith("/")) {
            basePath = basePath.substring(0, basePath.length() - 1);
        }
        this.basePath = basePath;
        return this;
    }

    /**
     * Verifies the host names of https connections with the given verifier, keeping the timeouts
     * set before.
     */
    public void setClient(HostnameVerifier hostnameVerifier) {
        builder.hostnameVerifier(hostnameVerifier);
        httpClient = builder.build();
    }

    /**
     * Callers raise this before calls the server may take long over (database generation,
     * transactions), so the read and write timeouts get the same value as the connect timeout.
     */
    public ApiClient setConnectTimeout(int connectionTimeout) {
        builder.connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(connectionTimeout, TimeUnit.MILLISECONDS);
        httpClient = builder.build();
        return this;
    }

    /**
     * The folder downloaded files are created in.
     */
    public ApiClient setTempFolderPath(String tempFolderPath) {
        this.tempFolderPath = tempFolderPath;
        return this;
    }

    /**
     * A header sent with every request; adding the same name again replaces the value.
     */
    public ApiClient addDefaultHeader(String key, String value) {
        synchronized (defaultHeaderMap) {
            defaultHeaderMap.put(key, value);
        }
        return this;
    }

    /**
     * Receives the download progress of an async file download made without a callback of its own.
     */
    public void setFileApiCallback(ApiCallback fileApiCallback) {
        this.fileApiCallback = fileApiCallback;
    }

    /**
     * The builder of the OkHttp client. The client holds no interceptor of its own: download
     * progress is added per call, so clearing the builder's interceptors changes nothing.
     */
    public OkHttpClient.Builder getBuilder() {
        return builder;
    }

    /**
     * Escapes a value for use as a path segment or query value.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * Builds the call for basePath + path with the default headers. The body is sent as JSON
     * unless it is already a RequestBody; a POST without a body sends an empty one.
     */
    public Call buildCall(String method, String path, Object body) throws ApiException {
        HttpUrl url = HttpUrl.parse(basePath + path);
        if (url == null) {
            throw new ApiException("Invalid URL: " + basePath + path);
        }
        RequestBody requestBody = null;
        if (body instanceof RequestBody) {
            requestBody = (RequestBody) body;
        } else if (body != null) {
            requestBody = RequestBody.create(gson.toJson(body), JSON_TYPE);
        } else if (!"GET".equals(method)) {
            requestBody = RequestBody.create("", JSON_TYPE);
        }
        Request.Builder request = new Request.Builder().url(url).method(method, requestBody);
        synchronized (defaultHeaderMap) {
            for (Map.Entry<String, String> header : defaultHeaderMap.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        return httpClient.newCall(request.build());
    }

    /**
     * Builds a multipart/form-data POST: a File value becomes a file part, any other value a text
     * part.
     */
    public Call buildMultipartCall(String path, Map<String, Object> formParams) throws ApiException {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : formParams.entrySet()) {
            if (param.getValue() instanceof File) {
                File file = (File) param.getValue();
                multipart.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(file, FILE_TYPE));
            } else if (param.getValue() != null) {
                multipart.addFormDataPart(param.getKey(), param.getValue().toString());
            }
        }
        return buildCall("POST", path, multipart.build());
    }

    /**
     * Runs the call and returns the deserialized body (null for an empty one).
     */
    public <T> T execute(Call call, Type returnType) throws ApiException {
        ApiResponse<T> response = executeWithHttpInfo(call, returnType);
        return response.getData();
    }

    /**
     * Runs the call; returnType null ignores the body.
     */
    public <T> ApiResponse<T> executeWithHttpInfo(Call call, Type returnType) throws ApiException {
        try (Response response = call.execute()) {
            T data = handleResponse(response, returnType);
            return new ApiResponse<T>(response.code(), data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    /**
     * Enqueues the call and returns the Call that runs, for the caller to cancel. The result or
     * the failure (a cancel included) reaches the callback on the main thread; a File download
     * reports its progress to the callback, or else to the file callback.
     */
    public <T> Call executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        if (returnType == File.class) {
            call = withDownloadProgress(call, callback != null ? callback : fileApiCallback);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final ApiException exception = new ApiException(e);
                if (callback != null) {
                    postToMainThread(() -> callback.onFailure(exception, 0, null));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final Map<String, List<String>> headers = response.headers().toMultimap();
                try (Response closed = response) {
                    final T result = handleResponse(closed, returnType);
                    if (callback != null) {
                        postToMainThread(() -> callback.onSuccess(result, code, headers));
                    }
                } catch (final ApiException e) {
                    if (callback != null) {
                        postToMainThread(() -> callback.onFailure(e, code, headers));
                    }
                }
            }
        });
        return call;
    }

    private synchronized void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    private Call withDownloadProgress(Call call, final ApiCallback listener) {
        if (listener == null) {
            return call;
        }
        return httpClient.newBuilder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
        }).build().newCall(call.request());
    }

    /**
     * A 2xx reply gives its deserialized body (null for 204 or returnType null); any other reply
     * throws ApiException with the reason phrase, code and body.
     */
    private <T> T handleResponse(Response response, Type returnType) throws ApiException {
        if (response.isSuccessful()) {
            if (returnType == null || response.code() == 204) {
                return null;
            }
            return deserialize(response, returnType);
        }
        String body = null;
        try {
            if (response.body() != null) {
                body = response.body().string();
            }
        } catch (IOException e) {
            throw new ApiException(e);
        }
        throw new ApiException(response.message(), null, response.code(), body);
    }

    @SuppressWarnings("unchecked")
    private <T> T deserialize(Response response, Type returnType) throws ApiException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String text = null;
        try {
            if (returnType == byte[].class) {
                return (T) body.bytes();
            } else if (returnType == File.class) {
                return (T) downloadFileFromResponse(response);
            }
            text = body.string();
            if (text.isEmpty()) {
                return null;
            } else if (returnType == String.class) {
                return (T) text;
            }
            return gson.fromJson(text, returnType);
        } catch (IOException e) {
            throw new ApiException(e);
        } catch (JsonParseException e) {
            throw new ApiException(e.getMessage(), e, response.code(), text);
        }
    }

    private File downloadFileFromResponse(Response response) throws IOException {
        File file = prepareDownloadFile(response);
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(response.body().source());
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file;
    }

    /**
     * A new file in the temp folder whose name begins with the Content-Disposition file name,
     * e.g. "data-123.db" for "data.db", or "download-123" without one.
     */
    private File prepareDownloadFile(Response response) throws IOException {
        String filename = null;
        String contentDisposition = response.header("Content-Disposition");
        if (contentDisposition != null) {
            Matcher matcher = FILENAME_PATTERN.matcher(contentDisposition);
            if (matcher.find()) {
                filename = new File(matcher.group(1)).getName();
            }
        }
        String prefix = "download-";
        String suffix = null;
        if (filename != null) {
            int pos = filename.lastIndexOf('.');
            if (pos == -1) {
                prefix = filename + "-";
            } else {
                prefix = filename.substring(0, pos) + "-";
                suffix = filename.substring(pos);
            }
            // File.createTempFile needs a prefix of at least three characters
            if (prefix.length() < 3) {
                prefix = "download-";
            }
        }
        if (tempFolderPath == null) {
            return File.createTempFile(prefix, suffix);
        }
        return File.createTempFile(prefix, suffix, new File(tempFolderPath));
    }

    /**
     * Reports the bytes read from the body to the listener, done with the last read.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final ApiCallback listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody responseBody, ApiCallback listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(responseBody.source()) {
                    long totalBytesRead = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        listener.onDownloadProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                        return bytesRead;
                    }
                });
            }
            return source;
        }
    }

    /**
     * OffsetDateTime as ISO-8601 text, e.g. "2024-05-01T10:15:30Z".
     */
    private static class OffsetDateTimeAdapter extends TypeAdapter<OffsetDateTime> {
        @Override
        public void write(JsonWriter out, OffsetDateTime date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date));
            }
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return OffsetDateTime.parse(in.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
    }

    /**
     * byte[] as Base64 text.
     */
    private static class ByteArrayAdapter extends TypeAdapter<byte[]> {
        @Override
        public void write(JsonWriter out, byte[] value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(ByteString.of(value).base64());
            }
        }

        @Override
        public byte[] read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ByteString bytes = ByteString.decodeBase64(in.nextString());
            return bytes != null ? bytes.toByteArray() : null;
        }
    }
}
