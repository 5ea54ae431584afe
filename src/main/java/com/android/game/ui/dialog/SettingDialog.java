/*
 * Builds the game's settings popup: it fills in the avatar, name and invite code from the SDK
 * singleton and the key-value store, then wires each control to an action. The music checkbox
 * saves its state under SP_BGM_STATE and pushes the matching volume into the game's script engine
 * on the GL thread. The invite button shares a saved QR image through a fixed external share
 * screen, and falls back to a system chooser fed from the media store when that path throws. Other
 * rows open activities or child dialogs, and the about, log-off and logout actions show the next
 * dialog before dismissing this one.
 */
package com.android.game.ui.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.android.game.GameSDK;
import com.android.game.R;
import com.android.game.toast.ToastUtils;
import com.android.game.ui.activity.BrowserActivity;
import com.android.game.ui.activity.CustomAskActivity;
import com.android.game.utils.FastClickUtil;
import com.android.game.utils.JKAppUtils;
import com.android.game.utils.JKUtils;
import com.android.game.utils.JkLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Views are bound by SettingDialog_ViewBinding, which writes these fields directly, so they must
 * stay non-private and keep the same names and types as the ids in the layout.
 */
public class SettingDialog extends BaseDialog {

    @BindView(R.id.img_setting_close)
    ImageView imgSettingClose;

    @BindView(R.id.img_setting_invite)
    ImageView imgSettingInvite;

    @BindView(R.id.img_setting_portrait)
    ImageView imgSettingPortrait;

    @BindView(R.id.tv_setting_copy)
    TextView tvSettingCopy;

    @BindView(R.id.tv_setting_user_name)
    TextView tvSettingUserName;

    @BindView(R.id.tv_setting_invite_code)
    TextView tvSettingInviteCode;


    @BindView(R.id.cb_setting_music)
    CheckBox cbSettingMusic;

    @BindView(R.id.rl_setting_kf)
    RelativeLayout rlSettingKf;

    @BindView(R.id.rl_setting_yhxy)
    RelativeLayout rlSettingYhxy;

    @BindView(R.id.rl_setting_yszc)
    RelativeLayout rlSettingYszc;

    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;

    @BindView(R.id.tv_logoff)
    TextView tvLogoff;

    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Kept for Glide, the clipboard and every activity launch made from the listeners below.
     */
    private Context context;
    /**
     * Created lazily by getAboutUSDialog and reused on later taps.
     */
    private AboutUSDialog aboutUSDialog;
    /**
     * Overwritten on each getLogOutDialog call, so it only refers to the most recently built
     * instance.
     */
    private LogOutDialog logOutDialog;
    private OnListener mListener;

    public SettingDialog(Context context) {
        // The NormalDialog theme is applied here; the window and content setup is left to
        // BaseDialog.
        super(context, R.style.NormalDialog);
        this.context = context;
    }

    @Override
    protected void initClick() {
        super.initClick();

        // These values are read once, when initClick runs; userCode is final because the copy
        // listener captures it, so a code stored later is only seen after initClick runs again.
        String wxHead = GameSDK.INSTANCE().getWXHead();
        String wxName = GameSDK.INSTANCE().getWXName();
        final String userCode = JHMMKVUtils.getKVString("QR_INVITE_CODE", "");

        Log.e("infoss", "head====" + wxHead);
        // Glide loads the avatar URL, crops it to a circle and shows the default portrait while
        // the load is pending.
        Glide.with(context)
                .load(wxHead)
                .apply(new RequestOptions().transform(new CircleCrop()))
                .placeholder(R.mipmap.icon_setting_defalt_portrait)
                .into(imgSettingPortrait);


        // TextUtils.isEmpty treats both null and "" as missing, and either case falls back to the
        // guest label.
        if (!TextUtils.isEmpty(wxName)) {
            tvSettingUserName.setText(wxName);
        } else {
            tvSettingUserName.setText("游客");
        }

        // With no stored code, the invite code view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(userCode)) {
            tvSettingInviteCode.setText("邀请码：" + userCode);
        }

        // Defaults to true, so audio counts as on until the user first unchecks the box.
        boolean musicOn = JHMMKVUtils.getKVBoolean("SP_BGM_STATE", true);

        // The state is set before the listener is attached, so restoring it neither writes the
        // value back nor re-runs the volume script.
        cbSettingMusic.setChecked(musicOn);

        cbSettingMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // The choice is saved on the UI thread first, so it persists even if the script
                // call later fails.
                JHMMKVUtils.setKVValue("SP_BGM_STATE",isChecked);

