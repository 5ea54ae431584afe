package com.android.game.entity;

/** RxBus event: the invite QR bitmap is ready to share. */
public class QREvent {
}
