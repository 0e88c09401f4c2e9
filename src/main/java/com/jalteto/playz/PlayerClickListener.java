/*
 * Sends a click on a player control to one of ten static handlers on the stored player activity,
 * chosen by kind, passing the activity and the clicked view.
 */
package com.jalteto.playz;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * The activity stays reachable for as long as a view holds this listener.
     */
    public final PlayerActivity target;

    public PlayerClickListener(PlayerActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kind numbers follow no control order: next is 0 and previous is 9. Any kind outside 0 to
        // 8 also lands on the previous handler.
        switch (kind) {
            case 0:
                PlayerActivity.onNextClick(target, v);
                return;
            case 1:
                PlayerActivity.onFavoriteClick(target, v);
                return;
            case 2:
                PlayerActivity.onAudioClick(target, v);
                return;
            case 3:
                PlayerActivity.onSubtitleClick(target, v);
                return;
            case 4:
                PlayerActivity.onAspectClick(target, v);
                return;
            case 5:
                PlayerActivity.onOverlayTapClick(target, v);
                return;
            case 6:
                PlayerActivity.onPlayPauseClick(target, v);
                return;
            case 7:
                PlayerActivity.onRewindClick(target, v);
                return;
            case 8:
                PlayerActivity.onForwardClick(target, v);
                return;
            case 9:
            default:
                PlayerActivity.onPrevClick(target, v);
        }
    }
}
