package com.android.game.ui;

import static com.android.game.example.ExampleRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.game.GameSDK;
import com.android.game.R;
import com.android.game.example.GameActivity;
import com.android.game.example.HostApp;
import com.android.game.net.response.FriendsResponse;
import com.android.game.ui.activity.BrowserActivity;
import com.android.game.ui.activity.CustomAskActivity;
import com.android.game.ui.adapter.FriendsAdapter;
import com.android.game.ui.dialog.AboutUSDialog;
import com.android.game.ui.dialog.LogOutDialog;
import com.android.game.ui.dialog.LoginDialog;
import com.android.game.ui.dialog.LoginPolicyDialog;
import com.android.game.ui.dialog.QQDialog;
import com.android.game.ui.dialog.QuickDialog;
import com.android.game.ui.dialog.SettingDialog;
import com.android.game.utils.FastClickUtil;
import com.android.game.utils.JKAppUtils;
import com.android.game.utils.JKUtils;
import com.jukan.jhadsdk.common.utils.GsonUtils;
import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ScreensTest {
    private final List<String> calls = new ArrayList<>();
    private Activity game;

    @Before
    public void launch() throws Exception {
        setStatic(FastClickUtil.class, "lastClick", Long.MIN_VALUE);
        game = Robolectric.setupActivity(GameActivity.class);
    }

    /** Taps after the fast-click window has passed. */
    private void click(Dialog dialog, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String clipboard() {
        return ((ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private SettingDialog showSetting() {
        SettingDialog dialog = new SettingDialog(game);
        dialog.show();
        return dialog;
    }

    /** Static state outlives a test in Robolectric's sandbox: a test sets what it relies on. */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void settingShowsUserAndSwitchesMusic() throws Exception {
        GameSDK.INSTANCE().setWXHead("小明", "");
        JHMMKVUtils.setKVValue("QR_INVITE_CODE", "AB12");
        SettingDialog dialog = showSetting();
        assertEquals("小明", text(dialog, R.id.tv_setting_user_name));
        assertEquals("邀请码：AB12", text(dialog, R.id.tv_setting_invite_code));
        CheckBox music = dialog.findViewById(R.id.cb_setting_music);
        assertTrue(music.isChecked());
        int before = Cocos2dxJavascriptJavaBridge.SCRIPTS.size();
        music.performClick();
        assertFalse(JHMMKVUtils.getKVBoolean("SP_BGM_STATE", true));
        assertTrue(await(() -> Cocos2dxJavascriptJavaBridge.SCRIPTS.size() == before + 2, 2000));
        assertEquals(List.of("cc.audioEngine.setEffectsVolume(0)", "cc.audioEngine.setMusicVolume(0)"),
                Cocos2dxJavascriptJavaBridge.SCRIPTS.subList(before, before + 2));
        click(dialog, R.id.tv_setting_copy);
        assertEquals("AB12", clipboard());
        GameSDK.INSTANCE().setWXHead("", "");
        assertEquals("游客", text(showSetting(), R.id.tv_setting_user_name));
    }

    @Test
    public void settingInviteSharesSavedQrFile() throws Exception {
        SettingDialog dialog = showSetting();
        click(dialog, R.id.img_setting_invite);
        assertEquals("请先绑定微信再试!", ShadowToast.getTextOfLatestToast());
        GameSDK.INSTANCE().wxBind();
        setStatic(GameSDK.class, "qrCodeBitmap", null);
        click(dialog, R.id.img_setting_invite);
        assertEquals("邀请好友出现问题！请2秒后再试！", ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(JKUtils.getQRCodePath(JKAppUtils.getApplication(), "JK_1_QR.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JHMMKVUtils.setKVValue("QR_FILE_NAME", "JK_1_QR.png");
        setStatic(GameSDK.class, "qrCodeBitmap", bitmap);
        click(dialog, R.id.img_setting_invite);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        assertEquals(Uri.parse("content://com.android.game.game.fileprovider/qrcode/JK_1_QR.png"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // No app takes the share, and the media store here cannot save the image: a toast, no crash.
        shadowOf(game.getApplication()).checkActivities(true);
        int toasts = ShadowToast.shownToastCount();
        click(dialog, R.id.img_setting_invite);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("邀请好友出现问题！请2秒后再试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingOpensPagesAndDialogs() {
        JHMMKVUtils.setKVValue("SP_PRIVACY_URL", "http://privacy");
        SettingDialog dialog = showSetting();
        click(dialog, R.id.rl_setting_kf);
        assertEquals(CustomAskActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        click(dialog, R.id.rl_setting_yszc);
        Intent page = shadowOf(game).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://privacy", page.getStringExtra("url"));
        click(dialog, R.id.tv_about_us);
        assertFalse(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AboutUSDialog);
        dialog = showSetting();
        click(dialog, R.id.tv_logoff);
        assertEquals("确定要注销账号吗？", text(ShadowDialog.getLatestDialog(), R.id.tv_logout_des));
    }

    @Test
    public void aboutShowsVersion() {
        AboutUSDialog dialog = new AboutUSDialog(game);
        dialog.show();
        assertEquals("当前版本：1.0.7", text(dialog, R.id.tv_version_name));
        click(dialog, R.id.img_about_close);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logoutConfirmUnbindsAndFinishesActivities() {
        GameSDK.INSTANCE().wxBind();
        GameSDK.INSTANCE().setWXHead("小明", "http://head");
        LogOutDialog dialog = new LogOutDialog(game, 1);
        dialog.show();
        assertEquals("确定要退出游戏吗？", text(dialog, R.id.tv_logout_des));
        click(dialog, R.id.img_logout_sure);
        assertFalse(GameSDK.INSTANCE().isWXBind());
        assertEquals("", GameSDK.INSTANCE().getWXName());
        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());
    }

    @Test
    public void logoffCancelOnlyDismisses() {
        GameSDK.INSTANCE().wxBind();
        LogOutDialog dialog = new LogOutDialog(game, 2);
        dialog.show();
        click(dialog, R.id.img_logout_cancel);
        assertFalse(dialog.isShowing());
        assertTrue(GameSDK.INSTANCE().isWXBind());
        assertFalse(game.isFinishing());
    }

    @Test
    public void loginAsksForPolicyUntilTicked() {
        LoginDialog.OnListener listener = new LoginDialog.OnListener() {
            @Override public void OnSuccess() { calls.add("success"); }
            @Override public void OnShowPolicy() { calls.add("policy"); }
        };
        LoginDialog dialog = new LoginDialog(game);
        dialog.setOnListener(listener);
        dialog.show();
        click(dialog, R.id.login_btn);
        assertFalse(dialog.isShowing());
        dialog.show();
        ((CheckBox) dialog.findViewById(R.id.login_confirm_cb)).setChecked(true);
        click(dialog, R.id.login_btn);
        assertEquals(List.of("policy", "success"), calls);
        click(dialog, R.id.login_user_agreement);
        assertEquals("用户协议", shadowOf(game).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void policyAgreeReportsDisagreeOnlyCloses() {
        LoginPolicyDialog dialog = new LoginPolicyDialog(game);
        dialog.setOnListener(() -> calls.add("agree"));
        dialog.show();
        click(dialog, R.id.login_unagree);
        assertFalse(dialog.isShowing());
        assertEquals(List.of(), calls);
        dialog.show();
        click(dialog, R.id.login_agree);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("agree"), calls);
    }

    @Test
    public void qqGroupShowsDefaultTextAndCopies() {
        QQDialog dialog = new QQDialog(game, "", "123456");
        dialog.setOnListener(() -> calls.add("ok"));
        dialog.show();
        assertEquals("官方QQ群，每日福利领不停，更多产品动态及时了解~", text(dialog, R.id.tv_qqmsg));
        assertEquals("QQ群号：123456", text(dialog, R.id.tv_qqgroup));
        click(dialog, R.id.tv_copy);
        assertEquals("123456", clipboard());
        click(dialog, R.id.tv_qq_confirm);
        assertEquals(List.of("ok"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void quickOkOnlyNotifies() {
        QuickDialog dialog = new QuickDialog(game, "请重新登录");
        dialog.setOnListener(() -> calls.add("ok"));
        dialog.show();
        assertEquals("请重新登录", text(dialog, R.id.tv_protect_content));
        click(dialog, R.id.tv_info_protect_confirm);
        assertEquals(List.of("ok"), calls);
        assertTrue(dialog.isShowing());
    }

    private static FriendsResponse.Friends friend(String name, String code) {
        String row = "{\"friend_name\":\"" + name + "\",\"friend_code\":\"" + code + "\",\"friend_lv\":\"Lv3\",\"friend_income\":\"1.5\"}";
        return GsonUtils.get().fromJson(row, FriendsResponse.Friends.class);
    }

    @Test
    public void friendsRowsBindAndPagesAppend() {
        RecyclerView list = new RecyclerView(game);
        list.setLayoutManager(new LinearLayoutManager(game));
        FriendsAdapter adapter = new FriendsAdapter();
        adapter.setData(List.of(friend("阿强", "C1")));
        list.setAdapter(adapter);
        game.setContentView(list, new FrameLayout.LayoutParams(1000, 2000));
        adapter.setData(List.of(friend("", "")));
        adapter.notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, adapter.getItemCount());
        FriendsAdapter.ViewHolder first = (FriendsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        FriendsAdapter.ViewHolder second = (FriendsAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("阿强", first.name.getText().toString());
        assertEquals("Lv3", first.status.getText().toString());
        assertEquals("1.5", first.contribution.getText().toString());
        assertEquals(View.GONE, second.name.getVisibility());
        assertEquals(View.GONE, second.code.getVisibility());
    }

    @Test
    public void browserShowsTitleAndLoadsUrl() {
        BrowserActivity.intentTo(JKAppUtils.getApplication(), "用户协议", "http://agreement");
        Intent intent = shadowOf(JKAppUtils.getApplication()).getNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://agreement", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void customerServicePageOpens() {
        CustomAskActivity.intentTo(game);
        Intent intent = shadowOf(game).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(CustomAskActivity.class, intent).setup().get();
        assertEquals("联系客服", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(JHMMKVUtils.getKVString("SP_CUSTOM_URL", "?"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
