package com.android.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.game.R;

/** Binds the AboutUSDialog fields to views found in its layout. */
public class AboutUSDialog_ViewBinding implements Unbinder {
    private AboutUSDialog target;

    public AboutUSDialog_ViewBinding(AboutUSDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutUSDialog_ViewBinding(AboutUSDialog target, View source) {
        this.target = target;

        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        target.imgAboutClose = Utils.findRequiredViewAsType(source, R.id.img_about_close, "field 'imgAboutClose'", ImageView.class);
    }

    @Override public void unbind() {
        AboutUSDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionName = null;
        target.imgAboutClose = null;
    }
}
