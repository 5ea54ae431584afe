package com.android.game.net.response;

/** Answer read for its risk-control part. */
public class RiskResponse extends BaseResponse {
}
