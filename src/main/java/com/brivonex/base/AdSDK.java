/*
 * Every show call names its ad unit by adId; banner and native also take the ViewGroup to fill,
 * video, native and full-screen report back through an LLWCallback, and the hide calls take no id.
 */
package com.brivonex.base;

import android.view.ViewGroup;

import com.brivonex.commonlib.LLWApi;

/** The game's ad calls that a channel SDK serves. */
public interface AdSDK {

    void showBanner(ViewGroup vg, String adId);
    void hideBanner();
    void showInter(String adId);
    void showVideo(LLWApi.LLWCallback cb, String adId);
    void showNative(LLWApi.LLWCallback cb, ViewGroup vg, String adId);
    void hideNative();
    void responseNative(String data);
    void showFullScreen(LLWApi.LLWCallback cb, String adId);
    void showSplash();
}
