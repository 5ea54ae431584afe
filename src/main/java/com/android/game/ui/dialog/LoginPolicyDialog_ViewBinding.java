package com.android.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.game.R;

/** Binds the LoginPolicyDialog fields to views found in its layout. */
public class LoginPolicyDialog_ViewBinding implements Unbinder {
    private LoginPolicyDialog target;

    public LoginPolicyDialog_ViewBinding(LoginPolicyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginPolicyDialog_ViewBinding(LoginPolicyDialog target, View source) {
        this.target = target;

        target.mAgree = Utils.findRequiredViewAsType(source, R.id.login_agree, "field 'mAgree'", ImageView.class);
        target.mUnagree = Utils.findRequiredViewAsType(source, R.id.login_unagree, "field 'mUnagree'", ImageView.class);
        target.mUserAgreement = Utils.findRequiredViewAsType(source, R.id.login_user_agreement, "field 'mUserAgreement'", TextView.class);
        target.mPrivacypolicy = Utils.findRequiredViewAsType(source, R.id.login_privacy_policy, "field 'mPrivacypolicy'", TextView.class);
    }

    @Override public void unbind() {
        LoginPolicyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgree = null;
        target.mUnagree = null;
        target.mUserAgreement = null;
        target.mPrivacypolicy = null;
    }
}
