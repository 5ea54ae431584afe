package com.android.game.net.response;

import java.util.List;

/** Common server answer: result code, action for the client and risk-check requests. */
public class BaseResponse {
    private int ret_code;
    private int has_max;
    private int open_toast;
    private String ret_action;
    private String msg_desc;
    private String ret_cpi;
    private List<Integer> safs;
    private String safs_data;

    public int getRet_code() { return ret_code; }
    public int getHas_max() { return has_max; }
    public int getOpen_toast() { return open_toast; }
    public String getRet_action() { return ret_action; }
    public String getMsg_desc() { return msg_desc; }
    public String getRet_cpi() { return ret_cpi; }
    public List<Integer> getSafs() { return safs; }
    public String getSafs_data() { return safs_data; }
}
