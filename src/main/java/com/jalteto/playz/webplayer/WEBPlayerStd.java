package com.jalteto.playz.webplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalteto.playz.R;
import com.jalteto.playz.databinding.WebplayerLayoutStdBinding;

/**
 * Player view of video_player_activity (@id/webplayer): inflates webplayer_layout_std into itself
 * and plays through an android.widget.VideoView placed in its surface_container.
 */
public class WEBPlayerStd extends FrameLayout {
    public final WebplayerLayoutStdBinding binding;
    public final VideoView videoView;

    public WEBPlayerStd(Context context) {
        this(context, null);
    }

    public WEBPlayerStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.webplayer_layout_std, this, false);
        addView(root);
        binding = WebplayerLayoutStdBinding.bind(root);
        videoView = new VideoView(context);
        binding.surfaceContainer.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Click on an entry of the clarity list (webplayer_layout_clarity): marks the clicked entry as
     * selected, shows its label on the clarity button and, when the entry's tag holds a URL,
     * switches the video to it at the current position.
     */
    public static void dispatchLayoutClick(WEBPlayerStd player, LinearLayout layout, View clicked) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setSelected(child == clicked);
        }
        if (clicked instanceof TextView) {
            player.binding.clarity.setText(((TextView) clicked).getText());
        }
        if (clicked.getTag() instanceof String) {
            int position = player.videoView.getCurrentPosition();
            player.videoView.setVideoPath((String) clicked.getTag());
            player.videoView.seekTo(position);
            player.videoView.start();
        }
    }
}
