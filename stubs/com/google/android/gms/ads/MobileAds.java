// Stand-in for the AdMob SDK, which no registry here serves; no ad server exists here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to initialize: there is no ad service to reach. */
    public static void initialize(Context context, String applicationCode) {
    }
}
