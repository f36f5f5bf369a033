/*
 * Sends every backend request the services make. post reads the stored token and the base URL on
 * the caller's thread. It then form-encodes the ordered params on a shared thread pool, POSTs them
 * and parses the JSON reply. The parsed reply passes through plain, so nested objects and arrays
 * become LinkedHashMap and ArrayList, and goes to callBack.success. An HTTP status other than 200,
 * or an exception, goes to callBack.fail with a map holding only msg. Subclasses reach the server
 * only through post, encode and apiUrl.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The HTTP part the services share: a form-encoded POST to api_url + path on a background thread,
 * with the stored TOKEN in the "token" header; the JSON reply goes to the callback as a HashMap.
 */
public class BaseService {

    /**
     * One pool serves all services; a cached pool starts a thread when none is idle, so concurrent
     * posts do not wait for each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Holds the application context, not an Activity, so the long-lived service instances keep no
     * screen alive; subclass getInstance methods overwrite it on each call.
     */
    protected Context context;

    protected BaseService(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Paths are appended with no separator, so the api_url resource must end with one, e.g. a base
     * ending in "/" plus "goods/daily".
     */
    protected String apiUrl() {
        return context.getString(R.string.api_url);
    }

    /**
     * Null becomes an empty field; e.g. "a b&c" encodes to "a+b%26c". Returns "" if encoding
     * throws.
     */
    protected static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @param params the form fields, in the order given
     */
    protected void post(final String path, final Map<String, String> params, final ServiceCallBack callBack) {
        // Token and URL are read here, before the task is queued, so a token saved after this call
        // does not change this request.
        final String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        final String url = apiUrl() + path;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HashMap backMap;
                try {
                    StringBuilder body = new StringBuilder();
                    // Fields are joined with & in the map's iteration order; a LinkedHashMap keeps
                    // insertion order, so {mobile, password} gives mobile=..&password=..; an empty
                    // map sends an empty body.
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        body.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // A timeout throws inside the try, so a server that does not answer ends in
                    // fail with the network message rather than a hang.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(20000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    connection.setRequestProperty("token", token);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes("UTF-8"));
                    }
                    int status = connection.getResponseCode();
                    // Any status but 200 reports "HTTP <status>", e.g. "HTTP 500", and returns, so
                    // success is not called for this request.
                    if (status != HttpURLConnection.HTTP_OK) {
                        connection.disconnect();
                        callBack.fail(message("HTTP " + status));
                        return;
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            bytes.write(buffer, 0, n);
                        }
                    }
                    // An empty body parses to null, which is later replaced by an empty map; plain
                    // returns a LinkedHashMap, a HashMap subclass, so the cast holds for a JSON
                    // object.
                    backMap = (HashMap) plain(new Gson().fromJson(bytes.toString("UTF-8"), HashMap.class));
                } catch (Exception e) {
                    // Bad URLs, I/O errors and JSON parse errors all land here and report the same
                    // fixed message.
                    callBack.fail(message("网络连接失败"));
                    return;
                }
                // This call sits outside the try, so an exception thrown by success is not turned
                // into a fail call.
                callBack.success(backMap == null ? new HashMap() : backMap);
            }
        });
    }

    /**
     * Gson gives nested objects as its own map type: they become HashMaps (and arrays ArrayLists),
     * which the callers cast to and put in Intent extras.
     */
    private static Object plain(Object value) {
        // Recurses through every level; LinkedHashMap keeps the reply's key order, and scalars
        // come back unchanged.
        if (value instanceof Map) {
            LinkedHashMap map = new LinkedHashMap();
            for (Object entry : ((Map) value).entrySet()) {
                map.put(((Map.Entry) entry).getKey(), plain(((Map.Entry) entry).getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            ArrayList list = new ArrayList();
            for (Object item : (List) value) {
                list.add(plain(item));
            }
            return list;
        }
        return value;
    }

    /**
     * The map holds only msg and no code. A handler that treats code "0" as success reads
     * String.valueOf(null) = "null" and takes these maps as errors.
     */
    private static HashMap message(String msg) {
        HashMap map = new HashMap();
        map.put("msg", msg);
        return map;
    }
}
