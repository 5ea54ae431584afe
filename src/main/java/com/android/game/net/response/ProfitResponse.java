package com.android.game.net.response;

/** Answer of the ad-show profit report. */
public class ProfitResponse extends BaseResponse {
}
