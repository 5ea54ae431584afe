// Stand-in for TopOn's ad info: the slot and its eCPM.
package com.anythink.core.api;

public class ATAdInfo {
    private final String slot;
    private final double ecpm;

    public ATAdInfo(String slot, double ecpm) {
        this.slot = slot;
        this.ecpm = ecpm;
    }

    public String getSlot() {
        return slot;
    }

    public double getEcpm() {
        return ecpm;
    }
}
