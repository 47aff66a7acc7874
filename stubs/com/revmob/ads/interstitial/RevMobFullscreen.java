// Stand-in for the RevMob SDK, which no registry here serves; no ad server exists here.
package com.revmob.ads.interstitial;

public class RevMobFullscreen {

    /** Displays nothing: there is no ad. */
    public void show() {
    }
}
