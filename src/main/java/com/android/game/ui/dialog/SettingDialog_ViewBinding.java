/*
 * Binds SettingDialog's view fields in ButterKnife's generated style and releases them again. The
 * one-argument constructor uses the dialog window's decor view as the root. The two-argument
 * constructor looks up each id under that root and assigns the typed view to the dialog's field.
 * unbind then clears every field it set.
 */
package com.android.game.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.game.R;

public class SettingDialog_ViewBinding implements Unbinder {
  private SettingDialog target;

  public SettingDialog_ViewBinding(SettingDialog target) {
    // getWindow().getDecorView() must already hold the inflated layout, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingDialog_ViewBinding(SettingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another class, and the
    // quoted text names the field in that error.
    target.imgSettingClose = Utils.findRequiredViewAsType(source, R.id.img_setting_close, "field 'imgSettingClose'", ImageView.class);
    target.imgSettingInvite = Utils.findRequiredViewAsType(source, R.id.img_setting_invite, "field 'imgSettingInvite'", ImageView.class);
    target.imgSettingPortrait = Utils.findRequiredViewAsType(source, R.id.img_setting_portrait, "field 'imgSettingPortrait'", ImageView.class);
    target.tvSettingCopy = Utils.findRequiredViewAsType(source, R.id.tv_setting_copy, "field 'tvSettingCopy'", TextView.class);
    target.tvSettingUserName = Utils.findRequiredViewAsType(source, R.id.tv_setting_user_name, "field 'tvSettingUserName'", TextView.class);
    target.tvSettingInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_setting_invite_code, "field 'tvSettingInviteCode'", TextView.class);
    target.cbSettingMusic = Utils.findRequiredViewAsType(source, R.id.cb_setting_music, "field 'cbSettingMusic'", CheckBox.class);
    target.rlSettingKf = Utils.findRequiredViewAsType(source, R.id.rl_setting_kf, "field 'rlSettingKf'", RelativeLayout.class);
    target.rlSettingYhxy = Utils.findRequiredViewAsType(source, R.id.rl_setting_yhxy, "field 'rlSettingYhxy'", RelativeLayout.class);
    target.rlSettingYszc = Utils.findRequiredViewAsType(source, R.id.rl_setting_yszc, "field 'rlSettingYszc'", RelativeLayout.class);
    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    target.tvLogoff = Utils.findRequiredViewAsType(source, R.id.tv_logoff, "field 'tvLogoff'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingDialog target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog drop its references to the view tree; the listeners
    // attached in initClick are not removed here.
    target.imgSettingClose = null;
    target.imgSettingInvite = null;
    target.imgSettingPortrait = null;
    target.tvSettingCopy = null;
    target.tvSettingUserName = null;
    target.tvSettingInviteCode = null;
    target.cbSettingMusic = null;
    target.rlSettingKf = null;
    target.rlSettingYhxy = null;
    target.rlSettingYszc = null;
    target.tvAboutUs = null;
    target.tvLogoff = null;
    target.tvLogout = null;
  }
}