                // Script evaluation has to run on the GL thread, which is why the work is posted
                // there and isChecked is final for the closure.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        String bgm;
                        String sound;
                        // Music and effects are both set to 1 or both to 0, so this one checkbox
                        // mutes or restores all game audio.
                        if (isChecked) {
                            bgm = "cc.audioEngine.setMusicVolume(1)";
                            sound = "cc.audioEngine.setEffectsVolume(1)";
                        } else {
                            bgm = "cc.audioEngine.setMusicVolume(0)";
                            sound = "cc.audioEngine.setEffectsVolume(0)";
                        }
                        Cocos2dxJavascriptJavaBridge.evalString(sound);
                        Cocos2dxJavascriptJavaBridge.evalString(bgm);
                    }
                });

            }
        });

        imgSettingClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when FastClickUtil reports a rapid repeat tap; the same guard is
                // used on the other listeners.
                if (FastClickUtil.isFastClick()) return;
                dismiss();
            }
        });

        imgSettingInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;

                // Sharing is only attempted once the bind flag is set; otherwise only a toast is
                // shown.
                if (!GameSDK.INSTANCE().isWXBind()) {
                    ToastUtils.showLong("请先绑定微信再试!");
                } else {
                    JkLogger.e("sharewx");

                    final Bitmap qrCodeBitmap = GameSDK.INSTANCE().getQrCodeBitmap();
                    // A null bitmap stops both share paths, because the fallback in the catch
                    // block needs it too.
                    if (qrCodeBitmap == null) {

                        ToastUtils.show("邀请好友出现问题！请2秒后再试！");
                        return;
                    }

                    // Any Throwable raised inside this block sends control to the media-store
                    // fallback below.
                    try {
                        Intent shareIntent = new Intent();
                        // The intent targets one external app's image-share screen by an explicit
                        // component name.
                        ComponentName comp = new ComponentName("com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareImgUI");
                        shareIntent.setComponent(comp);
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");

                        // The QR file path is built from the name stored under QR_FILE_NAME.
                        String qrFileName = JHMMKVUtils.getKVString("QR_FILE_NAME", "");
                        File file = new File(JKUtils.getQRCodePath(JKAppUtils.getApplication(), qrFileName));

                        // The stream extra is attached only when the file is present; otherwise
                        // the intent is still sent without it.
                        if (file.isFile() && file.exists()) {
                            Uri fileUri = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                fileUri = FileProvider.getUriForFile(
                                        JKAppUtils.getApplication(),
                                        JKAppUtils.getApplication().getPackageName() + ".game.fileprovider",
                                        file);
                            } else {
                                fileUri = Uri.fromFile(file);
                            }

                            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                        }


                        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(Intent.createChooser(shareIntent, "Share"));

                    } catch (Throwable e) {
                        // Fall back to sharing the bitmap through the media store with any app;
                        // when the store cannot save it there is nothing to share
                        String imagePath = MediaStore.Images.Media.insertImage(context.getContentResolver(),qrCodeBitmap, null,null);
                        if (imagePath == null) {
                            ToastUtils.show("邀请好友出现问题！请2秒后再试！");
                            return;
                        }
                        // insertImage returns the new item's content URI as a string, which is
                        // parsed back into a Uri for EXTRA_STREAM.
                        Uri data = Uri.parse(imagePath);
                        Intent share_intent = new Intent();
                        share_intent.setAction(Intent.ACTION_SEND);
                        share_intent.putExtra(Intent.EXTRA_STREAM, data);
                        share_intent.setType("image/*");
                        context.startActivity(Intent.createChooser(share_intent, "分享到"));
                    }
                }
            }
        });

        tvSettingCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // Copies the code captured when initClick ran, even if it is empty.
                JKUtils.copyContentToClipboard(context, userCode);
                ToastUtils.showShort("已复制我的邀请码");
            }
        });

        rlSettingKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                CustomAskActivity.intentTo(context);
            }
        });

        rlSettingYhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                // The URL is read at tap time, so a value stored after the dialog was built is
                // still used; a missing key passes an empty URL.
                String url = JHMMKVUtils.getKVString("SP_USER_AGREEMENT_URL", "");
                BrowserActivity.intentTo(context, "用户协议", url);
            }
        });

        rlSettingYszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                String url = JHMMKVUtils.getKVString("SP_PRIVACY_URL", "");
                BrowserActivity.intentTo(context, "隐私政策", url);
            }
        });

        tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The about dialog is shown first and this one is then dismissed, so only the next
                // dialog stays on screen.
                getAboutUSDialog().show();
                dismiss();
            }
        });

        tvLogoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Log-off and logout share LogOutDialog and differ only in the type passed: 2
                // here, 1 for logout.
                getLogOutDialog(2).show();
                dismiss();
            }
        });

        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLogOutDialog(1).show();
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The binding class looks up its view ids in this layout.
        return R.layout.dialog_setting_layout;
    }

    public void setOnListener(OnListener listener) {
        mListener = listener;
    }

    public interface OnListener {
        void OnSuccess();

        void OnShowPolicy();
    }

    /**
     * The dialog is built once, against the Cocos2dxHelper activity rather than this dialog's
     * context, with centered gravity, the STDialogAnim animation and a wrap-content size;
     * getWindow is assumed non-null.
     */
    private AboutUSDialog getAboutUSDialog() {
        if (aboutUSDialog == null) {
            aboutUSDialog = new AboutUSDialog(Cocos2dxHelper.getActivity());
            Window window = aboutUSDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // 动画加载
            window.setWindowAnimations(R.style.STDialogAnim);
            // 设置弹窗大小
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return aboutUSDialog;
    }

    /**
     * Unlike the about dialog, a fresh instance is built on every call so that each tap's type is
     * applied, and the previous reference is overwritten.
     */
    private LogOutDialog getLogOutDialog(int type) {
        logOutDialog = new LogOutDialog(Cocos2dxHelper.getActivity(), type);
        Window window = logOutDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // 动画加载
        window.setWindowAnimations(R.style.STDialogAnim);
        // 设置弹窗大小
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return logOutDialog;
    }

}
