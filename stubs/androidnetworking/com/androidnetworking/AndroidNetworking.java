/*
 * Stand-in for the networking library that the app calls (no registry here serves it), written
 * from its callers: a form-encoded HTTP POST off the main thread, answered on the main thread with
 * the JSON object the server sends, or with an ANError.
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Builds a form-encoded POST, sends it from a new thread of its own, and hands the parsed JSON, or
 * the failure wrapped in ANError, to the listener through the main looper.
 */
public class AndroidNetworking {

    public static Request post(String url) {
        return new Request(url);
    }

    /** A POST request: built up with body parameters, then sent by getAsJSONObject. */
    public static class Request {
        private final String url;
        private final StringBuilder body = new StringBuilder();

        Request(String url) {
            this.url = url;
        }

        public Request addBodyParameter(String key, String value) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            return this;
        }

        /** Requests run one thread each, so the priority changes nothing here. */
        public Request setPriority(Priority priority) {
            return this;
        }

        public Request build() {
            return this;
        }

        public void getAsJSONObject(final JSONObjectRequestListener listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final JSONObject response = new JSONObject(send());
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResponse(response);
                            }
                        });
                    } catch (final Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(new ANError(e));
                            }
                        });
                    }
                }
            }).start();
        }

        private String send() throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    // The library reports a status of 400 or more as an ANError that holds the
                    // code and the error body; here only this message survives, as the cause.
                    throw new Exception("HTTP " + code + " from " + url);
                }
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(text);
                }
                return text.toString(StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        }
    }
}
