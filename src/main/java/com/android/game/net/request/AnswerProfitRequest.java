package com.android.game.net.request;

/** Reward request for a passed answer or task. */
public class AnswerProfitRequest extends MPassProfitRequest {
    private String taskdata;
    private String resultid;
    private String codeid;
    private double ecpm;
    private String adv_media;
    private String adv_uuid;
    private String adv_sourcetype;
    private String adv_requestid;

    public void setTaskdata(String taskdata) { this.taskdata = taskdata; }
    public void setResultid(String resultid) { this.resultid = resultid; }
    public void setCodeid(String codeid) { this.codeid = codeid; }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    public void setAdv_media(String adv_media) { this.adv_media = adv_media; }
    public void setAdv_uuid(String adv_uuid) { this.adv_uuid = adv_uuid; }
    public void setAdv_sourcetype(String adv_sourcetype) { this.adv_sourcetype = adv_sourcetype; }
    public void setAdv_requestid(String adv_requestid) { this.adv_requestid = adv_requestid; }
}
