// Stand-in for AnSky's token request: IP, scene and timeout.
package com.sdk.engine;

public class RiskRequestParams {
    final String ip;
    final int scene;

    RiskRequestParams(Builder b) {
        ip = b.ip;
        scene = b.scene;
    }

    public static class Builder {
        private String ip;
        private int scene;

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public Builder setTimeout(long timeoutMs) {
            return this;
        }

        public RiskRequestParams build() {
            return new RiskRequestParams(this);
        }
    }
}
