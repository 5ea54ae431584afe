package com.android.game.net.request;

/** Share-info request: the common identity only. */
public class ShareInfoRequest extends BaseRequest {
}
