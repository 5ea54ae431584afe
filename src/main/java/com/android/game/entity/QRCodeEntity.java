package com.android.game.entity;

/** Data drawn onto the invite QR card. */
public class QRCodeEntity {
    private String qrcode, usercode, userimage, welcome, username;

    public String getQrcode() { return qrcode; }
    public void setQrcode(String qrcode) { this.qrcode = qrcode; }
    public String getUsercode() { return usercode; }
    public void setUsercode(String usercode) { this.usercode = usercode; }
    public String getUserimage() { return userimage; }
    public void setUserimage(String userimage) { this.userimage = userimage; }
    public String getWelcome() { return welcome; }
    public void setWelcome(String welcome) { this.welcome = welcome; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
}
