package com.android.game;

import static com.android.game.example.ExampleRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.android.game.entity.QREvent;
import com.android.game.entity.XzAdCallbackModel;
import com.android.game.example.GameActivity;
import com.android.game.example.HostApp;
import com.android.game.listener.JKVideoAdCallback;
import com.android.game.utils.CrashReporter;
import com.android.game.utils.RxBus;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.anythink.core.api.ATAdInfo;
import com.jukan.jhadsdk.common.utils.JHCommonUtils;
import com.jukan.jhadsdk.common.utils.JHMMKVUtils;
import com.jukan.jhadsdk.core.JHADSdk;

import io.reactivex.disposables.Disposable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class GameSDKTest {
    private final GameSDK sdk = GameSDK.INSTANCE();
    private final List<String> events = new ArrayList<>();
    private final JKVideoAdCallback callback = new JKVideoAdCallback() {
        @Override public void onVideoAdFailed(String code, String desc) { events.add("failed " + code); }
        @Override public void onVideoAdShow() { events.add("show"); }
        @Override public void onVideoAdClose(ATAdInfo info, boolean rewarded) { events.add("close " + info.getSlot() + " " + rewarded); }
    };
    private Activity game;

    @Before
    public void launch() {
        game = Robolectric.setupActivity(GameActivity.class);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startUpStoresConfigAndSetsUpServices() {
        assertEquals("demo_app", sdk.getAppCode());
        assertEquals("demo", sdk.getChannel());
        assertEquals("wx0123456789abcdef", sdk.getWxCode());
        assertEquals(7, sdk.getAppVC());
        assertEquals("1.0.7", sdk.getAppVN());
        JHMMKVUtils.setKVValue("AMOUNT", "8.8");
        sdk.updateNotify();
        NotificationManager nm = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("8.8元", shadowOf(nm).getAllNotifications().get(0).extras.getCharSequence("android.title").toString());
        assertTrue(QuinoxlessPrivacyUtil.isUserAgreed(game));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
        assertFalse(JHMMKVUtils.getKVString("network", "").isEmpty());
    }

    @Test
    public void storedStateKeepsItsRules() {
        sdk.updateUserId("");
        sdk.updateOAID("");
        assertEquals("10001", sdk.getUserId());
        sdk.updateUserId("u1");
        sdk.updateOAID("oa1");
        sdk.updateOAID("");
        assertEquals("u1", sdk.getUserId());
        assertEquals("oa1", sdk.getOAID());
        sdk.updateRegisterTime(0);
        assertEquals(0L, sdk.getRegisterTime());
        sdk.updateRegisterTime(1700000000000L);
        assertEquals(1700000000000L, sdk.getRegisterTime());
        assertEquals(20231114L, sdk.getRegisterDate());
        assertFalse(sdk.isWXBind());
        sdk.wxBind();
        sdk.setWXHead("小明", "http://head");
        assertTrue(sdk.isWXBind());
        assertEquals("小明", sdk.getWXName());
        sdk.unBindWX();
        assertFalse(sdk.isWXBind());
        sdk.setIDCardPassed();
        sdk.agreePrivacy();
        assertTrue(sdk.isIDCardPassed() && sdk.isAgreePrivacy());
        assertEquals(1, sdk.getOpenTimes());
        assertEquals(2, sdk.getOpenTimes());
        assertEquals(1, sdk.getInitFlag());
        assertEquals(0, sdk.getInitFlag());
        sdk.setClientIp("10.1.2.3");
        assertEquals("10.1.2.3", sdk.getClientIp());
        int id = sdk.getRandomId();
        assertTrue(id >= 0 && id < 1000);
        assertEquals(id, sdk.getRandomId());
    }

    @Test
    public void deviceInfoIsBuiltFromStoredDeviceData() throws Exception {
        sdk.updateUserId("u9");
        JSONObject info = new JSONObject(sdk.getDeviceInfo());
        assertEquals("demo", info.getString("channel"));
        assertEquals(JHMMKVUtils.getKVString("network", ""), info.getString("net"));
        assertEquals(JHMMKVUtils.getKVString("androidid", "?"), info.getString("android_id"));
        assertEquals(7, info.getInt("version_code"));
        assertEquals("com.android.game", info.getString("package_name"));
        assertEquals("u9", info.getString("udid"));
    }

    @Test
    public void interstitialShowsCachedAdOrLoadsFirst() {
        assertTrue(sdk.isInterstitialAdReady());
        sdk.showInterstitialAd(callback);
        idle();
        assertFalse(sdk.isInterstitialAdReady());
        sdk.showInterstitialAd(callback);
        idle();
        assertEquals(List.of("show", "close reward_interstitial true", "show", "close reward_interstitial true"), events);
    }

    @Test
    public void failedInterstitialLoadReachesTheCallback() {
        Double ecpm = JHADSdk.ECPM.remove("reward_interstitial");
        try {
            JHADSdk.CACHE.clear();
            sdk.showInterstitialAd(callback);
            idle();
            assertEquals(List.of("failed 2001"), events);
        } finally {
            JHADSdk.ECPM.put("reward_interstitial", ecpm);
        }
    }

    @Test
    public void rewardVideoShowsBestSlotThenLoadsWhenNoneCached() {
        assertEquals("reward_video", GameSDK.checkBestLocationCode(game, "reward_rewardvideo1"));
        for (int i = 0; i < 4; i++) {
            sdk.showVideoAd(callback);
            idle();
        }
        assertEquals(List.of("show", "close reward_video true", "show", "close reward_rewardvideo1 true",
                "show", "close reward_rewardvideo2 true", "show", "close reward_rewardvideo1 true"), events);
        assertEquals("", GameSDK.checkBestLocationCode(game, "other"));
    }

    @Test
    public void inviteQrImageIsBuiltSavedAndReused() throws Exception {
        List<QREvent> received = new ArrayList<>();
        Disposable d = RxBus.getInstance().toObservable(QREvent.class).subscribe(received::add);
        sdk.updateUserId("u42");
        sdk.generateQRCode(true);
        assertTrue(await(() -> !JHMMKVUtils.getKVString("QR_FILE_NAME", "").isEmpty(), 10000));
        String file = JHMMKVUtils.getKVString("QR_FILE_NAME", "");
        assertTrue(JHMMKVUtils.getKVString("QR_CODE_URL", "").endsWith("/img/qr.png?u=u42"));
        assertFalse(JHMMKVUtils.getKVString("QR_INVITE_CODE", "").isEmpty());
        assertEquals(300, sdk.getQrCodeBitmap().getWidth() / (int) game.getResources().getDisplayMetrics().density);
        assertTrue(await(() -> received.size() == 1, 2000));
        sdk.generateQRCode(true);
        assertTrue(await(() -> received.size() == 2, 5000));
        assertEquals(file, JHMMKVUtils.getKVString("QR_FILE_NAME", ""));
        d.dispose();
    }

    @Test
    public void destroyStopsPendingQrSnapshot() throws Exception {
        sdk.generateQRCode(false);
        assertTrue(await(() -> !JHMMKVUtils.getKVString("QR_INVITE_CODE", "").isEmpty(), 5000));
        Thread.sleep(300); // the background task posts MSG_GEN_CODE just after storing the code
        idle();
        sdk.destoryGameSDK();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(300);
        assertEquals("", JHMMKVUtils.getKVString("QR_FILE_NAME", ""));
    }

    @Test
    public void serverActionsToastStoreAndShowQuickDialog() {
        assertFalse(sdk.handleBaseResponse("{\"ret_code\":0,\"ret_action\":\"toast\",\"msg_desc\":\"你好\",\"has_max\":1,\"open_toast\":1}"));
        idle();
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        assertEquals(1, JHMMKVUtils.getKVInteger("OPEN_TOAST", 0));
        assertEquals(JHCommonUtils.getToday(), JHMMKVUtils.getKVString("HAS_MAX_DAY", ""));
        sdk.handleBaseResponse("{\"ret_code\":0,\"ret_action\":\"toast\"}");
        idle();
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
        sdk.handleBaseResponse("{\"ret_code\":0,\"ret_action\":\"quick\",\"ret_cpi\":\"CPI7\",\"msg_desc\":\"<b>请更新</b>\"}");
        idle();
        ClipboardManager cm = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CPI7", cm.getPrimaryClip().getItemAt(0).getText().toString());
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_protect_content);
        assertEquals("请更新", text.getText().toString());
        sdk.handleBaseResponse("{\"ret_code\":0,\"ret_action\":\"restart\",\"msg_desc\":\"请重启\"}");
        idle();
        text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_protect_content);
        assertEquals("请重启", text.getText().toString());
    }

    @Test
    public void securityChecksEndInReportWithStoredTokens() throws Exception {
        sdk.setClientIp("127.0.0.1");
        int before = HostApp.server.safReports.size();
        assertTrue(sdk.handleBaseResponse("{\"ret_code\":1,\"safs\":[3,1],\"safs_data\":\"sd9\"}"));
        assertTrue(await(() -> HostApp.server.safReports.size() > before, 10000));
        JSONObject report = new JSONObject(HostApp.server.safReports.get(before));
        assertEquals("sd9", report.getString("safs_data"));
        assertFalse(report.getString("aliDeviceToken").isEmpty());
        assertFalse(report.getString("anskyDeviceid").isEmpty());
        assertEquals("", JHMMKVUtils.getKVString("ANSKY_DEVICEID", "?"));
    }

    @Test
    public void safsListsSelectTheirChecks() throws Exception {
        sdk.setClientIp("127.0.0.1");
        String[][] cases = {{"[]", ""}, {"[1]", "A"}, {"[2,2]", "V"}, {"[3,1]", "AN"}, {"[2,3,1]", "AVN"}, {"[1,2,3,1]", ""}};
        for (String[] c : cases) {
            for (String key : new String[] {"ALI_DEVICE_TOKEN", "VOLC_BD_DID", "ANSKY_DEVICEID", "SAFS_DATA"}) JHMMKVUtils.setKVValue(key, "");
            assertTrue(sdk.handleBaseResponse("{\"ret_code\":2,\"safs\":" + c[0] + ",\"safs_data\":\"d\"}"));
            await(() -> false, 500);
            assertEquals(c[0], c[1].contains("A"), !JHMMKVUtils.getKVString("ALI_DEVICE_TOKEN", "").isEmpty());
            assertEquals(c[0], c[1].contains("V"), !JHMMKVUtils.getKVString("VOLC_BD_DID", "").isEmpty());
            assertEquals(c[0], c[1].contains("N"), !JHMMKVUtils.getKVString("ANSKY_DEVICEID", "").isEmpty());
            assertEquals(c[0], c[0].equals("[]") ? "" : "d", JHMMKVUtils.getKVString("SAFS_DATA", ""));
        }
    }

    @Test
    public void rewardRequestEndsInJsCallbackOrFailureToast() throws Exception {
        XzAdCallbackModel model = new XzAdCallbackModel();
        model.setAdPosId("pos1");
        model.setmEcpm(12.5);
        int before = Cocos2dxJavascriptJavaBridge.SCRIPTS.size();
        sdk.requestAnswerProfit("pass1", "req1", "task", "k1", model);
        assertTrue(await(() -> Cocos2dxJavascriptJavaBridge.SCRIPTS.size() > before, 10000));
        String script = Cocos2dxJavascriptJavaBridge.SCRIPTS.get(before);
        assertTrue(script, script.startsWith("cc.Global.BridgeCallBack.onPassSucess('{"));
        assertTrue(script, script.contains("\"data\":\"pass1,pos1,12.5\"") && script.endsWith(" , 'k1')"));
        String gateway = System.getProperty("mpaas.gateway");
        System.setProperty("mpaas.gateway", gateway + "/missing");
        try {
            sdk.requestAnswerProfit("pass2", "req2", "result", "k2", null);
            assertTrue(await(() -> "奖励请求失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        } finally {
            System.setProperty("mpaas.gateway", gateway);
        }
    }
}
