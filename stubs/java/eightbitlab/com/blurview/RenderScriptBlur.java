// Stand-in for eightbitlab.com.blurview.RenderScriptBlur (Dimezis BlurView library): the algorithm
// object the app passes to BlurView.setupWith; no blur is computed.
package eightbitlab.com.blurview;

import android.content.Context;

import androidx.annotation.NonNull;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(@NonNull Context context) {
    }
}
