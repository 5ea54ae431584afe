package com.android.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.multidex.MultiDex;

import cn.shuzilm.core.Main;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.android.game.ansky.AnSkyParams;
import com.android.game.entity.DialogEntity;
import com.android.game.entity.QRCodeEntity;
import com.android.game.entity.QREvent;
import com.android.game.entity.XzAdCallbackModel;
import com.android.game.executor.ActionMessage;
import com.android.game.executor.IActionCallback;
import com.android.game.executor.MainMessageHandler;
import com.android.game.listener.JKVideoAdCallback;
import com.android.game.net.AppURL;
import com.android.game.net.request.AnswerProfitRequest;
import com.android.game.net.request.DataRequest;
import com.android.game.net.request.MPassProfitRequest;
import com.android.game.net.request.SecurityRequest;
import com.android.game.net.request.ShareInfoRequest;
import com.android.game.net.response.BaseResponse;
import com.android.game.net.response.ProfitResponse;
import com.android.game.net.response.RiskResponse;
import com.android.game.net.response.ShareInfoResponse;
import com.android.game.toast.ToastUtils;
import com.android.game.ui.dialog.QuickDialog;
import com.android.game.utils.ActivityUtil;
import com.android.game.utils.CrashReporter;
import com.android.game.utils.DeviceManager;
import com.android.game.utils.JKAppUtils;
import com.android.game.utils.JKUtils;
import com.android.game.utils.JkImageUtils;
import com.android.game.utils.JkLogger;
import com.android.game.utils.MD5Utils;
import com.android.game.utils.NotifiUtil;
import com.android.game.utils.RxBus;
import com.android.game.utils.SppidUtils;
import com.android.game.utils.Util;
import com.android.game.wechat.WeChatHandler;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.box.juhe.api.JuheApiClient;
import com.box.juhe.api.request.AnswerMpaasProfitPostReq;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.mobsec.metasec.ml.MSConfig;
import com.bytedance.mobsec.metasec.ml.MSManager;
import com.bytedance.mobsec.metasec.ml.MSManagerUtils;
import com.jukan.jhadsdk.acs.JHACSLogsManager;
import com.jukan.jhadsdk.common.net.JHNetUtils;
import com.jukan.jhadsdk.common.net.callback.IJkHttpCallback;
import com.jukan.jhadsdk.common.utils.DefaultExecutorSupplier;
import com.jukan.jhadsdk.common.utils.GsonUtils;
import com.jukan.jhadsdk.common.utils.JHAppUtils;
import com.jukan.jhadsdk.common.utils.JHCommonUtils;
import com.jukan.jhadsdk.common.utils.JHLogUtils;
import com.jukan.jhadsdk.common.utils.JHMMKVUtils;
import com.jukan.jhadsdk.core.JHADSdk;
import com.jukan.jhadsdk.core.api.JHPreloadListener;
import com.jukan.jhadsdk.core.interstitial.api.JHInterstitialListener;
import com.jukan.jhadsdk.core.rewardvideo.api.JHRewardVideoListener;
import com.jukan.jhadsdk.temp_logs.JHMessageLogReportUtils;
import com.jukan.jhadsdk.topon.interstitial.TopOnATInterstitial;
import com.jukan.jhadsdk.topon.rewardvideo.TopOnATRewardVideoAd;
import com.mpaas.mgs.adapter.api.MPRpc;
import com.sdk.engine.AIDParams;
import com.sdk.engine.RiskCallBack;
import com.sdk.engine.RiskControlEngine;
import com.sdk.engine.RiskInfo;
import com.sdk.engine.RiskRequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecuritySession;
import net.security.device.api.SecurityToken;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Process-wide entry point for SDK setup, ads, the invite QR code, profit requests and
 * risk-control reporting. Most state is kept in MMKV, so values written here outlive the process.
 */
public class GameSDK {
    public static final int MSG_QR_CODE = 0x1001;
    public static final int MSG_GEN_CODE = 0x1002;
    public static final int MSG_GEN_PIC = 0x1003;
    public static final int MSG_SECURITY = 0x1004;
    public final static int MSG_ERROR_CODE = 0x1005;
    private static volatile GameSDK gameSDK;
    private static Activity activity;
    private static Bitmap qrCodeBitmap;

    private String appCode;
    private String wxCode;
    private TopOnATInterstitial preloadTopOnATInterstitial;
    private TopOnATInterstitial topOnATInterstitial;
    private TopOnATRewardVideoAd topOnATRewardVideoAd;
    private boolean intentToFriend = false;
    private QuickDialog quickDialog;
    private Map<String, Integer> weightMap = new HashMap<>();
    private static ConcurrentHashMap<String,ProfitResponse> profitMap = new ConcurrentHashMap<>();
    public static final String ALIYUN_APPKEY = "YOUR_ALIYUN_APPKEY";
    public static final String VOL_ID = "YOUR_VOL_ID";
    public static final String VOL_KEY = "YOUR_VOL_KEY";
    public static final String SHUZI_SHUMENG_APPID = "YOUR_SHUMENG_APPID";

    /**
     * Double-checked locking; the volatile field keeps a second thread from seeing a half-built
     * instance.
     */
    public static GameSDK INSTANCE() {
        if (gameSDK == null) {
            synchronized (GameSDK.class) {
                if (gameSDK == null) {
                    gameSDK = new GameSDK();
                }
            }
        }
        return gameSDK;
    }

    public String getSMID() {
        return JHMMKVUtils.getKVString("SMID", "");
    }

    public void setClientIp(String ip){
        JHMMKVUtils.setKVValue("CLIENT_IP",ip);
    }

    public String getClientIp(){
        return JHMMKVUtils.getKVString("CLIENT_IP","");
    }

    /**
     * Empty ids are ignored, so a known OAID is never cleared.
     */
    public void updateOAID(String id) {
        if (!JKUtils.isEmpty(id)) {
            JHMMKVUtils.setKVValue("OAID", id);
        }
    }

    public void updateUserId(String userId) {
        if (!JKUtils.isEmpty(userId)) {
            JHMMKVUtils.setKVValue("USER_ID", userId);
        }
    }

