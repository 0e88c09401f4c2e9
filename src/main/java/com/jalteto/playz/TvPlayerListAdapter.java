/*
 * Lists channels as poster rows on a player screen and highlights the one whose URL equals the
 * currently playing URL. The host pushes the playing URL through setCurrentUrl, which rebinds
 * every row so the overlay and badge move to the new item. The host can also find a row's position
 * with indexOfUrl. Clicks are forwarded to the supplied listener rather than starting playback
 * here.
 */
package com.jalteto.playz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Channel list adapter that marks the currently playing item.
 */
public class TvPlayerListAdapter extends RecyclerView.Adapter<TvPlayerListAdapter.VH> {

    public interface OnItemClickListener {
        void onItemClick(Channel channel);
    }

    private final Context context;
    private final List<Channel> list;
    private final OnItemClickListener listener;
    /**
     * URL of the playing channel. It is kept non-null so the bind comparison needs no extra null
     * check.
     */
    private String currentUrl = "";

    public TvPlayerListAdapter(Context context, List<Channel> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void setCurrentUrl(String url) {
        this.currentUrl = url != null ? url : "";
        // A full rebind is needed because both the old and the new now-playing rows must change
        // their overlay.
        notifyDataSetChanged();
    }

    /**
     * A linear scan that returns the first index whose channel URL equals the argument. It returns
     * -1 for a null URL, a null list or no match.
     */
    public int indexOfUrl(String url) {
        if (url == null || list == null) return -1;
        for (int i = 0; i < list.size(); i++) {
            if (url.equals(list.get(i).url)) return i;
        }
        return -1;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_channel, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Channel channel = list.get(position);
        if (channel == null) return;

        // Only a non-null URL equal to currentUrl counts as playing. Overlay and badge visibility
        // are set both ways on every bind, so recycled rows drop a stale highlight.
        boolean isNowPlaying = channel.url != null && channel.url.equals(currentUrl);
        holder.tvTitle.setText(channel.name != null ? channel.name : "");
        holder.tvTitle.setSelected(true);
        holder.viewOverlay.setVisibility(isNowPlaying ? View.VISIBLE : View.GONE);
        holder.tvNowBadge.setVisibility(isNowPlaying ? View.VISIBLE : View.GONE);

        // A null logo is passed as an empty string, and the same drawable covers both loading and
        // failure.
        Glide.with(context)
                .load(channel.logo != null ? channel.logo : "")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.movie_thumb_recent)
                .error(R.drawable.movie_thumb_recent)
                .into(holder.imgPoster);

        holder.itemView.setOnClickListener(v -> selectChannel(channel, v));
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> animateFocus(v, hasFocus));
    }

    private void selectChannel(Channel channel, View view) {
        if (listener != null) {
            listener.onItemClick(channel);
        }
    }

    /**
     * bringToFront and the extra translationZ make the enlarged card draw above its neighbours. A
     * focused card sits at elevation 20 plus translationZ 12 (z = 32), against 3 when unfocused,
     * and scales to 1.09 over 180 ms.
     */
    private static void animateFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            view.bringToFront();
        }
        view.animate()
                .scaleX(hasFocus ? 1.09f : 1.0f)
                .scaleY(hasFocus ? 1.09f : 1.0f)
                .setDuration(180)
                .start();
        view.setElevation(hasFocus ? 20f : 3f);
        view.setTranslationZ(hasFocus ? 12f : 0f);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        ImageView imgPoster;
        TextView tvTitle;
        TextView tvNowBadge;
        View viewOverlay;

        /**
         * Each view is looked up by one ID and, if that is absent, by an alternate ID, so the
         * holder works with layouts that use either naming. The badge and the overlay have no
         * alternate.
         */
        public VH(@NonNull View itemView) {
            super(itemView);
            imgPoster = itemView.findViewById(R.id.logo);
            if (imgPoster == null) imgPoster = itemView.findViewById(R.id.imgPlayerCardPoster);
            tvTitle = itemView.findViewById(R.id.name);
            if (tvTitle == null) tvTitle = itemView.findViewById(R.id.tvPlayerCardTitle);
            tvNowBadge = itemView.findViewById(R.id.tvNowPlayingBadge);
            viewOverlay = itemView.findViewById(R.id.viewNowPlayingOverlay);
        }
    }
}
