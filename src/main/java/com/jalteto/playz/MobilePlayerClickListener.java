/*
 * Each instance holds one fixed kind, so this single class can serve as the listener for thirteen
 * player controls. Every handler receives the stored activity and the clicked view.
 */
package com.jalteto.playz;

import android.view.View;

/**
 * Routes MobilePlayerActivity click callbacks to the handler selected by kind.
 */
public final class MobilePlayerClickListener implements View.OnClickListener {

    public final int kind;
    public final MobilePlayerActivity target;

    /**
     * The target comes first and the kind second, the reverse of the argument order in
     * AdapterClickRouter.
     */
    public MobilePlayerClickListener(MobilePlayerActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 2 and 11 call two distinct audio track handlers, so swapping those numbers changes
        // which entry point runs.
        switch (kind) {
            case 0:
                MobilePlayerActivity.callToggleZoomMode(target, v);
                return;
            case 1:
                MobilePlayerActivity.callShowSubtitleSelection(target, v);
                return;
            case 2:
                MobilePlayerActivity.callShowAudioTrackSelectionFromButton(target, v);
                return;
            case 3:
                MobilePlayerActivity.callToggleRotate(target, v);
                return;
            case 4:
                MobilePlayerActivity.callCloseOrPip(target, v);
                return;
            case 5:
                MobilePlayerActivity.callEnterPipMode(target, v);
                return;
            case 6:
                MobilePlayerActivity.callCastToTv(target, v);
                return;
            case 7:
                MobilePlayerActivity.callDownloadMovie(target, v);
                return;
            case 8:
                MobilePlayerActivity.callTogglePlayPause(target, v);
                return;
            case 9:
                MobilePlayerActivity.callToggleMute(target, v);
                return;
            case 10:
                MobilePlayerActivity.callToggleLockScreen(target, v);
                return;
            case 11:
                MobilePlayerActivity.callShowAudioTrackSelection(target, v);
                return;
            case 12:
            // Any kind outside 0 to 11 lands here and calls callReleaseAndFinish; it is not
            // ignored.
            default:
                MobilePlayerActivity.callReleaseAndFinish(target, v);
        }
    }
}
