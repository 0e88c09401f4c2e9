/*
 * Runs as a started service in which each start intent carries one action. UPDATE builds the
 * notification from its extras and calls startForeground. The three button actions arrive as
 * PendingIntents aimed at this same service and go on to the MusicPlayerManager singleton. No
 * fields hold state between commands.
 */
package com.jalteto.playz.mobileapp;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.jalteto.playz.R;

/**
 * Foreground service that keeps MusicPlayerManager's playback alive in the background. It shows
 * one media notification (title, artist, previous / play-pause / next); MusicPlayerManager calls
 * startForMusic on every track or play-state change and stop when playback ends. The notification
 * buttons come back here and drive MusicPlayerManager.
 */
public class MediaPlaybackService extends Service {

    /**
     * Both stay fixed, so each update replaces the same notification on the same channel instead
     * of posting a new one.
     */
    private static final String CHANNEL_ID = "playz_music_playback";
    private static final int NOTIFICATION_ID = 4201;

    /**
     * onStartCommand dispatches on these strings. Distinct actions, together with distinct request
     * codes, also keep the three button PendingIntents apart.
     */
    private static final String ACTION_UPDATE = "com.jalteto.playz.music.UPDATE";
    private static final String ACTION_TOGGLE = "com.jalteto.playz.music.TOGGLE";
    private static final String ACTION_NEXT = "com.jalteto.playz.music.NEXT";
    private static final String ACTION_PREV = "com.jalteto.playz.music.PREV";

    /**
     * Starts the service in the foreground, or updates its notification. thumb and durationMs are
     * taken for the caller's sake; the notification shows neither.
     */
    public static void startForMusic(Context ctx, String title, String artist, String thumb,
                                     boolean playing, long durationMs) {
        Intent intent = new Intent(ctx, MediaPlaybackService.class);
        intent.setAction(ACTION_UPDATE);
        intent.putExtra("title", title);
        intent.putExtra("artist", artist);
        intent.putExtra("playing", playing);
        // Uses startService below Android O. From O on, the service must soon call
        // startForeground, and the UPDATE branch does so in showNotification.
        ContextCompat.startForegroundService(ctx, intent);
    }

    public static void stop(Context ctx) {
        // stopService leads to onDestroy, which removes the notification.
        ctx.stopService(new Intent(ctx, MediaPlaybackService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action matches no branch and does nothing.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_TOGGLE.equals(action)) {
            MusicPlayerManager.getInstance(this).togglePlayPause();
        } else if (ACTION_NEXT.equals(action)) {
            MusicPlayerManager.getInstance(this).playNext();
        } else if (ACTION_PREV.equals(action)) {
            MusicPlayerManager.getInstance(this).playPrevious();
        } else if (ACTION_UPDATE.equals(action)) {
            showNotification(intent.getStringExtra("title"), intent.getStringExtra("artist"),
                    intent.getBooleanExtra("playing", false));
        }
        // If the process is killed, the system does not recreate the service until a new start
        // command arrives.
        return START_NOT_STICKY;
    }

    private void showNotification(String title, String artist, boolean playing) {
        // Creating a channel that already exists with the same id adds no duplicate, so calling
        // this on every update works. IMPORTANCE_LOW together with setOnlyAlertOnce keeps updates
        // silent.
        NotificationManagerCompat.from(this).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName("Music playback")
                        .build());

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_touchtv_music)
                .setContentTitle(title)
                .setContentText(artist)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(R.drawable.ic_music_prev, "Previous", actionIntent(ACTION_PREV, 1))
                .addAction(playing ? R.drawable.ic_pause : R.drawable.ic_play,
                        playing ? "Pause" : "Play", actionIntent(ACTION_TOGGLE, 2))
                .addAction(R.drawable.ic_music_next, "Next", actionIntent(ACTION_NEXT, 3))
                .build();

        // Foreground service types exist from Android Q on; earlier versions pass 0.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK : 0;
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, type);
    }

    private PendingIntent actionIntent(String action, int requestCode) {
        Intent intent = new Intent(this, MediaPlaybackService.class);
        intent.setAction(action);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing match, and FLAG_IMMUTABLE stops
        // other apps from changing the intent; Android 12 and later require a mutability flag.
        return PendingIntent.getService(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onDestroy() {
        // STOP_FOREGROUND_REMOVE takes the notification down together with the foreground state.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service only runs when started and cannot be bound.
        return null;
    }
}
