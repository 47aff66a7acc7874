// Stand-in for the RevMob SDK, which no registry here serves; no ad server exists here.
package com.revmob.ads.banner;

/** Named by the app's imports only. */
public class RevMobBanner {
}
