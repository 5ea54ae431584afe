package com.android.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.game.R;

/** Binds the QQDialog fields to views found in its layout. */
public class QQDialog_ViewBinding implements Unbinder {
    private QQDialog target;

    public QQDialog_ViewBinding(QQDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public QQDialog_ViewBinding(QQDialog target, View source) {
        this.target = target;

        target.qq_close = Utils.findRequiredViewAsType(source, R.id.qq_close, "field 'qq_close'", ImageView.class);
        target.tv_qqgroup = Utils.findRequiredViewAsType(source, R.id.tv_qqgroup, "field 'tv_qqgroup'", TextView.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        target.tv_qq_confirm = Utils.findRequiredViewAsType(source, R.id.tv_qq_confirm, "field 'tv_qq_confirm'", ImageView.class);
        target.tv_qqmsg = Utils.findRequiredViewAsType(source, R.id.tv_qqmsg, "field 'tv_qqmsg'", TextView.class);
    }

    @Override public void unbind() {
        QQDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qq_close = null;
        target.tv_qqgroup = null;
        target.tv_copy = null;
        target.tv_qq_confirm = null;
        target.tv_qqmsg = null;
    }
}
