/*
 * Shows an about dialog with the app's current version name and a close button that dismisses it.
 */
package com.android.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.game.GameSDK;
import com.android.game.R;

public class AboutUSDialog extends BaseDialog {
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.img_about_close)
    ImageView imgAboutClose;

    public AboutUSDialog(Context context) {
        super(context, R.style.NormalDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_about_us_layout;
    }

    @Override
    protected void initClick() {
        super.initClick();
        // The version label is filled in initClick, where the bound views are used, and the name
        // is read from GameSDK each time this runs.
        String appVN = GameSDK.INSTANCE().getAppVN();
        tvVersionName.setText("当前版本：" + appVN);

        imgAboutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
