// Stand-in for the game server and its mPaaS RPC gateway, on a free loopback port (tests and example only).
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class GameServer {
    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBALpGs4JdetEvsnasUSdKDnJVl97K22JE15Q0jRh1I7DIVWzq2Ck5faWrXwcY6fIp010s/Cn0TaKHj97GDtsU2TUQBuVrjfXuY5H16vANXNGGjUKCWvNsaddncJVwztLfRbNk3MmDRPvZj7CeYUhyNJwCQx+lRgeoXLtzUda5e/19AgMBAAECgYATm+u7toF+UeoUihFE9IvOx2nkXzB3CM404M9Vmsc2DfDINXSp6k5qyT6Irbu67WI9tcWZ2QjvKhwgFHNt5qTyvf8ss5ghNK5zwtgo8ALb07DVq30tQbmJqde9iP3r0BzMeUtOHOMY0Vf6kAFKmh4i4pwfiXNyrwIGrh2sRKe5oQJBAOcnFYarwEFNveO/Ff+HcF51ILrRYpW9ISh8R5PlPapaxneEIVxMF4q7OZ/OF95x8cQDHwqvl2o0dpyLJnGhg7kCQQDOTLHYm4dRcbBAe8m4ftC3adPq1ObuGMCoqBwc1J/t6Nzkvuh9A+LrKyZcpWx9Ugux8uOQpMG2ZOm8h0u/APHlAkADn04sDRb3LwOxxPXQSkwNfuJjaxKTbCJP4xqwC6Cawc9oYg6vxpV73BE8Gtuu5bQ3MSFUZooF5QqSy29vymspAkB/vGdGSo7P9AgA9WTisssDNii8N9VBSdxI0caOZ20bP1s+26JSfgyMNmyLYvY45otNRKp5DjrPd85uKIvTGX+tAkBWBCFhkOFeR7k0IparFmsN4ADW36ZXJ/rZsUfPN/tSJzdHQAMIK5935d/cO8erNwzcKblDnTIGoSvNN4tgliyr";
    private static final Map<String, String> PAGES = Map.of("/page/agreement", "用户协议", "/page/privacy", "隐私政策", "/page/custom", "联系客服");
    public final List<String> safReports = Collections.synchronizedList(new ArrayList<>());
    private final byte[] avatar = png(new Color(0xFF8800));
    private final byte[] qr = png(new Color(0x2244CC));
    private HttpServer server;

    public static GameServer start() throws IOException {
        GameServer s = new GameServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/img/avatar.png") || path.equals("/img/qr.png")) {
                type = "image/png";
                out = path.endsWith("avatar.png") ? avatar : qr;
            } else if (PAGES.containsKey(path)) {
                type = "text/html; charset=utf-8";
                out = ("<html><body><h1>" + PAGES.get(path) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/userinfo/shareInfo")) {
                String user = JSON.parseObject(body).getString("userid");
                JSONObject r = new JSONObject();
                r.put("qrcode", getBaseUrl() + "/img/qr.png?u=" + URLEncoder.encode(user, "UTF-8"));
                r.put("usercode", Integer.toString(user.hashCode() & 0xFFFFFF, 36).toUpperCase());
                r.put("userimage", getBaseUrl() + "/img/avatar.png");
                r.put("welcome", "一起来玩吧");
                r.put("username", "玩家" + user);
                out = r.toJSONString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/userinfo/safV1")) {
                safReports.add(body);
                out = reply(null).toJSONString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/answerMpaasProfitPost")) {
                JSONObject req = JSON.parseObject(body);
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
                JSONObject r = reply(new String(c.doFinal(Base64.getMimeDecoder().decode(req.getString("data"))), StandardCharsets.UTF_8));
                r.put("biztype", req.getString("biztype"));
                out = r.toJSONString().getBytes(StandardCharsets.UTF_8);
            } else {
                status = 404;
                out = ("no " + path).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject reply(String data) {
        JSONObject r = new JSONObject(true);
        r.put("ret_code", 0);
        r.put("ret_action", "");
        r.put("msg_desc", "ok");
        if (data != null) r.put("data", data);
        return r;
    }

    private static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
