/*
 * Shows a text passed to the constructor with a single confirm button that notifies a listener.
 */
package com.android.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.game.R;
import com.android.game.utils.FastClickUtil;

public class QuickDialog extends BaseDialog {


    private OnListener mListener;
    @BindView(R.id.tv_info_protect_confirm)
    TextView ok;
    @BindView(R.id.tv_protect_content)
    TextView content;

    private String txt;

    public QuickDialog(Context context,String txt) {
        super(context, R.style.NormalDialog);
        this.txt = txt;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_quick;
    }

    @Override
    protected void initClick() {
        super.initClick();


        // The text is set as given; nothing substitutes a default for null or empty input.
        content.setText(txt);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog, so closing it is left to the listener or
                // the caller; fast clicks are ignored.
                if (FastClickUtil.isFastClick()) return;
                if (mListener != null) mListener.OnSuccess();
            }
        });

    }

    /**
     * Without a listener, the confirm button has no effect.
     */
    public void setOnListener(OnListener listener) {
        this.mListener = listener;
    }

    public interface OnListener {

        public void OnSuccess();

    }

}
