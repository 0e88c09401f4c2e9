/*
 * Shows a fixed notification layout as a modal dialog whose back button dismisses it.
 * onCreateDialog inflates the layout into a plain AlertDialog and wires the button. onStart then
 * resizes the shown window to 80% of the screen width, centres it and clears the default
 * background.
 */
package com.jalteto.playz.notificationdialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.jalteto.playz.R;

public class NotificationDialogFragment extends DialogFragment {

    private ImageView dialogBackBtn;
    private ImageView profileQrView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog provides the container through
        // setView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.notification_dialog_layout_1, null);

        AlertDialog alertDialog = new AlertDialog.Builder(requireContext())
                .setView(view)
                .create();

        // findViewById returns null if the layout lacks this id, and the next line would then
        // throw.
        dialogBackBtn = view.findViewById(R.id.dialogBackBtn);
        dialogBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null if onCreateDialog has not produced a dialog, so both it and its
        // window are checked before resizing.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // On a 1080-pixel-wide screen this gives 864 pixels; the cast drops any fraction.
            int dialogWidth = (int) (screenWidth * 0.8f);
            window.setLayout(dialogWidth, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the inflated layout's own background decide
            // what is drawn around the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

    }
}