    /**
     * Zero is treated as "unknown" and leaves the stored time and date untouched.
     */
    public void updateRegisterTime(long time) {
        if (time != 0) {
            JHMMKVUtils.setKVValue("REG_TIME", time);
            JHMMKVUtils.setKVValue("REG_DATE", JKUtils.convertTimestampToDate(time));
        }
    }

    public long getRegisterDate() {
        return JHMMKVUtils.getKVLong("REG_DATE", 0L);
    }

    public long getRegisterTime() {
        return JHMMKVUtils.getKVLong("REG_TIME", 0L);
    }

    public String getUserId() {
        return JHMMKVUtils.getKVString("USER_ID", "");
    }

    public String getOAID() {
        return JHMMKVUtils.getKVString("OAID", "");
    }

    public String getAppCode() {
        return JHMMKVUtils.getKVString("APPCODE", "");
    }

    public String getChannel() {
        return JHMMKVUtils.getKVString("CHANNEL", "");
    }

    /**
     * Each call counts as one open and writes the new total, for example 0 stored gives 1. Call it
     * once per launch.
     */
    public int getOpenTimes() {
        int openTimes = JHMMKVUtils.getKVInteger("OPEN_TIMES", 0) + 1;
        JHMMKVUtils.setKVValue("OPEN_TIMES", openTimes);
        return openTimes;
    }

    /**
     * If no code is set in memory or in MMKV, the built-in default value is used.
     */
    public String getWxCode() {
        if (JKUtils.isEmpty(wxCode)) {
            wxCode = JHMMKVUtils.getKVString("WX_CODE", "YOUR_WX_APP_ID");
        }
        return wxCode;
    }

    public boolean isIDCardPassed() {
        return JHMMKVUtils.getKVBoolean("IS_IDCARD_PASSED", false);
    }

    public String getWXHead() {
        return JHMMKVUtils.getKVString("WX_HEAD", "");
    }

    public String getWXName() {
        return JHMMKVUtils.getKVString("WX_NAME", "");
    }

    public void setWXHead(String name, String head) {
        JHMMKVUtils.setKVValue("WX_HEAD", head);
        JHMMKVUtils.setKVValue("WX_NAME", name);
    }

    public boolean isWXBind() {
        return JHMMKVUtils.getKVBoolean("wxbind", false);
    }

    public void wxBind() {
        JHMMKVUtils.setKVValue("wxbind", true);
    }

    public void unBindWX() {
        JHMMKVUtils.setKVValue("wxbind", false);
    }

    public void setIDCardPassed() {
        JHMMKVUtils.setKVValue("IS_IDCARD_PASSED", true);
    }

    public boolean isAgreePrivacy() {
        return JHMMKVUtils.getKVBoolean("IS_AGREE_PRIVACY", false);
    }

    public int getAppVC() {
        return JHMMKVUtils.getKVInteger("APP_VERSION_CODE", 105);
    }

    public String getAppVN() {
        return JHMMKVUtils.getKVString("APP_VERSION_NAME", "1.0.4");
    }

    /**
     * Returns 1 only on the first call ever; each call then stores 0.
     */
    public int getInitFlag() {
        int initFlag = JHMMKVUtils.getKVInteger("INIT_FLAG", 1);
        JHMMKVUtils.setKVValue("INIT_FLAG", 0);
        return initFlag;
    }

    public void setInitFlag() {
        JHMMKVUtils.setKVValue("INIT_FLAG", 0);
    }

    public void agreePrivacy() {
        JHMMKVUtils.setKVValue("IS_AGREE_PRIVACY", true);
    }

    /**
     * Stores the GameConfig values in MMKV so the getters work before init runs. MMKV must be
     * initialised first, because everything after it reads or writes MMKV.
     */
    public void preInit(Application context, GameConfig config) {
        //初始化异步MMKV
        JHADSdk.initMMKV(context);
        JKAppUtils.init(context);
        //日志
        JHMessageLogReportUtils.getInstance(context);
        try {
            // The mPaaS framework starts here only after the user has agreed to the privacy terms.
            if (isAgreePrivacy()) {
                QuinoxlessFramework.init();
            }
        } catch (Throwable e) {

        }

        appCode = config.getAppCode();
        wxCode = config.getWxCode();
        JHMMKVUtils.setKVValue("WX_CODE", config.getWxCode());
        JHMMKVUtils.setKVValue("APPCODE", config.getAppCode());
        JHMMKVUtils.setKVValue("CHANNEL", config.getChannel());
        JHMMKVUtils.setKVValue("APP_NAME", config.getAppName());
        JHMMKVUtils.setKVValue("APP_VERSION_CODE", config.getAppVersionCode());
        JHMMKVUtils.setKVValue("APP_VERSION_NAME", config.getAppVersionName());
        JHMMKVUtils.setKVValue("DEBUG_MODE", config.isDebug());
        JkLogger.init(config.isDebug());

        //微信注册
        WeChatHandler.INSTANCE().registerWx(context);
        //初始化ToastUtils
        ToastUtils.init(context);

        //初始化通知栏
        updateNotify();
    }

    public void updateNotify() {
        String amount = JHMMKVUtils.getKVString("AMOUNT", "");
        NotifiUtil.getInstance().updataNotifi(amount + "元", "");
    }

    /**
     * Must run from Application.attachBaseContext, before any class from a secondary dex is
     * loaded.
     */
    public void attachBaseContext(Application context) {
        //用于Android 5.0以下方案的初始化
        MultiDex.install(context);
        //初始化精简版启动框架
        QuinoxlessFramework.setup(context, new IInitCallback() {
            @Override
            public void onPostInit() {
            }
        });
    }


    /**
     * The response is handed to the main handler, which starts saveQRImage. A failed request is
     * dropped silently.
     */
    public void generateQRCode(boolean toWX){
        intentToFriend = toWX;
        ShareInfoRequest request = new ShareInfoRequest();
        String jsonBody = GsonUtils.get().toJson(request);
        String postUrl = AppURL.getHOST() + AppURL.SHARE_INFO;
        String sppidHead = SppidUtils.getHeaderSppid(request, null);
        WeakHashMap<String, String> headers = new WeakHashMap<>();
        headers.put("sppid", sppidHead);
        JHNetUtils.getInstance().post(postUrl, headers, jsonBody, new IJkHttpCallback() {
            @Override
            public void onReqSuccess(String result) {
                JkLogger.e(result);
                ShareInfoResponse response = GsonUtils.get().fromJson(result, ShareInfoResponse.class);
                mainHandler.sendMessage(ActionMessage.obtainMessage(MSG_QR_CODE, response));
            }

            @Override
            public void onReqFailed(String errorMsg) {

            }
        });
    }

