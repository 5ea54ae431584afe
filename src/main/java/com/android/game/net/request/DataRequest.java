package com.android.game.net.request;

/** Request carrying one RSA-encrypted data string. */
public class DataRequest extends BaseRequest {
    private String data;

    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
