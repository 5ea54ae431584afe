/*
 * Shows a QQ group number with a message, a copy button, and confirm and close buttons. The
 * message and group come from the constructor and initClick fills in the text. Copy puts the group
 * on the clipboard, confirm calls the listener and then dismisses, and close only dismisses.
 */
package com.android.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.game.R;
import com.android.game.toast.ToastUtils;
import com.android.game.utils.FastClickUtil;
import com.android.game.utils.JKUtils;

public class QQDialog extends BaseDialog {


    @BindView(R.id.qq_close)
    ImageView qq_close;
    @BindView(R.id.tv_qqgroup)
    TextView tv_qqgroup;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_qq_confirm)
    ImageView tv_qq_confirm;
    @BindView(R.id.tv_qqmsg)
    TextView tv_qqmsg;

    private OnListener mListener;
    /**
     * Shown after the "QQ群号：" prefix and copied as it is; a null value appears in the label as the
     * text null.
     */
    private String qqgroup;
    private String qqmsg;

    public QQDialog(Context context,String msg,String group) {
        super(context, R.style.NormalDialog);
        this.qqmsg = msg;
        this.qqgroup = group;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_qqgroup;
    }

    @Override
    protected void initClick() {
        super.initClick();

        // When JKUtils.isEmpty reports the message as empty, a built-in line is shown instead.
        if(JKUtils.isEmpty(qqmsg)){
            tv_qqmsg.setText("官方QQ群，每日福利领不停，更多产品动态及时了解~");
        }else {
            tv_qqmsg.setText(qqmsg);
        }

        tv_qqgroup.setText("QQ群号："+qqgroup);

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other buttons, copy has no fast-click check, so repeated taps copy
                // and show the toast again.
                JKUtils.copyContentToClipboard(getContext(), qqgroup);
                ToastUtils.showShort("复制成功");
            }
        });
        tv_qq_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                if (mListener != null) mListener.OnSuccess();
                dismiss();
            }
        });
        qq_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;

                dismiss();
            }
        });
    }

    /**
     * Optional; without it, confirm just closes the dialog.
     */
    public void setOnListener(OnListener listener) {
        this.mListener = listener;
    }

    public interface OnListener {

        public void OnSuccess();

    }

}
