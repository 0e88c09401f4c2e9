/*
 * Shows a list of apps as TV tiles and opens the chosen app when a tile is clicked. Callers supply
 * AppItem values, each holding a label, a package name and an optional icon, and the adapter reads
 * that list on every bind. Each bound tile gets a click listener that resolves a launch intent for
 * its package and a focus listener that enlarges the tile while it holds focus.
 */
package com.jalteto.playz;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TvDeviceAppAdapter extends RecyclerView.Adapter<TvDeviceAppAdapter.AppViewHolder> {

    private final Context context;
    private final List<AppItem> appList;

    /**
     * Immutable row data. The icon may be null, and the bind then shows a bundled fallback image.
     */
    public static class AppItem {
        public final String name;
        public final String packageName;
        public final Drawable icon;

        public AppItem(String name, String packageName, Drawable icon) {
            this.name = name;
            this.packageName = packageName;
            this.icon = icon;
        }
    }

    public TvDeviceAppAdapter(Context context, List<AppItem> appList) {
        this.context = context;
        this.appList = appList;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tv_device_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        AppItem app = appList.get(position);
        if (app == null) return;

        holder.tvName.setText(app.name);
        // Selecting the TextView lets a long name scroll when the layout uses marquee ellipsizing,
        // even while the tile itself lacks focus.
        holder.tvName.setSelected(true);

        if (app.icon != null) {
            holder.imgIcon.setImageDrawable(app.icon);
        } else {
            // Default fallback icon
            holder.imgIcon.setImageResource(R.drawable.android_app_logo_1);
        }

        // Clickable - Launch app
        holder.itemView.setOnClickListener(v -> {
            launchApp(app, v);
        });

        // Android TV focus scale effect
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            animateFocus(v, hasFocus);
        });
    }

    /**
     * Prefers the TV (leanback) launch intent and falls back to the ordinary launcher intent, so
     * apps that declare only one of the two still open. When neither exists, a short toast names
     * the app. Any exception thrown while resolving or starting is caught and its message shown in
     * a toast instead.
     */
    private void launchApp(AppItem app, View view) {
        try {
            Intent intent = context.getPackageManager().getLeanbackLaunchIntentForPackage(app.packageName);
            if (intent == null) {
                intent = context.getPackageManager().getLaunchIntentForPackage(app.packageName);
            }
            if (intent != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "Cannot launch " + app.name, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A focused tile grows to 110 percent over 200 ms and rises to elevation 16. Losing focus
     * animates back to scale 1.0 and elevation 4, so the effect reverses as the D-pad moves.
     */
    private static void animateFocus(View view, boolean hasFocus) {
        view.animate()
                .scaleX(hasFocus ? 1.1f : 1.0f)
                .scaleY(hasFocus ? 1.1f : 1.0f)
                .setDuration(200)
                .start();

        view.setElevation(hasFocus ? 16f : 4f);
    }

    @Override
    public int getItemCount() {
        return appList != null ? appList.size() : 0;
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvName;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgAppIcon);
            tvName = itemView.findViewById(R.id.tvAppName);
        }
    }
}
