// Stand-in for eightbitlab.com.blurview.BlurViewFacade (Dimezis BlurView library): what
// BlurView.setupWith returns; only the setters the app chains.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
