// Stand-in for the AdMob SDK (com.google.android.gms.ads.formats): the native ad's media area.
// The placeholder ad has no media, so it stays as the layout draws it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
