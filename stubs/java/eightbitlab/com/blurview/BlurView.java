// Stand-in for eightbitlab.com.blurview.BlurView (Dimezis BlurView library): a plain FrameLayout that
// accepts the setupWith(...) chain; no blur is rendered (the blur renderer is not rebuilt), the
// children draw as in any FrameLayout.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    public BlurViewFacade setupWith(@NonNull ViewGroup rootView, @NonNull BlurAlgorithm algorithm) {
        return new Settings();
    }

    /** Keeps what the chain sets; nothing reads it back since nothing is blurred. */
    private static final class Settings implements BlurViewFacade {
        Drawable frameClearDrawable;
        float blurRadius = 16f;

        @Override
        public BlurViewFacade setFrameClearDrawable(@Nullable Drawable drawable) {
            frameClearDrawable = drawable;
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            return this;
        }
    }
}
