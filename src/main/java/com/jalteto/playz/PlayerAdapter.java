/*
 * Lists channels as rows of name and logo and reports the chosen one to an optional
 * OnChannelSelect listener. A tap or a DPAD-center or Enter key press selects the row. A focused
 * row grows to 112% over 180 ms and shrinks back when focus leaves.
 */
package com.jalteto.playz;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.VH> {

    public interface OnChannelSelect { void onSelect(Channel c); }

    List<Channel> items;
    Context context;
    /**
     * May stay null; selections are then ignored, though the key press is still consumed.
     */
    private OnChannelSelect listener;

    public PlayerAdapter(Context ctx, List<Channel> list) {
        this.context = ctx;
        this.items = list;
    }

    public void setOnChannelSelect(OnChannelSelect l) { this.listener = l; }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_channel, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH h, int pos) {
        Channel c = items.get(pos);
        h.title.setText(c.name);

        Glide.with(context).load(c.logo).into(h.logo);

        h.itemView.setOnClickListener(v -> { if (listener != null) listener.onSelect(c); });

        // handles DPAD ENTER
        h.itemView.setOnKeyListener((v, k, e) -> {
            // Only the key-down is handled and consumed; the matching key-up and every other key
            // return false for default handling.
            if(e.getAction() == KeyEvent.ACTION_DOWN &&
                    (k == KeyEvent.KEYCODE_DPAD_CENTER || k == KeyEvent.KEYCODE_ENTER)) {
                if (listener != null) listener.onSelect(c);
                return true;
            }
            return false;
        });

        // Focus animation
        h.itemView.setOnFocusChangeListener((v,f)-> {
            // Focus scales to 1.12 and blur back to 1, each animating from the current scale.
            v.animate().scaleX(f ? 1.12f : 1f)
                    .scaleY(f ? 1.12f : 1f)
                    .setDuration(180).start();
        });
    }

    @Override public int getItemCount() { return items.size(); }

    public class VH extends RecyclerView.ViewHolder {
        TextView title;
        ImageView logo;
        public VH(View v) {
            super(v);
            title = v.findViewById(R.id.name);
            logo  = v.findViewById(R.id.logo);
        }
    }
}
