/*
 * Login prompt with an agreement checkbox and links to the user agreement and privacy policy.
 * Pressing login tells the listener whether the box was ticked and then closes the dialog. The
 * links open BrowserActivity with URLs read from MMKV.
 */
package com.android.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.game.R;
import com.android.game.ui.activity.BrowserActivity;
import com.android.game.utils.FastClickUtil;
import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

/**
 * 登录弹窗
 */
public class LoginDialog extends BaseDialog {

    @BindView(R.id.login_btn)
    ImageView mLoginBtn;
    @BindView(R.id.login_confirm_cb)
    CheckBox mConfirmCb;
    @BindView(R.id.login_user_agreement)
    TextView mUserAgreement;
    @BindView(R.id.login_privacy_policy)
    TextView mPrivacypolicy;

    private OnListener mListener;

    public LoginDialog(Context context) {
        super(context, R.style.NormalDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login;
    }

    @Override
    protected void initClick() {
        super.initClick();

        // Resets the checkbox each time initClick runs, so consent must be given again.
        mConfirmCb.setChecked(false);

        mLoginBtn.setOnClickListener(view -> {
            // Clicks that FastClickUtil reports as fast are ignored before any listener call or
            // dismiss.
            if (FastClickUtil.isFastClick()) return;

            if (mConfirmCb.isChecked()) {
                if (mListener != null) {
                    mListener.OnSuccess();
                }
            } else {
                // An unticked box calls OnShowPolicy instead of OnSuccess; dismiss follows in both
                // cases, even when no listener is set.
                if (mListener != null) mListener.OnShowPolicy();
            }
            dismiss();
        });

        mUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;

                // An unset key yields an empty URL, which is still passed to BrowserActivity.
                String url = JHMMKVUtils.getKVString("SP_USER_AGREEMENT_URL", "");
                BrowserActivity.intentTo(getContext(), "用户协议", url);
            }
        });

        mPrivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;

                String url = JHMMKVUtils.getKVString("SP_PRIVACY_URL", "");
                BrowserActivity.intentTo(getContext(), "隐私政策", url);
            }
        });
    }

    /**
     * Optional; when it is null, login clicks just close the dialog.
     */
    public void setOnListener(OnListener listener) {
        this.mListener = listener;
    }

    public interface OnListener {
        void OnSuccess();

        void OnShowPolicy();
    }


}
