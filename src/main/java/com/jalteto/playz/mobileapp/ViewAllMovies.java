/*
 * Activity that lists the movies of one category in a grid under a blurred overlay. The title
 * comes from the "movieCategory" extra. The "categoryParam" extra is used as the full request URL.
 * OkHttp fetches the URL in the background, and the JSON array is parsed into string-keyed maps
 * and passed to a Gridview3Adapter on the UI thread. A network failure shows the exception text as
 * a toast.
 */
package com.jalteto.playz.mobileapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ViewAllMovies extends androidx.appcompat.app.AppCompatActivity {

  private BlurView blur4;

  private ArrayList<HashMap<String, Object>> list1 = new ArrayList<>();
  private GridView allMoviesGird1;

  /**
   * cat is the complete URL, not a category name; a null value throws at toString.
   */
  private void getAllMoviesByCategory(String cat) {
    String url = cat.toString();

    OkHttpClient client = new OkHttpClient();

    Request request = new Request.Builder()
            .url(url)
            .build();

    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, final IOException e) {
        // The toast is posted to the UI thread because this callback runs on an OkHttp worker
        // thread.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Toast.makeText(ViewAllMovies.this, e.toString(), Toast.LENGTH_SHORT).show();
          }
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {

        if (response.isSuccessful()) {
          // The body can be read only once, so it is held in a final local the UI runnable can
          // capture.
          final String json = response.body().string();
          Gson gson = new Gson();
          Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
          }.getType();
          ArrayList<HashMap<String, Object>> dataList = gson.fromJson(json, listType);

          // list1 is first set on the worker thread; the runnable below parses the same JSON again
          // and sets it on the UI thread.
          list1 = dataList;

          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              if(ViewAllMovies.this != null) {
                list1 = new Gson().fromJson(json.toString(), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());

                // The grid gets a new adapter each time a response arrives.
                allMoviesGird1.setAdapter(new Gridview3Adapter(list1));
              }
            }
          });
        } else {
          response.close();
        }
      }

    });
  }

  @SuppressLint("MissingInflatedId")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_all_movies);

    Intent intent = getIntent();

    TextView movieCategory = findViewById(R.id.movieCategory);

    allMoviesGird1 = findViewById(R.id.allMoviesGird1);

    blur4 = findViewById(R.id.blur4);

    // A smaller radius than the TV shows screen uses.
    final float radius = 4f;

    final View decorView = getWindow().getDecorView();
    final ViewGroup rootView = decorView.findViewById(android.R.id.content);
    final Drawable windowBackground = decorView.getBackground();

    blur4.setClipToOutline(false);

    // The blur samples this activity's content view, drawing the window background under each
    // frame.
    eightbitlab.com.blurview.BlurViewFacade blurController = blur4.setupWith(rootView, new eightbitlab.com.blurview.RenderScriptBlur(getApplicationContext()));
    blurController.setFrameClearDrawable(windowBackground);
    blurController.setBlurRadius(radius);

    movieCategory.setText(intent.getStringExtra("movieCategory"));

    getAllMoviesByCategory(intent.getStringExtra("categoryParam"));
  }
}
