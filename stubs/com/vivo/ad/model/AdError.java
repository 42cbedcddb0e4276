package com.vivo.ad.model;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo splash ad's error. */
public class AdError extends VivoAdError {

    private final String adId;

    public AdError(String adId, int code, String msg) {
        super(code, msg);
        this.adId = adId;
    }

    public String getADID() {
        return adId;
    }

    public int getErrorCode() {
        return getCode();
    }

    public String getErrorMsg() {
        return getMsg();
    }
}
