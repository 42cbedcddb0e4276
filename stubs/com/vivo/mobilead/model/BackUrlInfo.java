package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's way back to the app; the stand-in opens no landing page. */
public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
