/*
 * One listener class serves twelve handlers of a NowPlayingBottomSheetDialog; the kind chosen at
 * construction selects which static handler receives the dialog and the clicked view. Values 0
 * through 10 map to fixed handlers and every other value falls to the equalizer button handler.
 * Adding a button therefore means adding a case before default and passing the new number where
 * the listener is created.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

public final class NowPlayingClickListener implements View.OnClickListener {

    public final int kind;
    public final NowPlayingBottomSheetDialog dialog;

    public NowPlayingClickListener(NowPlayingBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NowPlayingBottomSheetDialog.onCollapseClick(dialog, view);
                break;
            case 1:
                NowPlayingBottomSheetDialog.onEqualizerPanelToggleClick(dialog, view);
                break;
            case 2:
                NowPlayingBottomSheetDialog.onEqResetClick(dialog, view);
                break;
            case 3:
                NowPlayingBottomSheetDialog.onAddToPlaylistClick(dialog, view);
                break;
            case 4:
                NowPlayingBottomSheetDialog.onDownloadClick(dialog, view);
                break;
            case 5:
                NowPlayingBottomSheetDialog.onPlayPauseClick(dialog, view);
                break;
            case 6:
                NowPlayingBottomSheetDialog.onPreviousClick(dialog, view);
                break;
            case 7:
                NowPlayingBottomSheetDialog.onNextClick(dialog, view);
                break;
            case 8:
                NowPlayingBottomSheetDialog.onFavoriteClick(dialog, view);
                break;
            case 9:
                NowPlayingBottomSheetDialog.onShuffleClick(dialog, view);
                break;
            case 10:
                NowPlayingBottomSheetDialog.onRepeatClick(dialog, view);
                break;
            // Kind 11 and any unknown or negative kind end here, so a mistyped number reaches the
            // equalizer button handler instead of failing.
            default:
                NowPlayingBottomSheetDialog.onEqualizerButtonClick(dialog, view);
                break;
        }
    }
}
