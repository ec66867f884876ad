/*
 * The single entry point for server calls. post queues a job on one background thread, request
 * writes the body as JSON and reads the reply text, and Gson turns that text into the caller's
 * type. Calls run one at a time in submission order. Each callback fires once, on that thread,
 * with null when anything failed. The cached token from CacheUtils goes on every call, so login
 * state affects all requests.
 */
package com.dorsalia.moon.net;

import android.text.TextUtils;

import app.util.DateUtils;

import com.dorsalia.moon.net.common.dto.ApplicationDto;
import com.dorsalia.moon.net.common.dto.UserNameDto;
import com.dorsalia.moon.ui.LoginDH19Activity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts JSON to the server (manifest meta-data SERVER_URL) on a background thread; the answer,
 * or null when the call failed, is handed over on that thread.
 */
public class HttpManager {

    /**
     * Timestamps arrive with a colon in the offset, which the Z pattern cannot read. The regex
     * drops it, so "2017-09-15T09:15+08:00" becomes "2017-09-15T09:15+0800" before parsing; any
     * other shape raises JsonParseException.
     */
    static final Gson GSON = new GsonBuilder()
            // "2017-09-15T09:15+08:00"
            .registerTypeAdapter(Timestamp.class, (JsonDeserializer<Timestamp>) (json, type, context) -> {
                try {
                    String text = json.getAsString().replaceAll(":(\\d\\d)$", "$1");
                    return new Timestamp(new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ").parse(text).getTime());
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
            })
            .create();

    /**
     * There is one thread, so a slow call holds back the calls queued after it for up to both
     * timeouts.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    interface Callback<T> {
        void onResult(T result);
    }

    /**
     * The answer of the account, config and list calls.
     */
    static class Resp<T> {
        /**
         * code is the server's own status inside the body, separate from the HTTP status. Only 200
         * counts as success.
         */
        int code;
        String msg;
        T data;

        boolean ok() {
            return code == 200;
        }
    }

    /**
     * Login and register body.
     */
    static class UserDto extends UserNameDto {
        public String password;

        UserDto(String name, String password) {
            // No app client id is sent with login or register.
            super(name, null);
            this.password = password;
        }
    }

    static <T> void post(String path, Object body, Type type, Callback<T> callback) {
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                result = GSON.fromJson(request(path, body), type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs even after an exception, so callers always hear back and must treat null
            // as failure. It is still the background thread, so UI work needs a switch to the main
            // thread.
            callback.onResult(result);
        });
    }

    private static String request(String path, Object body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(DateUtils.getMetaDataString("SERVER_URL") + path).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // An empty token means logged out, and then no header is sent.
        String token = CacheUtils.getUserPassword().token;
        if (!TextUtils.isEmpty(token)) {
            conn.setRequestProperty("token", token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request. Replies of 400 and above are read from the error
        // stream, so their JSON body still reaches the parser.
        try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Loads the app config at start and caches it; done runs after success or failure (the last
     * cached config stays).
     */
    public static void loadConfig(Runnable done) {
        post("app/config", new ApplicationDto(), new TypeToken<Resp<CacheUtils.LoginData>>() {}.getType(),
                (Resp<CacheUtils.LoginData> resp) -> {
                    // The cache is replaced only when the answer carries data. done runs on the
                    // background thread in every case.
                    if (resp != null && resp.ok() && resp.data != null) {
                        CacheUtils.saveLoginData(resp.data);
                    }
                    done.run();
                });
    }

    /**
     * Registers an account: cb(name, pwd) on success, cb("", server message) on failure.
     */
    public static void regis(String name, String pwd, LoginDH19Activity.RegisterCallback cb) {
        post("user/register", new UserDto(name, pwd), new TypeToken<Resp<Object>>() {}.getType(),
                (Resp<Object> resp) -> {
                    if (resp != null && resp.ok()) {
                        cb.onResult(name, pwd);
                    } else {
                        cb.onResult("", resp == null ? "" : resp.msg);
                    }
                });
    }
}
