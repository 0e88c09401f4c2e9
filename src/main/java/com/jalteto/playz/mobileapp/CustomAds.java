/*
 * Shows a promotional dialog with a title, a message, one image loaded into two views, and a
 * button that opens a link. The constructor inflates the layout, sets up a blur over the window
 * content, clears the window background and attaches both button handlers. Callers then fill the
 * dialog through the setters before showing it. The confirm button reads openUrl when it is
 * clicked, so setDialogUrl can be called any time before the click.
 */
package com.jalteto.playz.mobileapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;

public class CustomAds extends Dialog {

    private TextView dialogMessage,dialogTitle,customCloseBtn;
    private Context mContext;
    private Button confirmButton;
    private BlurView customBlurView1;
    private LinearLayout customRootView;
    /**
     * Stays empty until setDialogUrl is called; the confirm button parses whatever value it holds
     * at click time.
     */
    private String openUrl = "";
    private ImageView img1,img2;


    @SuppressLint("MissingInflatedId")
    public CustomAds(Context context) {
        super(context);
        setContentView(R.layout.custom_ads_layout);

        dialogTitle = findViewById(R.id.dialogTitle);
        confirmButton = findViewById(R.id.confirmButton);
        customBlurView1 = findViewById(R.id.customBlurView1);
        customRootView = findViewById(R.id.customRootView);
        dialogMessage = findViewById(R.id.dialogMessage);
        img1 = findViewById(R.id.customImg1);
        img2 = findViewById(R.id.customImg2);
        customCloseBtn = findViewById(R.id.customCloseBtn);

        mContext = context;

        final View decorView = getWindow().getDecorView();
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);

        final Drawable windowBackground = decorView.getBackground();

        customBlurView1.setClipToOutline(false);

        // The blur samples the dialog's own content view and uses the window background as its
        // frame clear drawable, with radius 10.
        eightbitlab.com.blurview.BlurViewFacade blurController = customBlurView1.setupWith(rootView, new eightbitlab.com.blurview.RenderScriptBlur(context));
        blurController.setFrameClearDrawable(windowBackground);
        blurController.setBlurRadius(10f);

        // Clear the background of the dialog window
        if (getWindow() != null) {
            // With a transparent window only the layout's own views show, not the default dialog
            // background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The generic VIEW action lets the system choose an app that handles the URL's
                // scheme.
                Intent in = new Intent("android.intent.action.VIEW", Uri.parse(openUrl.toString()));
                v.getContext().startActivity(in);

            }
        });

        customCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    public void setDialogTitle(String text) {
        dialogTitle.setText(text);
    }

    public void setDialogUrl(String text) {
        openUrl = text.toString();
    }

    public void setDialogMessage(String text) {
        dialogMessage.setText(text);
    }

    public void setDialogImage(String img) {
        // The same image URL goes into both image views, each through its own Glide request tied
        // to the dialog's context.
        Glide.with(mContext)
                .load(img.toString())
                .into(img1);
        Glide.with(mContext)
                .load(img.toString())
                .into(img2);
    }

}
