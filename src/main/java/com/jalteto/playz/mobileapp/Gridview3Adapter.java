/*
 * Adapts a list of movie maps to grid cells. Each cell shows the title and a poster loaded by
 * Glide. Tapping a cell passes the stream URL, title and poster to PlaybackHelper.playVideo under
 * the "Movies" category. The adapter keeps a reference to the caller's list, not a copy.
 */
package com.jalteto.playz.mobileapp;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;
import com.jalteto.playz.util.PlaybackHelper;

import java.util.ArrayList;
import java.util.HashMap;

class Gridview3Adapter extends BaseAdapter {

  ArrayList<HashMap<String, Object>> _data;

  public Gridview3Adapter (ArrayList<HashMap<String, Object>> _arr) {
    _data = _arr;
  }

  @Override
  public int getCount() {
    return _data.size();
  }

  @Override
  public HashMap<String, Object> getItem(int _index) {
    return _data.get(_index);
  }

  @Override
  public long getItemId(int _index) {
    return _index;
  }

  @SuppressLint("InflateParams")
  @Override
  public View getView(final int position, View _v, ViewGroup _container) {
    View _view = _v;
    // Recycled views are reused; the text, image and click listener are all set again below, so
    // nothing from a previous position carries over.
    if (_view == null) {
      _view = LayoutInflater.from(_container.getContext()).inflate(R.layout.tv_show_gridview_custom_layout, _container, false);
    }

    final TextView allMovieTitle = _view.findViewById(R.id.allMovieTitle);
    final ImageView allMovieThumb = _view.findViewById(R.id.allMovieThumb);
    final LinearLayout allmainBaseClickItem = _view.findViewById(R.id.allmainBaseClickItem);

    // Selection is what starts a TextView's marquee when its ellipsize mode is marquee.
    allMovieTitle.setSelected(true);

    // Each map needs "title" and "poster" entries here; a missing one makes toString throw.
    allMovieTitle.setText(_data.get(position).get("title").toString());

    Glide.with(_view.getContext()).load(_data.get((int)position).get("poster").toString()).into(allMovieThumb);

    allmainBaseClickItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The values are read from _data at click time, so the current contents at that index are
        // used.
        String videoUrl = _data.get(position).get("stream").toString();
        String movieTitle = _data.get(position).get("title").toString();
        String moviePoster = _data.get(position).containsKey("poster") ? _data.get(position).get("poster").toString() : "";

        PlaybackHelper.playVideo(v.getContext(),videoUrl, movieTitle, moviePoster, "Movies");
      }
    });
    return _view;
  }
}
