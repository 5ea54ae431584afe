/*
 * Binds LogOutDialog's five annotated view fields to views found by id, and clears them again on
 * unbind.
 */
package com.android.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.game.R;

public class LogOutDialog_ViewBinding implements Unbinder {
    private LogOutDialog target;

    /**
     * Uses the dialog window's decor view as the search root, so the dialog's content must already
     * be set.
     */
    public LogOutDialog_ViewBinding(LogOutDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogOutDialog_ViewBinding(LogOutDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class, and
        // names the field in the message.
        target.llSettingBg = Utils.findRequiredViewAsType(source, R.id.ll_setting_bg, "field 'llSettingBg'", LinearLayout.class);
        target.tvLogoutDes = Utils.findRequiredViewAsType(source, R.id.tv_logout_des, "field 'tvLogoutDes'", TextView.class);
        target.imgLogoutCancel = Utils.findRequiredViewAsType(source, R.id.img_logout_cancel, "field 'imgLogoutCancel'", ImageView.class);
        target.imgLogoutSure = Utils.findRequiredViewAsType(source, R.id.img_logout_sure, "field 'imgLogoutSure'", ImageView.class);
        target.imgLogoutClose = Utils.findRequiredViewAsType(source, R.id.img_logout_close, "field 'imgLogoutClose'", ImageView.class);
    }

    @Override public void unbind() {
        LogOutDialog target = this.target;
        // A second unbind fails here because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSettingBg = null;
        target.tvLogoutDes = null;
        target.imgLogoutCancel = null;
        target.imgLogoutSure = null;
        target.imgLogoutClose = null;
    }
}
