package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo ad SDK's request parameters. */
public class AdParams {

    public final String positionId;

    protected AdParams(Builder builder) {
        positionId = builder.positionId;
    }

    public static class Builder {
        final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * Ignored here, unlike vivo's banner refresh setting.
         */
        public void setRefreshIntervalSeconds(int seconds) {
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
