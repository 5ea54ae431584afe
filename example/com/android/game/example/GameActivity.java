// Example host: the Cocos2d-x game activity, registered with the engine and the module.
package com.android.game.example;

import android.app.Activity;
import android.os.Bundle;

import com.android.game.GameSDK;

import org.cocos2dx.lib.Cocos2dxHelper;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        GameSDK.INSTANCE().setOwnerActivity(this);
        GameSDK.INSTANCE().prealoadVideoAd(this);
    }
}
