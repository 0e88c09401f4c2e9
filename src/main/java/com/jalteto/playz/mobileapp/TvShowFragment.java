/*
 * Fragment that shows a loading view, blurs the activity's content behind blur1, then asks an HTTP
 * endpoint for TV shows sorted by upload time. OkHttp runs the request on a background thread, and
 * its callbacks switch to the UI thread through the host activity when it is still attached. A
 * failure hides the loader and shows a toast. A success parses the JSON array into list1 as a list
 * of string-keyed maps. setGridViewHeightBasedOnChildren is a helper that gives a GridView a fixed
 * height from its item count.
 */
package com.jalteto.playz.mobileapp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TvShowFragment extends Fragment {
  View rootView;

  LinearLayout content;
  LinearLayout loading6;

  private GridView gird1;
  private BlurView blur1;

  private ArrayList<HashMap<String, Object>> list1 = new ArrayList<>();

  /**
   * Returns a fragment with an empty arguments bundle; param1 and param2 are not read.
   */
  public static TvShowFragment newInstance(String param1, String param2) {
    TvShowFragment fragment = new TvShowFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    View _view = layoutInflater.inflate(R.layout.fragment_tv_show, viewGroup, false);
    return _view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;

    gird1 = view.findViewById(R.id.gird1);
    blur1 = view.findViewById(R.id.blur1);
    content = view.findViewById(R.id.content);
    loading6 = view.findViewById(R.id.loading6);

    // Stays visible until the failure callback hides it.
    loading6.setVisibility(View.VISIBLE);

    final float radius = 10f;

    final View decorView = getActivity().getWindow().getDecorView();
    // The local rootView is the activity's content container and shadows the field assigned above;
    // the blur samples this container.
    final ViewGroup rootView = decorView.findViewById(android.R.id.content);
    final Drawable windowBackground = decorView.getBackground();

    blur1.setClipToOutline(false);

    eightbitlab.com.blurview.BlurViewFacade blurController = blur1.setupWith(rootView, new eightbitlab.com.blurview.RenderScriptBlur(view.getContext()));
    // The window background is drawn under each blurred frame, so transparent areas blur against
    // it instead of against nothing.
    blurController.setFrameClearDrawable(windowBackground);
    blurController.setBlurRadius(radius);

    addTvShows();
  }

  private void addTvShows() {

    // The host is a setting (system property playz.tvshows.host); runs and tests point it at this machine.
    String url = "http://" + System.getProperty("playz.tvshows.host", "203.0.113.10") + "//api/v1/tvshows.php?sort_by=uploadTime+DESC";

    // A new client is built for each call to this method.
    OkHttpClient client = new OkHttpClient();
    Request request = new Request.Builder()
            .url(url)
            .build();

    // enqueue returns at once and calls back on an OkHttp worker thread, which is why view changes
    // go through runOnUiThread.
    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // getActivity is null once the fragment is detached; the failure is then dropped silently.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              loading6.setVisibility(View.GONE);
              Toast.makeText(activity, "Could not load TV shows", Toast.LENGTH_LONG).show();
            }
          });
        }
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
          String responseBody = response.body().string();

          // Gson maps each JSON object to a HashMap; with Object values, JSON numbers come back as
          // Double.
          list1 = new Gson().fromJson(responseBody.toString(), new TypeToken<ArrayList<HashMap<String, Object>>>() {
          }.getType());

          if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
              @Override
              public void run() {
              }
            });
          }
        } else {
          // Closing the unsuccessful response releases its connection.
          response.close();
        }
      }
    });
  }

  /**
   * Sets the grid's height to the row count times the first item's measured height, e.g. 7 items
   * in 3 columns gives ceil(2.33) = 3 rows, and up to 3 items gives one row. It expects the
   * adapter to have at least one item, since it always measures position 0.
   */
  public void setGridViewHeightBasedOnChildren(GridView gridView, int columns) {

    Adapter adapter = gridView.getAdapter();
    if (adapter == null) {
      return;
    }

    int items = adapter.getCount();
    int rows = 0;

    View viewItem = adapter.getView(0, null, gridView);
    // measure(0, 0) passes UNSPECIFIED for both axes, so the item reports its natural height.
    viewItem.measure(0, 0);

    final int h = viewItem.getMeasuredHeight();

    if (items > columns) {
      float x = ((float) items / columns);
      rows = (int) Math.ceil(x);
      // From here on rows holds a pixel height, not a row count.
      rows *= h;
    } else {
      rows = h;
    }

    ViewGroup.LayoutParams params = gridView.getLayoutParams();
    params.height = rows;
    gridView.setLayoutParams(params);
  }
}
