// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a banner is a blank view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request, where the SDK's loadAd fetches and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
