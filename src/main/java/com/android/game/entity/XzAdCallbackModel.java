package com.android.game.entity;

/** Ad data the host passes with a reward request. */
public class XzAdCallbackModel {
    private String adPosId, adv_media, adv_uuid, adv_sourcetype;
    private double mEcpm;

    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public double getmEcpm() { return mEcpm; }
    public void setmEcpm(double mEcpm) { this.mEcpm = mEcpm; }
    public String getAdv_media() { return adv_media; }
    public void setAdv_media(String adv_media) { this.adv_media = adv_media; }
    public String getAdv_uuid() { return adv_uuid; }
    public void setAdv_uuid(String adv_uuid) { this.adv_uuid = adv_uuid; }
    public String getAdv_sourcetype() { return adv_sourcetype; }
    public void setAdv_sourcetype(String adv_sourcetype) { this.adv_sourcetype = adv_sourcetype; }
}
