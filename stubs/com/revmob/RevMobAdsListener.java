// Stand-in for the RevMob SDK, which no registry here serves; no ad server exists here.
package com.revmob;

/** Callbacks of the SDK; each does nothing unless overridden. */
public class RevMobAdsListener {

    public void onRevMobSessionStarted() {
    }

    public void onRevMobAdReceived() {
    }
}
