/*
 * Holds the data of a device's push subscription: user, token, platform, app version, language and
 * topic. Values are set step by step on the Builder, and build copies them into the request. The
 * request has only private fields and getters, so its values stay as built.
 */
package apploading.domain.devices;

/**
 * The fields of a device subscription for push messages, created only through its Builder.
 */
public class SubscribeRequest {
    /**
     * userId stays 0 and each string stays null when its Builder method is never called.
     */
    private int userId;
    private String token;
    private String platform;
    private String appVersion;
    private String language;
    private String topicName;

    private SubscribeRequest(Builder builder) {
        userId = builder.userId;
        token = builder.token;
        platform = builder.platform;
        appVersion = builder.appVersion;
        language = builder.language;
        topicName = builder.topicName;
    }

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Each with method overwrites its field and returns the same Builder, so calls can be chained
     * or repeated, and the last value given wins.
     */
    public static final class Builder {
        private int userId;
        private String token;
        private String platform;
        private String appVersion;
        private String language;
        private String topicName;

        public Builder withUserId(int val) {
            userId = val;
            return this;
        }

        public Builder withToken(String val) {
            token = val;
            return this;
        }

        public Builder withPlatform(String val) {
            platform = val;
            return this;
        }

        public Builder withAppVersion(String val) {
            appVersion = val;
            return this;
        }

        public Builder withLanguage(String val) {
            language = val;
            return this;
        }

        public Builder withTopicName(String val) {
            topicName = val;
            return this;
        }

        /**
         * build copies the Builder's current values, so one Builder can make several requests, and
         * later Builder calls do not change requests already built.
         */
        public SubscribeRequest build() {
            return new SubscribeRequest(this);
        }
    }
}
