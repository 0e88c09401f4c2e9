/*
 * Shows the downloads screen. It inflates its layout, places a radius-5 blur sampled from the
 * activity content, and uses the saved download_data preference to choose between the list and an
 * empty-state label. When the preference is non-empty, the list shows and getAllDownloadsToList
 * posts a StaticTaskRunnable to the UI thread; otherwise only the label shows. The view fields are
 * set in onViewCreated, so code that uses them must run after it.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadsFragment extends androidx.fragment.app.Fragment {

    private Context mContext;
    private BlurView blur1;
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private RecyclerView rec1;

    public static void runAllDownloadsToList() {
        emptyTask();
    }

    private static void emptyTask() {
    }

    private void getAllDownloadsToList() {
        // getActivity is null while the fragment is detached, and then nothing is posted.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new StaticTaskRunnable(1));
        }
    }

    View rootView;
    SharedPreferences sharedPreferences;
    TextView noDown;

    public static DownloadsFragment newInstance(String param1, String param2) {
        DownloadsFragment fragment = new DownloadsFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_downloas, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        mContext = view.getContext();
        blur1 = rootView.findViewById(R.id.downloadBlur1);
        rec1 = rootView.findViewById(R.id.downloadRec1);
        noDown = rootView.findViewById(R.id.noDown);
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = view.getContext().getSharedPreferences("MyPrefs", 0);

        // Starts in the empty state until the preference check below decides.
        rec1.setVisibility(View.GONE);
        noDown.setVisibility(View.VISIBLE);

        // The blur samples the activity's content view, not the fragment's, so whatever lies
        // behind the fragment is blurred.
        final View decorView = getActivity().getWindow().getDecorView();
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();

        blur1.setClipToOutline(false);

        eightbitlab.com.blurview.BlurViewFacade blurController = blur1.setupWith(rootView, new eightbitlab.com.blurview.RenderScriptBlur(view.getContext()));
        blurController.setFrameClearDrawable(windowBackground);
        blurController.setBlurRadius(5f);

        // A missing key falls back to the empty default and is treated the same as an empty saved
        // value.
        if (sharedPreferences.getString("download_data", "").toString().equals("")) {
            rec1.setVisibility(View.GONE);
            noDown.setVisibility(View.VISIBLE);
        } else {
            rec1.setVisibility(View.VISIBLE);
            noDown.setVisibility(View.GONE);
            getAllDownloadsToList();
        }
    }
}
