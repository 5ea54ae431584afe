package com.android.game.ui.activity;

import android.content.Context;

import com.jukan.jhadsdk.common.utils.JHMMKVUtils;

/** Customer-service page: BrowserActivity on the stored "SP_CUSTOM_URL". */
public class CustomAskActivity extends BrowserActivity {
    public static void intentTo(Context context) {
        start(context, CustomAskActivity.class, "联系客服", JHMMKVUtils.getKVString("SP_CUSTOM_URL", ""));
    }
}
