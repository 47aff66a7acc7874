// Stand-in for the AdMob SDK, which no registry here serves; no ad server exists here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner's place in a layout; it stays empty. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows no ad: there is no ad server to load one from. */
    public void loadAd(AdRequest request) {
    }
}
