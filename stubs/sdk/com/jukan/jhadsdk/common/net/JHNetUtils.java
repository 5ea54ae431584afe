// Stand-in for the ad SDK's HTTP client: a real JSON POST on a background executor.
package com.jukan.jhadsdk.common.net;

import com.jukan.jhadsdk.common.net.callback.IJkHttpCallback;
import com.jukan.jhadsdk.common.utils.DefaultExecutorSupplier;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class JHNetUtils {
    private static final JHNetUtils INSTANCE = new JHNetUtils();

    public static JHNetUtils getInstance() {
        return INSTANCE;
    }

    public void post(String url, Map<String, String> headers, String json, IJkHttpCallback callback) {
        Map<String, String> h = headers == null ? new HashMap<>() : new HashMap<>(headers);
        DefaultExecutorSupplier.getInstance().forBackgroundTasks().execute(() -> {
            int code;
            String body;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                h.forEach(c::setRequestProperty);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                code = c.getResponseCode();
                InputStream in = code / 100 == 2 ? c.getInputStream() : c.getErrorStream();
                body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                c.disconnect();
            } catch (Exception e) {
                if (callback != null) callback.onReqFailed(String.valueOf(e));
                return;
            }
            if (callback == null) return;
            if (code / 100 == 2) callback.onReqSuccess(body);
            else callback.onReqFailed("HTTP " + code + " " + body);
        });
    }
}
