// Stand-in for mPaaS Quinoxless's set-up callback.
package com.alipay.mobile.framework.quinoxless;

public interface IInitCallback {
    void onPostInit();
}