    /**
     * Each third-party setup is wrapped so that one failing library does not stop the others.
     */
    public void init(Context context) {
        try {
            //初始化设备指纹
            Main.init(context, SHUZI_SHUMENG_APPID);
            try {
                QuinoxlessFramework.init();
            } catch (Throwable e) {

            }
            //当前没有用户授权时发送隐私授权广播
            if (!QuinoxlessPrivacyUtil.isUserAgreed(context)) {
                QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(context);
            }
            //初始化阿里云风控
            SecurityDevice.getInstance().init(context, ALIYUN_APPKEY, null);
            //初始化巨量引擎
            initAppLog(context);
            // 初始化字节安全sdk风控
            initMetaSec(context);
            //初始化崩溃上报
            CrashReporter.init(context);

            // From Android P on, WebView needs its own data directory suffix in every process
            // other than the main one; otherwise it fails when used from a second process.
            try {
                String processAppName = JKAppUtils.getProcessName(android.os.Process.myPid());
                if (processAppName != null && !processAppName.equals(context.getPackageName())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WebView.setDataDirectorySuffix(JKAppUtils.getProcessName(android.os.Process.myPid()));
                    }
                }
            } catch (Throwable e) {

            }

            // Device setup runs only while no user id is stored.
            if (JKUtils.isEmpty(getUserId())) {
                DeviceManager.INSTANCE().init(context);
            }
        } catch (Throwable e) {

        }
        //初始化安天
        RiskControlEngine.setLogEnable(false); // 日志打印开关

        AIDParams params = new AIDParams();

        //设置根据SDK中的AnSkyParams类来构造的参数
        AnSkyParams anSkyParams = new AnSkyParams();

