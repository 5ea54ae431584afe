package com.android.game.ansky;

import com.android.game.GameSDK;
import com.sdk.engine.IDParams;

/** AnSky id source: the ids GameSDK has stored. */
public class AnSkyParams implements IDParams {
    @Override
    public String getOAID() {
        return GameSDK.INSTANCE().getOAID();
    }

    @Override
    public String getUserId() {
        return GameSDK.INSTANCE().getUserId();
    }
}
