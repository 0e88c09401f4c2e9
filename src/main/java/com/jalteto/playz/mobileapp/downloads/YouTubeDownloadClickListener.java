/*
 * Lets one OnClickListener class serve five buttons of a YouTubeDownloadBottomSheetDialog, with
 * kind picking which static handler gets the dialog and the clicked view. Kinds 0 to 3 map to the
 * video tab, audio tab, close and retry handlers.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.view.View;

public final class YouTubeDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final YouTubeDownloadBottomSheetDialog dialog;

    public YouTubeDownloadClickListener(YouTubeDownloadBottomSheetDialog youTubeDownloadBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = youTubeDownloadBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YouTubeDownloadBottomSheetDialog.onVideoTabClick(this.dialog, view);
                return;
            case 1:
                YouTubeDownloadBottomSheetDialog.onAudioTabClick(this.dialog, view);
                return;
            case 2:
                YouTubeDownloadBottomSheetDialog.onCloseClick(this.dialog, view);
                return;
            case 3:
                YouTubeDownloadBottomSheetDialog.onRetryClick(this.dialog, view);
                return;
            // Any kind outside 0 to 3 falls through to the download handler, so a wrong kind
            // silently becomes a download click.
            default:
                YouTubeDownloadBottomSheetDialog.onDownloadClick(this.dialog, view);
                return;
        }
    }
}
