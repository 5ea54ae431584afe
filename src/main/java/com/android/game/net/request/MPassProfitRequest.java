package com.android.game.net.request;

/** Body of the mPaaS profit RPC (Gson reads the fields). */
public class MPassProfitRequest extends BaseRequest {
    private String biztype;
    private String data;

    public String getBiztype() { return biztype; }
    public void setBiztype(String biztype) { this.biztype = biztype; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
