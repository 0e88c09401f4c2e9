/*
 * Shows the first screen through a view binding and moves to the second screen via the navigation
 * graph action when its button is clicked. The click goes to a MultiTargetClickListener that
 * receives this fragment. handleButtonClick is the static entry point that calls the private
 * navigation method.
 */
package com.jalteto.playz.mobileapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.jalteto.playz.R;
import com.jalteto.playz.databinding.FragmentFirstBinding;

public class FirstFragment extends androidx.fragment.app.Fragment {

    private FragmentFirstBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentFirstBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }
    private void navigateToSecond(View view) {
        NavHostFragment.findNavController(this)
                .navigate(R.id.action_FirstFragment_to_SecondFragment);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.buttonFirst.setOnClickListener(new MultiTargetClickListener(this,0));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view tree be collected while the fragment outlives its
        // view; binding must not be used after this.
        binding = null;
    }

    public static void handleButtonClick(FirstFragment instance,View view) {
        instance.navigateToSecond(view);
    }
}
