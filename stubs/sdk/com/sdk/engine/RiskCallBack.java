// Stand-in for AnSky's token callback.
package com.sdk.engine;

public interface RiskCallBack {
    void onFinish(RiskInfo riskInfo);
}
