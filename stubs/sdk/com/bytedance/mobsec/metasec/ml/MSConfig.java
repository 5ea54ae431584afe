// Stand-in for ByteDance MetaSec's config: app id and the device and install ids.
package com.bytedance.mobsec.metasec.ml;

public class MSConfig {
    final String appId;
    final String did;
    final String iid;

    MSConfig(Builder b) {
        appId = b.appId;
        did = b.did;
        iid = b.iid;
    }

    public static class Builder {
        private final String appId;
        private String did;
        private String iid;

        public Builder(String appId, String license) {
            this.appId = appId;
        }

        public Builder setBDDeviceID(String did) {
            this.did = did;
            return this;
        }

        public Builder setInstallID(String iid) {
            this.iid = iid;
            return this;
        }

        public Builder setClientType(int type) {
            return this;
        }

        public Builder setChannel(String channel) {
            return this;
        }

        public Builder setSecssionID(String sessionId) {
            return this;
        }

        public MSConfig build() {
            return new MSConfig(this);
        }
    }
}
