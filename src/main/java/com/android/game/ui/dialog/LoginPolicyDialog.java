/*
 * Consent dialog for the user agreement and privacy policy. The two links open BrowserActivity
 * with URLs read from MMKV. Disagree only closes the dialog, and agree calls the listener's
 * OnSuccess before closing. Each handler ignores clicks that FastClickUtil reports as fast.
 */
package com.android.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.game.R;
import com.android.game.ui.activity.BrowserActivity;
import com.android.game.utils.FastClickUtil;
import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

/**
 * 隐私协议弹窗
 */
public class LoginPolicyDialog extends BaseDialog {

    @BindView(R.id.login_agree)
    ImageView mAgree;
    @BindView(R.id.login_unagree)
    ImageView mUnagree;
    @BindView(R.id.login_user_agreement)
    TextView mUserAgreement;
    @BindView(R.id.login_privacy_policy)
    TextView mPrivacypolicy;

    private OnListener mListener;

    public LoginPolicyDialog(Context context) {
        super(context, R.style.NormalDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_policy;
    }

    @Override
    protected void initClick() {
        super.initClick();

        mUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;

                // Uses the same keys and titles as LoginDialog, so both dialogs open the same
                // pages; an unset key yields an empty URL.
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


        // Declining calls no listener method, so callers see only the dialog closing.
        mUnagree.setOnClickListener(view -> {
            if (FastClickUtil.isFastClick()) return;
            dismiss();
        });

        mAgree.setOnClickListener(view -> {
            if (FastClickUtil.isFastClick()) return;
            // OnSuccess runs before dismiss, while the dialog is still showing.
            if (mListener != null) mListener.OnSuccess();
            dismiss();
        });
    }

    /**
     * Optional; with no listener, agree behaves like disagree and only closes the dialog.
     */
    public void setOnListener(OnListener listener) {
        this.mListener = listener;
    }

    public interface OnListener {
        void OnSuccess();
    }


}
