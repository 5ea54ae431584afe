package com.android.game.net.response;

/** Share info of the user: QR and avatar URLs, invite code and texts. */
public class ShareInfoResponse {
    private String qrcode, usercode, userimage, welcome, username;

    public String getQrcode() { return qrcode; }
    public String getUsercode() { return usercode; }
    public String getUserimage() { return userimage; }
    public String getWelcome() { return welcome; }
    public String getUsername() { return username; }
}
