// Stand-in for mPaaS RPC: a proxy posting each call's _requestBody to the gateway (system property mpaas.gateway) + "/" + method name.
package com.mpaas.mgs.adapter.api;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class MPRpc {
    @SuppressWarnings("unchecked")
    public static <T> T getRpcProxy(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            Object body = args[0].getClass().getField("_requestBody").get(args[0]);
            String url = System.getProperty("mpaas.gateway", "") + "/" + method.getName();
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(String.valueOf(body).getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            if (code / 100 != 2) throw new IllegalStateException("RPC " + method.getName() + " HTTP " + code);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        });
    }
}
