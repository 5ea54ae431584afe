package com.android.game.utils;

import android.util.Base64;

import com.jukan.jhadsdk.common.utils.GsonUtils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** "sppid" header (MD5 of the request JSON) and RSA encryption with the server's public key. */
public class SppidUtils {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC6RrOCXXrRL7J2rFEnSg5yVZfeyttiRNeUNI0YdSOwyFVs6tgpOX2lq18HGOnyKdNdLPwp9E2ih4/exg7bFNk1EAbla4317mOR9erwDVzRho1CglrzbGnXZ3CVcM7S30WzZNzJg0T72Y+wnmFIcjScAkMfpUYHqFy7c1HWuXv9fQIDAQAB";

    public static String getHeaderSppid(Object request) {
        return getHeaderSppid(request, null);
    }

    public static String getHeaderSppid(Object request, String extra) {
        return MD5Utils.encode(GsonUtils.get().toJson(request) + (extra == null ? "" : extra));
    }

    /** RSA/ECB/PKCS1Padding, Base64 NO_WRAP; "" on failure. */
    public static String rsa(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            JkLogger.e("rsa " + e);
            return "";
        }
    }
}
