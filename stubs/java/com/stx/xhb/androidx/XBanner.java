// Stand-in for com.stx.xhb.androidx.XBanner (xiaohaibin XBanner library): a plain RelativeLayout so
// the layouts inflate and the bindings find it; the banner paging widget is not rebuilt, and the app
// calls none of its members.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class XBanner extends RelativeLayout {
    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
