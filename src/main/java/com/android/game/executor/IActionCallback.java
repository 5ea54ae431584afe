package com.android.game.executor;

/** Told when a started action times out. */
public interface IActionCallback {
    void onActionFailed();
}
