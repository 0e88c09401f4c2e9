/*
 * Binds channels to a RecyclerView, showing each row's name, a 1-based number, a Glide-loaded logo
 * and a favorite badge read from FavoriteManager. It keeps two lists: fullList, the unfiltered
 * source, and list, the displayed subset that filter rebuilds from fullList by favorite flag,
 * category and name query. A tap or playChannelAt passes the channel to PlaybackHelper. A long
 * press, a remote center/enter key held for 600 ms, or MENU toggles the favorite and tells the
 * registered listener. Row sizes depend on the grid's span count and on the TV channel mode flag,
 * which is read only when a row is created.
 */
package com.jalteto.playz;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.jalteto.CornerRoundImageView;
import com.jalteto.playz.util.DeviceUtil;
import com.jalteto.playz.util.DialogUtil;
import com.jalteto.playz.util.PlaybackHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {

    Context ctx;
    /**
     * Unfiltered source that filter always reads from, so narrowing the view never drops channels
     * for later queries.
     */
    List<Channel> fullList;
    private boolean isTvChannelMode = false;

    String logourl;
    DialogUtil dialogUtil;
    /**
     * Channels currently shown; adapter positions, getItemCount, getChannelAt and playChannelAt
     * all index into this list, not fullList.
     */
    List<Channel> list;

    // Favorite badalne par callback
    public interface OnFavoriteChangeListener {
        void onFavoriteChanged();
    }

    /**
     * Called after every favorite toggle; when null, nobody is notified.
     */
    private OnFavoriteChangeListener favoriteChangeListener;

    public void setOnFavoriteChangeListener(OnFavoriteChangeListener listener) {
        this.favoriteChangeListener = listener;
    }

    public ChannelAdapter(Context ctx, List<Channel> list) {
        this.ctx = ctx;
        // Both fields get their own ArrayList copies, so clearing or replacing one leaves the
        // other and the caller's list intact; a null input gives two empty lists.
        this.fullList = list != null ? new ArrayList<>(list) : new ArrayList<>();
        this.list = list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    /**
     * Out-of-range indexes such as -1 or list.size() return null instead of throwing.
     */
    public Channel getChannelAt(int index) {
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView name;
        CornerRoundImageView logo;
        TextView tvChannelNumber;
        View badgeFavorite;

        public Holder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            tvChannelNumber = v.findViewById(R.id.tvChannelNumber);
            logo = v.findViewById(R.id.logo);

            badgeFavorite = v.findViewById(R.id.badgeFavorite);
        }
    }

    /**
     * Returns the internal field itself, so changes made through it alter the adapter's filter
     * source.
     */
    public List<Channel> getFullList() {
        return fullList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.row_channel, parent, false);

        // 1. Grid margin aur icon box size set karein
        if (parent instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) parent;
            if (rv.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager gm = (GridLayoutManager) rv.getLayoutManager();

                // Sirf 3 column grid ke liye
                if (gm.getSpanCount() == 3) {
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        // 3 dp converted to pixels, e.g. density 2.0 gives a 6 px margin on every
                        // side.
                        int margin = (int) (3 * ctx.getResources().getDisplayMetrics().density);
                        ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        v.setLayoutParams(params);
                    }

                    // Box ko full width karein taake icon bada dikhe
                    View logoBox = v.findViewById(R.id.logo) != null ? (View) v.findViewById(R.id.logo).getParent() : null;
                    if (logoBox != null) {
                        ViewGroup.LayoutParams logoBoxParams = logoBox.getLayoutParams();
                        logoBoxParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // Height 150dp
                        logoBoxParams.height = (int) (150 * ctx.getResources().getDisplayMetrics().density);
                        logoBox.setLayoutParams(logoBoxParams);
                    }
                }
            }
        }

        // 2. TV Mode mein logo box ka fixed size
        if (isTvChannelMode) {
            View logoContainer = v.findViewById(R.id.logo) != null ? (View) v.findViewById(R.id.logo).getParent() : null;
            if (logoContainer != null) {
                ViewGroup.LayoutParams params = logoContainer.getLayoutParams();
                params.width = (int) (120 * ctx.getResources().getDisplayMetrics().density);
                params.height = (int) (130 * ctx.getResources().getDisplayMetrics().density);
                logoContainer.setLayoutParams(params);
            }
        }

        return new Holder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        Channel c = list.get(position);
        boolean isTv = DeviceUtil.isTvMode(ctx);

        h.name.setText(c.name);
        // On touch devices the name is always selected so it can marquee; on TV, selection follows
        // focus through the focus listener below.
        h.name.setSelected(!isTv);
        h.itemView.setFocusable(true);

        // Without touch-mode focus, a tap fires the click at once instead of first only taking
        // focus.
        h.itemView.setFocusableInTouchMode(false);

        // 2. TextView mein channel number set karein
        if (h.tvChannelNumber != null) {
            // The number is the position in the filtered list plus one, so a channel's number
            // changes when a filter is applied.
            h.tvChannelNumber.setText(String.valueOf(position + 1));
        }

        // 3. Favorite Badge check karein
        boolean isFav = FavoriteManager.isFavorite(ctx, c.url);
        if (h.badgeFavorite != null) {
            h.badgeFavorite.setVisibility(isFav ? View.VISIBLE : View.GONE);
        }

        // Image loading settings
        h.logo.setAdjustViewBounds(false);
        // FIT_XY stretches the logo to fill the box, ignoring aspect ratio; dontTransform stops
        // Glide from cropping first, so this scale type decides the fit.
        h.logo.setScaleType(ImageView.ScaleType.FIT_XY);

        Glide.with(h.itemView.getContext())
                .load(c.logo)
                .dontTransform()
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .fallback(R.drawable.no_image)
                .into(h.logo);

        // Click Listeners
        h.itemView.setOnClickListener(v -> onChannelClick(c, v));
        // The long-click handler returns true, so a long press never also triggers the click.
        h.itemView.setOnLongClickListener(v -> onChannelLongClick(c, h, v));

        // Remote Key handling
        final boolean[] longPressTriggered = {false};
        Runnable longPressRunnable = () -> {
            longPressTriggered[0] = true;
            h.itemView.performLongClick();
        };

        // A center/enter press schedules the long press 600 ms out. Releasing earlier cancels it
        // and returns false, so the normal click plays the channel. Once the runnable has fired,
        // the release returns true so the click is swallowed.
        h.itemView.setOnKeyListener((v, keyCode, eventKey) -> {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (eventKey.getAction() == KeyEvent.ACTION_DOWN) {
                    // Auto-repeat events are ignored, so holding the key does not reschedule the
                    // timer.
                    if (eventKey.getRepeatCount() == 0) {
                        longPressTriggered[0] = false;
                        h.itemView.postDelayed(longPressRunnable, 600);
                    }
                    // Returning false on key down lets the view still do its default press
                    // handling.
                    return false;
                } else if (eventKey.getAction() == KeyEvent.ACTION_UP) {
                    h.itemView.removeCallbacks(longPressRunnable);
                    if (longPressTriggered[0]) {
                        longPressTriggered[0] = false;
                        return true;
                    }
                }
            }
            // MENU toggles the favorite at once, with no hold needed.
            if (keyCode == KeyEvent.KEYCODE_MENU && eventKey.getAction() == KeyEvent.ACTION_DOWN) {
                h.itemView.performLongClick();
                return true;
            }
            return false;
        });

        h.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (isTv) h.name.setSelected(hasFocus);
            if (hasFocus) {
                // Bringing the row to the front and redrawing the parent lets the enlarged card
                // draw over its neighbours.
                v.bringToFront();
                if (v.getParent() instanceof View) ((View) v.getParent()).invalidate();
            }
            // Focused rows grow to 110% over 200 ms and get a higher elevation and Z so their
            // shadow stands out; losing focus reverses both.
            v.animate().scaleX(hasFocus ? 1.1f : 1.0f).scaleY(hasFocus ? 1.1f : 1.0f).setDuration(200).start();
            v.setElevation(hasFocus ? 20f : 3f);
            v.setTranslationZ(hasFocus ? 12f : 0f);
        });
    }



    /**
     * Updates this holder's badge directly rather than rebinding, shows a toast with the new
     * state, then notifies the listener; returning true consumes the long click.
     */
    private boolean onChannelLongClick(Channel c, Holder h, View v) {
        // 1. Favorite toggle karein
        boolean isNowFavorite = FavoriteManager.toggleFavorite(ctx, c.url);

        // 2. Badge Update
        if (h.badgeFavorite != null) {
            h.badgeFavorite.setVisibility(isNowFavorite ? View.VISIBLE : View.GONE);
        }

        // 3. Feedback Message
        String msg = isNowFavorite ? "\u2605 Added to Favorites: " : "Removed from Favorites: ";
        Toast.makeText(ctx, msg + c.name, Toast.LENGTH_SHORT).show();

        // 4. Listener ko favorite change ki khabar dein
        if (favoriteChangeListener != null) {
            favoriteChangeListener.onFavoriteChanged();
        }

        return true;
    }
    private void onChannelClick(Channel c, View v) {
        checkUrlAndOpen(c.url,c.name,logourl=c.logo);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void filterOfflineChannels1() {
        new Thread(() -> {
            ArrayList<Channel> liveList = new ArrayList<>();

            for (Channel ch : list) {
            }
            ((Activity) ctx).runOnUiThread(() -> updateChannelList(liveList));

        }).start();
    }



    /**
     * Passes null as the last argument, where HistoryAdapter passes "History".
     */
    private void checkUrlAndOpen(String url,String name,String Logo) {


        PlaybackHelper.playVideo(ctx, url, name, Logo, null);


    }




    private boolean isUrlLive1(String urlStr) {
        try {
            URL url = new URL(urlStr);
            HttpURLConnection urlc = (HttpURLConnection) url.openConnection();

            urlc.setRequestMethod("HEAD");
            urlc.setConnectTimeout(5000);
            urlc.setReadTimeout(5000);
            urlc.connect();

            int code = urlc.getResponseCode();
            urlc.disconnect();

            return code >= 200 && code < 400;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Refills the displayed list in place and redraws every row; fullList is a separate list, so
     * it is unchanged.
     */
    private void updateChannelList(List<Channel> newList) {
        list.clear();
        list.addAll(newList);
        notifyDataSetChanged();
    }



    // Filter with Favorite support
    public void filter(String query, String category, boolean onlyFavorites) {
        ArrayList<Channel> filtered = new ArrayList<>();
        // A null query is treated as empty and matches every name; the query is trimmed and
        // lowercased so matching ignores case.
        String q = query == null ? "" : query.trim().toLowerCase();

        // The category filter is off for null, blank, or "All" in any letter case.
        boolean filterByCat = category != null && !category.equalsIgnoreCase("All") && !category.trim().isEmpty();

        for (Channel c : fullList) {
            // Check if favorite filter is ON and channel is NOT a favorite
            if (onlyFavorites && !FavoriteManager.isFavorite(ctx, c.url)) continue;

            if (filterByCat) {
                String channelCat = c.category != null ? c.category : "";
                // Matching is a case-insensitive substring test, e.g. category "sport" keeps a
                // channel in "Sports HD"; a channel with a null category matches nothing here.
                if (!channelCat.toLowerCase().contains(category.toLowerCase())) continue;
            }

            if (!q.isEmpty()) {
                String idk = c.name != null ? c.name.toLowerCase() : "";
                if (!idk.contains(q)) continue;
            }
            filtered.add(c);
        }
        // The three tests combine with AND, and the result replaces list while fullList stays
        // whole for the next call.
        this.list = filtered;
        notifyDataSetChanged();
    }
    public void setIsTvChannelMode(boolean isTvMode) {
        // Only rows created after this call use the new size; rows that already exist keep theirs.
        this.isTvChannelMode = isTvMode;

    }public boolean isTvChannelMode() {
        return isTvChannelMode;
    }

    /**
     * The position refers to the filtered list; out-of-range values do nothing.
     */
    public void playChannelAt(int position) {
        if (position >= 0 && position < list.size()) {
            Channel ch = list.get(position);
            if (ch != null) {
                checkUrlAndOpen(ch.url, ch.name, ch.logo);
            }
        }
    }


}
