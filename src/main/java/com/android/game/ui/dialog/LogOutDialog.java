/*
 * Confirmation dialog for either quitting the game or cancelling the account, chosen by the type
 * passed to the constructor. initClick sets the prompt text and background to match the type and
 * wires three buttons. Close and cancel only dismiss. Confirm unbinds WeChat through GameSDK,
 * shows a toast, passes empty values to setWXHead, dismisses the dialog and finishes every
 * activity through ActivityUtil.
 */
package com.android.game.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.game.GameSDK;
import com.android.game.R;
import com.android.game.toast.ToastUtils;
import com.android.game.utils.ActivityUtil;

public class LogOutDialog extends BaseDialog {

    /**
     * 1 selects the quit-game wording and flow; any other value selects account cancellation.
     */
    private int mType;
    private Activity mActivity;

    @BindView(R.id.ll_setting_bg)
    LinearLayout llSettingBg;
    @BindView(R.id.tv_logout_des)
    TextView tvLogoutDes;
    @BindView(R.id.img_logout_cancel)
    ImageView imgLogoutCancel;
    @BindView(R.id.img_logout_sure)
    ImageView imgLogoutSure;
    @BindView(R.id.img_logout_close)
    ImageView imgLogoutClose;


    public LogOutDialog(Activity act, int type) {
        super(act, R.style.NormalDialog);
        this.mActivity = act;
        this.mType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout_layout;
    }

    @Override
    protected void initClick() {
        super.initClick();

        // The same check is repeated in the confirm handler, so the text and the action always
        // match for a given type.
        if (mType == 1) {
            tvLogoutDes.setText("确定要退出游戏吗？");
            llSettingBg.setBackgroundResource(R.mipmap.icon_logout_bg);
        } else {
            tvLogoutDes.setText("确定要注销账号吗？");
            llSettingBg.setBackgroundResource(R.mipmap.icon_logoff_bg);
        }

        imgLogoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        imgLogoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        imgLogoutSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mType == 1) {
                    //退出登录
                    GameSDK.INSTANCE().unBindWX();//退出登录
                    ToastUtils.show("您已退出登录");
                    // Dismiss runs before finishAllActivity, so the dialog is closed while its
                    // host activity still exists.
                    GameSDK.INSTANCE().setWXHead("", "");
                    dismiss();
                    ActivityUtil.finishAllActivity();

                } else {
                    // Apart from the toast text and the surrounding try, this branch runs the same
                    // steps as the quit branch.
                    try {
                        //注销账户
                        GameSDK.INSTANCE().unBindWX();//退出登录
                        ToastUtils.show("您的账号已成功注销");
                        GameSDK.INSTANCE().setWXHead("", "");
                        dismiss();
                        ActivityUtil.finishAllActivity();
                    } catch (Throwable e) {

                    }

                }
            }
        });
    }
}
