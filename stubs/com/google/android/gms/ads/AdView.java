// Stand-in for Google's ad SDK, which is neither served here nor rebuilt: only the members that
// the app calls. The banner is a plain grey strip, so that the ad area can be seen and tapped.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest request) {
    }
}
