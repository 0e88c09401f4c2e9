/*
 * Packs three strings and a Context into a Runnable that later calls one of four static
 * MediaDownloadHelper methods, picked by kind. Kind 0 runs audio extraction, 1 starts a video
 * download, 2 runs video extraction, and every other value starts a music download. The strings
 * are passed on unchanged and in the same order, so their meaning is set by whichever method runs.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.content.Context;

public final class MediaDownloadTask implements Runnable {
    public final int kind;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final Context context;

    public MediaDownloadTask(String firstArg, String secondArg, String thirdArg, Context context, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MediaDownloadHelper.extractAudioStream(this.firstArg, this.secondArg, this.thirdArg, this.context);
                return;
            case 1:
                MediaDownloadHelper.startVideoDownload(this.firstArg, this.secondArg, this.thirdArg, this.context);
                return;
            case 2:
                MediaDownloadHelper.extractVideoStream(this.firstArg, this.secondArg, this.thirdArg, this.context);
                return;
            default:
                MediaDownloadHelper.startMusicDownload(this.firstArg, this.secondArg, this.thirdArg, this.context);
                return;
        }
    }
}
