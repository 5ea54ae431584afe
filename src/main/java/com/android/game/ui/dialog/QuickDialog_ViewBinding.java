package com.android.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.game.R;

/** Binds the QuickDialog fields to views found in its layout. */
public class QuickDialog_ViewBinding implements Unbinder {
    private QuickDialog target;

    public QuickDialog_ViewBinding(QuickDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuickDialog_ViewBinding(QuickDialog target, View source) {
        this.target = target;

        target.ok = Utils.findRequiredViewAsType(source, R.id.tv_info_protect_confirm, "field 'ok'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_protect_content, "field 'content'", TextView.class);
    }

    @Override public void unbind() {
        QuickDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ok = null;
        target.content = null;
    }
}