        params.setIDParams(anSkyParams);
        // 初始化组件
        int code = RiskControlEngine.init(context, params);
        JkLogger.v("RiskControlEngine init::" + code);
    }

    /**
     * Builds a throwaway instance only to query the cache for reward_interstitial.
     */
    public boolean isInterstitialAdReady() {
        TopOnATInterstitial interstitial = new TopOnATInterstitial(JHAppUtils.getApplication(), "reward_interstitial");
        return interstitial.checkAdCaches();
    }

    public void preloadInterstitialAd(JHPreloadListener callback) {
        // Falls back to the current foreground activity when no owner activity has been set.
        if (activity == null) {
            activity = ActivityUtil.currentActivity();
        }
        preloadTopOnATInterstitial = new TopOnATInterstitial(activity, "reward_interstitial");
        preloadTopOnATInterstitial.load(callback);
    }

    /**
     * Uses the cached interstitial when there is one; otherwise loads first and shows on success.
     * Either way exactly one failure or show/close path reaches the callback.
     */
    public void showInterstitialAd(JKVideoAdCallback jkVideoAdCallback) {
        if (activity == null) {
            activity = ActivityUtil.currentActivity();
        }

        JHACSLogsManager.getInstance().reportUserShow("reward_interstitial");
        preloadTopOnATInterstitial = new TopOnATInterstitial(activity, "reward_interstitial");
        if (preloadTopOnATInterstitial.checkAdCaches()) {
            showAdAndCallback(preloadTopOnATInterstitial, activity, jkVideoAdCallback);
        } else {
            preloadTopOnATInterstitial.load(new JHPreloadListener() {
                @Override
                public void onLoadNoAd() {
                    if (jkVideoAdCallback != null) {
                        jkVideoAdCallback.onVideoAdFailed("1000", "onLoadNoAd");
                    }
                }

                @Override
                public void onPreloadSuccess(ATAdInfo entity) {
                    showAdAndCallback(preloadTopOnATInterstitial, activity, jkVideoAdCallback);
                }

                @Override
                public void onPreloadFail(AdError error) {
                    if (jkVideoAdCallback != null) {
                        jkVideoAdCallback.onVideoAdFailed(error.getCode(), error.getDesc());
                    }
                }
            });
        }
    }

    private void showAdAndCallback(TopOnATInterstitial interstitial, Activity activity, JKVideoAdCallback jkInterstitialAdCallback) {
        interstitial.show(activity, new JHInterstitialListener() {
            @Override
            public void onLoadNoAd() {
                if (jkInterstitialAdCallback != null) {
                    jkInterstitialAdCallback.onVideoAdFailed("1000", "onLoadNoAd");
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                if (jkInterstitialAdCallback != null) {
                    jkInterstitialAdCallback.onVideoAdFailed(error.getCode(), error.getDesc());
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                if (jkInterstitialAdCallback != null) {
                    jkInterstitialAdCallback.onVideoAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (jkInterstitialAdCallback != null) {
                    jkInterstitialAdCallback.onVideoAdClose(entity, true);
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                if (jkInterstitialAdCallback != null) {
                    jkInterstitialAdCallback.onVideoAdFailed(error.getCode(), error.getDesc());
                }
            }
        });
    }


    /**
     * The three fixed reward slots are always compared. The caller's code is added only when it is
     * non-empty and not already in the list, so no slot is counted twice.
     */
    public static String checkBestLocationCode(Activity context, String locationCode) {
        List<String> supportedCodes = new ArrayList<>();
        supportedCodes.add("reward_rewardvideo1");
        supportedCodes.add("reward_rewardvideo2");
        supportedCodes.add("reward_video");
        if (!TextUtils.isEmpty(locationCode) && !supportedCodes.contains(locationCode)) {
            supportedCodes.add(locationCode);
        }
        return JHADSdk.getMaxECPMVideo(context, supportedCodes, false);
    }

    /**
     * The reward slot with the best cached eCPM is shown right away. If none is cached,
     * reward_rewardvideo1 is loaded and shown once it loads.
     */
    public void showVideoAd(JKVideoAdCallback jkVideoAdCallback) {
        if (activity == null) {
            activity = ActivityUtil.currentActivity();
        }

        //激励视频广告位的配置
        String maxEcpmVideo = checkBestLocationCode(activity, "reward_rewardvideo1");
        JkLogger.e("maxEcpmVideo ---> " + maxEcpmVideo);
        if (JKUtils.isEmpty(maxEcpmVideo)) {
            JHACSLogsManager.getInstance().reportUserShow("reward_rewardvideo1");
            topOnATRewardVideoAd = new TopOnATRewardVideoAd(activity, "reward_rewardvideo1");
            topOnATRewardVideoAd.load(new JHPreloadListener() {
                @Override
                public void onPreloadSuccess(ATAdInfo entity) {
                    showLoadedVideo(topOnATRewardVideoAd, maxEcpmVideo, jkVideoAdCallback);
                }

                @Override
                public void onPreloadFail(AdError error) {
                    if (jkVideoAdCallback != null) {
                        jkVideoAdCallback.onVideoAdFailed(error.getCode(), error.getDesc());
                    }
                }
            });
        } else {
            JHACSLogsManager.getInstance().reportUserShow(maxEcpmVideo);
            // "reward_video" is an interstitial-type slot, so it is shown through
            // TopOnATInterstitial. It always reports rewarded=true on close.
            if (maxEcpmVideo.equals("reward_video")) {
                topOnATInterstitial = new TopOnATInterstitial(activity, maxEcpmVideo);
                topOnATInterstitial.show(activity, new JHInterstitialListener() {
                    @Override
                    public void onLoadNoAd() {
                        if (jkVideoAdCallback != null) {
                            jkVideoAdCallback.onVideoAdFailed("1000", "onLoadNoAd");
                        }
                    }

                    @Override
                    public void onInterstitialAdLoaded() {
                    }

                    @Override
                    public void onInterstitialAdLoadFail(AdError error) {
                        if (jkVideoAdCallback != null) {
                            jkVideoAdCallback.onVideoAdFailed(error.getCode(), error.getDesc());
                        }
                    }

                    @Override
                    public void onInterstitialAdClicked(ATAdInfo entity) {

                    }

                    @Override
                    public void onInterstitialAdShow(ATAdInfo entity) {
                        try {
                            if (jkVideoAdCallback != null) {
                                jkVideoAdCallback.onVideoAdShow();
                            }
                        } catch (Throwable e) {

                        }
                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo entity) {

                    }

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo entity) {

                    }

                    @Override
                    public void onInterstitialAdClose(ATAdInfo entity) {
                        if (jkVideoAdCallback != null) {
                            jkVideoAdCallback.onVideoAdClose(entity, true);
                        }
                    }

                    @Override
                    public void onInterstitialAdVideoError(AdError error) {
                        if (jkVideoAdCallback != null) {
                            jkVideoAdCallback.onVideoAdFailed(error.getCode(), error.getDesc());
                        }
                    }
                });
            } else {
                topOnATRewardVideoAd = new TopOnATRewardVideoAd(activity, maxEcpmVideo);
                showLoadedVideo(topOnATRewardVideoAd, maxEcpmVideo, jkVideoAdCallback);
            }
        }
    }

    boolean isReward = false;

    /**
     * isReward is one field shared by every show. It is reset here and set only when onReward
     * brings a non-null entity, so a close without a reward reports false.
     */
    private void showLoadedVideo(TopOnATRewardVideoAd videoAd, String maxEcpmVideo, JKVideoAdCallback jkVideoAdCallback) {
        isReward = false;
        videoAd.show(activity, new JHRewardVideoListener() {
            @Override
            public void onReward(ATAdInfo entity) {
                if (entity != null) { //是否奖励
                    isReward = true;
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                if (jkVideoAdCallback != null) {
                    jkVideoAdCallback.onVideoAdFailed(error.getCode(), error.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {//播放开始
                try {
                    if (jkVideoAdCallback != null) {
                        jkVideoAdCallback.onVideoAdShow();
                    }
                } catch (Throwable e) {

                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
                if (jkVideoAdCallback != null) {
                    jkVideoAdCallback.onVideoAdFailed(error.getCode(), error.getDesc());
                }
            }

            // The reward flag is read from the outer instance at close time, so a newer show
            // started in between would overwrite it.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) { //播放结束或者关闭播放
                if (jkVideoAdCallback != null) {
                    jkVideoAdCallback.onVideoAdClose(entity, GameSDK.this.isReward);
                }
            }

            @Override
            public void onLoadNoAd() {
                if (jkVideoAdCallback != null) {
                    jkVideoAdCallback.onVideoAdFailed("1000", "onLoadNoAd");
                }
            }
        });
    }

    /**
     * The body is built from whatever the security checks stored in MMKV. A missing session gives
     * code -1 and an empty session string.
     */
    private void sendSecurity() {
        int code = JHMMKVUtils.getKVInteger("ALI_SESSION_CODE", -1);
        String session = JHMMKVUtils.getKVString("ALI_SESSION_SESSION", "");

        SecurityRequest request = new SecurityRequest();
        request.setSafs_data(JHMMKVUtils.getKVString("SAFS_DATA", ""));
        request.setScene_code("register");
        request.setAliCode(code);
        request.setAliSession(session);
        // aliSign is the MD5 of the request's equipment id followed by the session string, with
        // nothing between them.
        request.setAliSign(MD5Utils.encode(request.getEquipmentid() + session));
        String jsonBody = JSON.toJSONString(request);
        JkLogger.e(jsonBody);
        String postUrl = AppURL.getHOST() + "/userinfo/safV1";
        String sppidHead = SppidUtils.getHeaderSppid(request, null);
        WeakHashMap<String, String> headers = new WeakHashMap<>();
        headers.put("sppid", sppidHead);
        JHNetUtils.getInstance().post(postUrl, headers, jsonBody, null);


        // The AnSky id is cleared after sending, so the next report needs a fresh lookup.
        JHMMKVUtils.setKVValue("ANSKY_DEVICEID", "");
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_QR_CODE:
                    ShareInfoResponse response = (ShareInfoResponse) msg.obj;
                    if (response != null) {
                        //下载二维码
                        saveQRImage(response);
                    }
                    break;
                case MSG_SECURITY:
                    sendSecurity();
                    break;
                case MSG_GEN_CODE:
                    QRCodeEntity qrCodeEntity = (QRCodeEntity) msg.obj;
                    genQRCode(qrCodeEntity);
                    break;
                case MSG_GEN_PIC:
                    View layoutView = (View) msg.obj;
                    saveQRView(layoutView);
                    break;
                case MSG_ERROR_CODE:
                    try {
                        DialogEntity dialogEntity = (DialogEntity) msg.obj;
                        showQuickDialog(dialogEntity.getActivity(), dialogEntity.getMsgDesc(),dialogEntity.isFenghao()).show();
                    } catch (Throwable e) {

                    }
                    break;
            }
        }
    };

    public boolean handleBaseResponse(String result) {
        RiskResponse response = GsonUtils.get().fromJson(result, RiskResponse.class);
        Activity context = ActivityUtil.currentActivity();
        return handleBaseResponse(context, response);
    }

    /**
     * The return value means "the server asked for a security check", not "the call succeeded". A
     * null response or ret_code 0 returns false, and any other ret_code returns true. reportAdShow
     * stores the profit response only when this returns true.
     */
    public boolean handleBaseResponse(Activity context, BaseResponse response) {
        if (response == null) return false;
        // ret_code 0 is the path for server actions: it may record the has_max state and then show
        // a dialog or toast, depending on ret_action.
        if (response.getRet_code() == 0) {
            //风控
            if (response.getHas_max() == 1) {
                JHMMKVUtils.setKVValue("OPEN_TOAST", response.getOpen_toast());
                JHMMKVUtils.setKVValue("HAS_MAX_DAY", JHCommonUtils.getToday());
            }
            String action = response.getRet_action();
            String msgDesc = response.getMsg_desc();

            DialogEntity dialogEntity = new DialogEntity();
            dialogEntity.setActivity(context);
            // ret_action must not be null here, because equals is called on it directly.
            if (action.equals("login") || action.equals("restart")) {
                dialogEntity.setMsgDesc(msgDesc);
                dialogEntity.setFenghao(false);
                mainHandler.sendMessage(ActionMessage.obtainMessage(GameSDK.MSG_ERROR_CODE, dialogEntity));
            } else if (action.equals("fenghao")) {
                dialogEntity.setMsgDesc(msgDesc);
                dialogEntity.setFenghao(true);
                mainHandler.sendMessage(ActionMessage.obtainMessage(GameSDK.MSG_ERROR_CODE, dialogEntity));
            } else if (action.equals("quick")) {
                String cpi = response.getRet_cpi();
                if (!JKUtils.isEmpty(cpi)) {
                    JKUtils.copyContentToClipboard(context, cpi);
                }
                msgDesc = JKUtils.isEmpty(msgDesc) ? "服务器异常" : msgDesc;
                msgDesc = Html.fromHtml(msgDesc).toString();
                dialogEntity.setMsgDesc(msgDesc);
                dialogEntity.setFenghao(false);
                mainHandler.sendMessage(ActionMessage.obtainMessage(GameSDK.MSG_ERROR_CODE, dialogEntity));
            } else if (action.equals("toast")) {
                if (!JKUtils.isEmpty(msgDesc)) {
                    ToastUtils.showLong(msgDesc);
                } else {
                    ToastUtils.showLong("服务器异常");
                }
            }
            return false;
        } else {

            // Each safs entry selects one check: 1 = Aliyun device, 2 = Volcano AppLog/MetaSec, 3
            // = AnSky. Order does not matter and duplicates are harmless. For example, [3, 1] runs
            // Aliyun and AnSky, and [2, 2] runs only Volcano.
            List<Integer> safs = response.getSafs();
            // A null or empty list starts no check at all. A list longer than three falls to the
            // last branch, which still schedules the delayed report, just without any of the three
            // checks.
            if (safs == null || safs.size() == 0) {

            } else if (safs.size() == 1) {
                int value1 = safs.get(0);
                boolean ali = value1 == 1;
                boolean vol = value1 == 2;
                boolean ansky = value1 == 3;
                security(ali, vol, ansky);
            } else if (safs.size() == 2) {
                int value1 = safs.get(0);
                int value2 = safs.get(1);
                boolean ali = value1 == 1;
                boolean vol = value1 == 2;
                boolean ansky = value1 == 3;
                if (!ali) {
                    ali = value2 == 1;
                }
                if (!vol) {
                    vol = value2 == 2;
                }
                if (!ansky) {
                    ansky = value2 == 3;
                }
                security(ali, vol, ansky);
            } else if (safs.size() == 3) {
                int value1 = safs.get(0);
                int value2 = safs.get(1);
                int value3 = safs.get(2);
                boolean ali = value1 == 1;
                boolean vol = value1 == 2;
                boolean ansky = value1 == 3;
                if (!ali) {
                    ali = value2 == 1;
                }

                if (!ali) {
                    ali = value3 == 1;
                }

                if (!vol) {
                    vol = value2 == 2;
                }

                if (!vol) {
                    vol = value3 == 2;
                }

                if (!ansky) {
                    ansky = value2 == 3;
                }

                if (!ansky) {
                    ansky = value3 == 3;
                }

                security(ali, vol, ansky);
            } else {
                security(false, false, false);
            }
            // The server's safs_data is kept only when at least one check was requested.
            // sendSecurity later sends it back as-is.
            if (safs != null && safs.size() != 0 && !JKUtils.isEmpty(response.getSafs_data())) {
                JHMMKVUtils.setKVValue("SAFS_DATA", response.getSafs_data());
            }
        }
        return true;
    }


    /**
     * Each call builds the dialog for its own answer: its activity, text and fenghao flag.
     */
    private QuickDialog showQuickDialog(Activity context, String msgDesc, boolean isFenghao) {
        quickDialog = new QuickDialog(context, msgDesc);
        quickDialog.setOnListener(new QuickDialog.OnListener() {
            @Override
            public void OnSuccess() {
                if(isFenghao){
                    context.finish();
                    System.exit(0);
                }else{
                    context.finish();
                }
            }
        });
        return quickDialog;
    }

    /**
     * Drawing and writing the file happen off the main thread. QREvent is posted only when the
     * request asked to share to a friend.
     */
    private void saveQRView(final View layoutView) {
        DefaultExecutorSupplier.getInstance().forBackgroundTasks().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap qrCode = JkImageUtils.getViewLayoutBitmap(layoutView);
                if (qrCode != null) {
                    qrCodeBitmap = qrCode;
                    if (intentToFriend) {
                        QREvent event = new QREvent();
                        RxBus.getInstance().post(event);
                    }

                    // The name comes from the hash of the current millisecond timestamp string,
                    // for example "JK_-1234567_QR.png". QR_FILE_NAME records which file is
                    // current.
                    String fileName = "JK_" + String.valueOf(System.currentTimeMillis()).hashCode() + "_QR.png";
                    File file = new File(JKUtils.getQRCodePath(JKAppUtils.getApplication(), fileName));
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        qrCode.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                        JkLogger.e("保存文件成功 " + file.getPath());
                        JHMMKVUtils.setKVValue("QR_FILE_NAME", fileName);
                    } catch (Throwable e) {
                        JHMMKVUtils.setKVValue("QR_FILE_NAME", "");
                        JkLogger.e("保存文件失败 " + e.getLocalizedMessage());
                    }
                }
            }
        });
    }

    public Bitmap getQrCodeBitmap() {
        return qrCodeBitmap;
    }


    /**
     * The layout is inflated but never attached to a window. It is only used to render the share
     * image.
     */
    private void genQRCode(QRCodeEntity bean) {
        Activity context = activity;
        if (context == null) {
            context = ActivityUtil.currentActivity();
        }
        if (context == null) return;

        View layoutView = context.getLayoutInflater().inflate(R.layout.layout_qrcode, null);
        RelativeLayout screenFriend = layoutView.findViewById(R.id.screen_friend);
        TextView textCode = layoutView.findViewById(R.id.text_code);
        ImageView imageHead = layoutView.findViewById(R.id.image_head);
        TextView textDesc = layoutView.findViewById(R.id.text_desc);
        ImageView imageQRCode = layoutView.findViewById(R.id.image_qrcode);
        Glide.with(context)
                .load(bean.getUserimage())
                .apply(new RequestOptions().transform(new CircleCrop()))
                .into(imageHead);
        textCode.setText("我的邀请码：" + bean.getUsercode());
        textDesc.setText("我是" + bean.getUsername() + "\n" + bean.getWelcome());
        //生成二维码
        Glide.with(context)
                .load(bean.getQrcode())
                .into(imageQRCode);
        // The snapshot is taken 1500 ms later on the main thread, giving the avatar and QR image
        // loads time to fill the views before the layout is drawn to a bitmap.
        mainHandler.sendMessageDelayed(ActionMessage.obtainMessage(MSG_GEN_PIC, screenFriend), 1500);
    }

    /**
     * If the QR URL is unchanged and a saved file decodes to a non-zero width, that file is
     * reused. Otherwise the old file is deleted and the image is rebuilt through MSG_GEN_CODE.
     */
    private void saveQRImage(final ShareInfoResponse response) {
        DefaultExecutorSupplier.getInstance().forLightWeightBackgroundTasks().execute(new Runnable() {
            @Override
            public void run() {
                // A response without a user image is dropped, and nothing is cached or rebuilt.
                if (JKUtils.isEmpty(response.getUserimage())) return;
                String qrCodeUrl = JHMMKVUtils.getKVString("QR_CODE_URL", "");
                if (qrCodeUrl.equals(response.getQrcode())) {
                    try {
                        String fileName = JHMMKVUtils.getKVString("QR_FILE_NAME", "");
                        if (!JKUtils.isEmpty(fileName)) {
                            File file = new File(JKUtils.getQRCodePath(JKAppUtils.getApplication(), fileName));
                            FileInputStream iStream = new FileInputStream(file);
                            qrCodeBitmap = Util.bytes2Bitmap(Util.inputStreamToByte(iStream), null);
                            JkLogger.e(qrCodeBitmap.getWidth() + " ---> " + qrCodeBitmap.getHeight());
                            if (intentToFriend) {
                                QREvent event = new QREvent();
                                RxBus.getInstance().post(event);
                            }
                            if (qrCodeBitmap.getWidth() != 0) return;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    String fileName = JHMMKVUtils.getKVString("QR_FILE_NAME", "");
                    File file = new File(JKUtils.getQRCodePath(JKAppUtils.getApplication(), fileName));
                    if (file.exists()) {
                        file.delete();
                    }
                    JHMMKVUtils.setKVValue("QR_FILE_NAME", "");
                }
                // The URL and invite code are saved before the image exists. A rebuild that later
                // fails still leaves QR_FILE_NAME empty, so the next call rebuilds again.
                JHMMKVUtils.setKVValue("QR_CODE_URL", response.getQrcode());
                JHMMKVUtils.setKVValue("QR_INVITE_CODE", response.getUsercode());

                QRCodeEntity entity = new QRCodeEntity();
                entity.setQrcode(response.getQrcode());
                entity.setUsercode(response.getUsercode());
                entity.setUserimage(response.getUserimage());
                entity.setWelcome(response.getWelcome());
                entity.setUsername(response.getUsername());
                mainHandler.sendMessage(ActionMessage.obtainMessage(MSG_GEN_CODE, entity));
            }
        });
    }

    /**
     * The RPC runs on a background thread, and both callbacks are posted to the main thread.
     * handleBaseResponse runs on the background thread before onSuccess.
     */
    public void mPassProfitRequest(MPassProfitRequest request,MPassProfitRequestCallback mPassProfitRequestCallback) {
        try {
            String jsonBody = GsonUtils.get().toJson(request);
            AnswerMpaasProfitPostReq req = new AnswerMpaasProfitPostReq();
            req._requestBody = JSONObject.parseObject(jsonBody);
            DefaultExecutorSupplier.getInstance().forBackgroundTasks().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String res = MPRpc.getRpcProxy(JuheApiClient.class).answerMpaasProfitPost(req);
                        JHLogUtils.e("mPassProfitRequest res="+res);
                        handleBaseResponse(res);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(mPassProfitRequestCallback != null){
                                    mPassProfitRequestCallback.onSuccess(res);
                                }
                            }
                        });
                    } catch (Throwable e) {
                        e.printStackTrace();
                        JHLogUtils.e("mPassProfitRequest Throwable="+e.getMessage());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(mPassProfitRequestCallback != null){
                                    mPassProfitRequestCallback.onFailed(e);
                                }
                            }
                        });
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            JHLogUtils.e("mPassProfitRequest="+e.getMessage());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(mPassProfitRequestCallback != null){
                        mPassProfitRequestCallback.onFailed(e);
                    }
                }
            });
        }
    }


    public interface MPassProfitRequestCallback{
        default void onSuccess(final String res){

        }
        default void onFailed(final Throwable e){

        }
    }

    // 转义后放入 JS 单引号字符串
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * For type "task" the pass string is sent as task data; any other type sends it as a result
     * id.
     */
    public void requestAnswerProfit(String passString, String advrequestId, String type, final String key, XzAdCallbackModel xzAdCallbackModel) {
        AnswerProfitRequest answerProfitRequest = new AnswerProfitRequest();

        if ("task".equals(type)) {
            answerProfitRequest.setTaskdata(passString);
        } else {
            answerProfitRequest.setResultid(passString);
        }
        // The signed data is "pass,codeId,ecpm". Without an ad model it becomes "pass,,", for
        // example "abc,,".
        String codeIdAndEcpm = ",";
        if (xzAdCallbackModel != null) {
            answerProfitRequest.setCodeid(xzAdCallbackModel.getAdPosId());
            answerProfitRequest.setEcpm(xzAdCallbackModel.getmEcpm());
            codeIdAndEcpm = xzAdCallbackModel.getAdPosId() + "," + xzAdCallbackModel.getmEcpm();

            answerProfitRequest.setAdv_media(xzAdCallbackModel.getAdv_media());
            answerProfitRequest.setAdv_uuid(xzAdCallbackModel.getAdv_uuid());
            answerProfitRequest.setAdv_sourcetype(xzAdCallbackModel.getAdv_sourcetype());
        }
        answerProfitRequest.setBiztype(type);
        answerProfitRequest.setData(SppidUtils.rsa(passString + "," + codeIdAndEcpm));
        answerProfitRequest.setAdv_requestid(advrequestId);

        GameSDK.INSTANCE().mPassProfitRequest(answerProfitRequest, new MPassProfitRequestCallback() {
            @Override
            public void onSuccess(final String result) {
                // The JS callback must run on the Cocos GL thread; evalString is not called from
                // the main thread.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                            String code = "cc.Global.BridgeCallBack.onPassSucess('" + escapeJsString(result) + "' , '" + escapeJsString(key) + "')";
                            JkLogger.e(code);
                            Cocos2dxJavascriptJavaBridge.evalString(code);
                    }
                });
            }

            @Override
            public void onFailed(Throwable error) {
                ToastUtils.showShort("奖励请求失败");
            }
        });
    }


    private void reportAdShow(final Activity activity,final String codeId,final double ecpm){
        DataRequest dataRequest = new DataRequest();
        // The signed data is "userId,codeId,ecpm,millis", for example
        // "u1,pos1,12.5,1700000000000".
        dataRequest.setData(SppidUtils.rsa(getUserId() + "," + codeId + "," + ecpm + "," + System.currentTimeMillis()));
        String sppidHead = SppidUtils.getHeaderSppid(dataRequest);
        String jsonBody = GsonUtils.get().toJson(dataRequest);
        String postUrl = AppURL.getHOST() + AppURL.HC_OPEN_PROFIT;
        WeakHashMap<String, String> headers = new WeakHashMap<>();
        headers.put("sppid", sppidHead);
        JHNetUtils.getInstance().post(postUrl, headers, jsonBody, new IJkHttpCallback() {
            @Override
            public void onReqSuccess(String result) {
                try {
                    JkLogger.e(result);
                    ProfitResponse response = GsonUtils.get().fromJson(result, ProfitResponse.class);

                    if(handleBaseResponse(activity, response)){
                        // The profit response is kept per slot only when the server also asked for
                        // a security check.
                        profitMap.put(codeId,response);
                    }
                    if (!JKUtils.isEmpty(response.getSafs_data())) {
                        JHMMKVUtils.setKVValue("SAFS_DATA", response.getSafs_data());
                    }
                } catch (Throwable exception) {
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                JkLogger.e("onReqFailed -->" + errorMsg);
            }
        });
    }

    private void initMetaSec(Context context) {
        try {
            String deviceID = AppLog.getDid();
            String iid = AppLog.getIid();
            MSManagerUtils.init(context, ((MSConfig.Builder) new MSConfig.Builder(VOL_ID, VOL_KEY)
                    .setBDDeviceID(deviceID)
                    .setClientType(1) //Android 设置为1
                    .setChannel("toutiao")
                    .setSecssionID("88888888888")
                    .setInstallID(iid))
                    .build());
        } catch (Throwable e) {

        }
    }

    /**
     * An empty device id is ignored. Otherwise the new ids are pushed to MetaSec and a "register"
     * report is sent.
     */
    private void onRegisterSuccess(String deviceID, String iid) {
        try {
            if (TextUtils.isEmpty(deviceID)) {
                return;
            }
            JHMMKVUtils.setKVValue("VOLC_BD_DID", deviceID);
            MSManager manager = MSManagerUtils.get(VOL_ID);
            manager.setBDDeviceID(deviceID);
            manager.setInstallID(iid);
            manager.report("register");
        } catch (Throwable e) {

        }
    }

    private void initAppLog(Context context) {
        InitConfig config = new InitConfig(VOL_ID, getChannel());
        config.setUriConfig(0);
        config.setAutoStart(true);
        config.setOaidEnabled(true);
        AppLog.init(context, config);
        // Both the first id load and a later remote id change feed the same registration report.
        IDataObserver iDataObserver = new IDataObserver() {
            @Override
            public void onIdLoaded(String did, String iid, String ssid) {
                onRegisterSuccess(did, iid);
            }

            @Override
            public void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid,
                                      String newIid, String oldSsid, String newSsid) {
                onRegisterSuccess(newDid, newIid);
            }

            @Override
            public void onRemoteConfigGet(boolean b, org.json.JSONObject jsonObject) {

            }

            @Override
            public void onAbVidsChange(String s, String s1) {

            }

            @Override
            public void onRemoteAbConfigGet(boolean b, org.json.JSONObject jsonObject) {

            }
        };
        AppLog.addDataObserver(iDataObserver);
    }

    public Activity getOwnerActivity() {
        return activity;
    }

    public void setOwnerActivity(Activity context) {
        activity = context;
    }

    /**
     * Picks a value from 0 to 999 once and keeps it. -1 in MMKV means no value has been picked
     * yet.
     */
    public int getRandomId() {
        int id = JHMMKVUtils.getKVInteger("randomid", -1);
        if (id == -1) {
            Random r = new Random();
            id = r.nextInt(1000);
            JHMMKVUtils.setKVValue("randomid", id);
        }
        return id;
    }

    /**
     * Returns "" if building the JSON fails. The user id fills phoneid, udid and tdid.
     */
    public String getDeviceInfo() {
        try {
            org.json.JSONObject object = new org.json.JSONObject();
            object.put("is_root", false);
            object.put("imei", "");
            object.put("mac", JHMMKVUtils.getKVString("mac", ""));
            object.put("is_emulator", false);
            object.put("channel", getChannel());
            object.put("carrier", JHMMKVUtils.getKVString("operator", ""));
            object.put("net", JHMMKVUtils.getKVString("network", "WIFI"));
            object.put("android_ver", Build.VERSION.SDK_INT);
            object.put("android_sdk", Build.VERSION.SDK_INT);
            object.put("brand", Build.BRAND);
            object.put("model", Build.MODEL);
            object.put("version_code", getAppVC());
            object.put("version_name", getAppVN());
            object.put("package_name", JKAppUtils.getApplication().getPackageName());
            object.put("os", "android");
            object.put("android_id", JHMMKVUtils.getKVString("androidid", ""));
            object.put("permission", "000");
            object.put("oaid", getOAID());
            object.put("timer", "" + System.nanoTime());
            object.put("phoneid", getUserId());
            object.put("udid", getUserId());
            object.put("tdid", getUserId());
            object.put("report", "0:0:0:0:-1:0");
            object.put("sdk_version", 2);
            return object.toString();
        } catch (Throwable e) {

        }
        return "";
    }

    /**
     * The three checks run on a background thread and write their tokens to MMKV. The MSG_SECURITY
     * report that follows reads those keys, so the keys must stay in step with sendSecurity.
     */
    public void security(boolean ali, boolean vol, boolean ansky) {
        DefaultExecutorSupplier.getInstance().forLightWeightBackgroundTasks().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ali) {
                        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
                        if (token != null) {
                            // The Aliyun token is stored only when its result code is 10000. The
                            // session is stored whatever its code, and sendSecurity forwards that
                            // code.
                            if (10000 == token.code) {
                                JkLogger.e("阿里 --->" + token.code + " ,token " + token.token);
                                JHMMKVUtils.setKVValue("ALI_DEVICE_TOKEN", token.token);
                            }
                        }
                        SecuritySession session = SecurityDevice.getInstance().getSession();
                        if (session != null) {
                            JHMMKVUtils.setKVValue("ALI_SESSION_CODE", session.code);
                            JHMMKVUtils.setKVValue("ALI_SESSION_SESSION", session.session);
                        }
                    }
                    // Running these again refreshes the Volcano device and install ids.
                    // onRegisterSuccess then reports "register" once an id arrives.
                    if (vol) {
                        initAppLog(JKAppUtils.getApplication());
                        initMetaSec(JKAppUtils.getApplication());
                    }
                    // AnSky runs only once a client IP is known. The old id is cleared first, so a
                    // failed lookup cannot leave a stale value, and only result code 1100 stores
                    // the new token.
                    if (ansky && !JKUtils.isEmpty(GameSDK.INSTANCE().getClientIp())) {
                        JHMMKVUtils.setKVValue("ANSKY_DEVICEID", "");
                        RiskControlEngine.getToken(new RiskRequestParams.Builder()
                                .setIp(GameSDK.INSTANCE().getClientIp())//传入本机ip地址
                                .setScene(1)
                                .setTimeout(15000L)
                                .build(), new RiskCallBack() {
                            @Override
                            public void onFinish(RiskInfo riskInfo) {
                                // 处理返回结果
                                int resultCode = riskInfo.getResultCode();
                                String deviceId = riskInfo.getToken();
                                JkLogger.e("安天 --->" + resultCode + " ,token " + deviceId);
                                if (resultCode == 1100) {
                                    JHMMKVUtils.setKVValue("ANSKY_DEVICEID", deviceId);
                                }
                            }
                        });
                    }
                    // The report is tied to the "SECURITY" action with a 4444 ms value. Only its
                    // failure callback posts MSG_SECURITY, which runs sendSecurity on the main
                    // thread.
                    MainMessageHandler.getInstance().handleActionStart("SECURITY", 4444L, new IActionCallback() {
                        @Override
                        public void onActionFailed() {
                            mainHandler.sendEmptyMessage(MSG_SECURITY);
                        }
                    });
                } catch (Throwable e) {

                }
            }
        });
    }

    /**
     * Queues preloading for all four slots that the show methods use. These slot names must match
     * theirs.
     */
    public synchronized void prealoadVideoAd(Activity activity) {
        JHADSdk.get().addPreload(activity,"reward_rewardvideo1");
        JHADSdk.get().addPreload(activity,"reward_rewardvideo2");
        JHADSdk.get().addPreload(activity,"reward_video");
        JHADSdk.get().addPreload(activity,"reward_interstitial");
    }


    /*
    * 移除主线程Handler中的所有回调和消息
    * */
    public void destoryGameSDK() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
