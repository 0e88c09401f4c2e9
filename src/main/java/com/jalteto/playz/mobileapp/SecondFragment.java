/*
 * Inflates fragment_second through view binding, hands the button a MultiTargetClickListener built
 * from this fragment and 3, and navigates back to FirstFragment along the nav graph action in
 * navigateToFirst, which the static handleButtonClick calls for a given instance.
 */
package com.jalteto.playz.mobileapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.jalteto.playz.R;
import com.jalteto.playz.databinding.FragmentSecondBinding;

/**
 * Second destination of nav_graph (fragment_second); its button goes back to FirstFragment.
 */
public class SecondFragment extends androidx.fragment.app.Fragment {

    /**
     * Valid only from onCreateView to onDestroyView.
     */
    private FragmentSecondBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentSecondBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void navigateToFirst(View view) {
        NavHostFragment.findNavController(this)
                .navigate(R.id.action_SecondFragment_to_FirstFragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.buttonSecond.setOnClickListener(new MultiTargetClickListener(this, 3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view goes lets the view hierarchy be collected while the
        // fragment lives on.
        binding = null;
    }

    /**
     * Static entry that navigates on behalf of the given fragment; the view argument is not used.
     */
    public static void handleButtonClick(SecondFragment instance, View view) {
        instance.navigateToFirst(view);
    }
}
