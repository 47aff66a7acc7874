// Stand-in for the RevMob SDK, which no registry here serves; no ad server exists here.
package com.revmob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.revmob.ads.interstitial.RevMobFullscreen;

/**
 * Answers like an SDK that reaches its server: each callback comes later on the main looper, never
 * from inside the call that asked for it. Banners and fullscreen ads display nothing.
 */
public class RevMob {

    public static RevMob startWithListener(Activity activity, final RevMobAdsListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRevMobSessionStarted();
            }
        });
        return new RevMob();
    }

    public RevMobFullscreen createFullscreen(Activity activity, final RevMobAdsListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRevMobAdReceived();
            }
        });
        return new RevMobFullscreen();
    }

    public void showBanner(Activity activity) {
    }
}
