package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo splash ad's parameters: the title and description show on the ad. */
public class SplashAdParams extends AdParams {

    final String text;

    SplashAdParams(Builder builder) {
        super(builder);
        text = builder.appTitle + "\n" + builder.appDesc;
    }

    public static class Builder extends AdParams.Builder {
        String appTitle;
        String appDesc;

        public Builder(String positionId) {
            super(positionId);
        }

        /**
         * Ignored in this stub; the vivo SDK uses it as the splash fetch timeout.
         */
        public void setFetchTimeout(int fetchTimeout) {
        }

        public void setAppTitle(String appTitle) {
            this.appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            this.appDesc = appDesc;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int orientation) {
        }

        @Override
        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
