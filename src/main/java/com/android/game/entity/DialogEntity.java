package com.android.game.entity;

import android.app.Activity;

/** What the main handler needs to show the QuickDialog. */
public class DialogEntity {
    private Activity activity;
    private String msgDesc;
    private boolean fenghao;

    public Activity getActivity() { return activity; }
    public void setActivity(Activity activity) { this.activity = activity; }
    public String getMsgDesc() { return msgDesc; }
    public void setMsgDesc(String msgDesc) { this.msgDesc = msgDesc; }
    public boolean isFenghao() { return fenghao; }
    public void setFenghao(boolean fenghao) { this.fenghao = fenghao; }
}
