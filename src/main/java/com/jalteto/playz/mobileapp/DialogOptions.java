/*
 * Builds an options dialog whose layout sits over a blur of the dialog's own window content. The
 * constructor inflates the layout, looks up its views, and sets up the blur with radius 10, using
 * the window background as the frame clear drawable. It then makes the window background
 * transparent, so only the layout's views show.
 */
package com.jalteto.playz.mobileapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;

public class DialogOptions extends Dialog
{

    private Context mContext;
    private BlurView customBlurView1;
    private LinearLayout customRootView;
    /**
     * This field is package-private, so other classes in this package can reach the image view
     * directly.
     */
    ImageView customImg1;

    @SuppressLint("MissingInflatedId")
    public DialogOptions (Context context)
    {
        super (context);

        setContentView (R.layout.dialog_options);


        customBlurView1 = findViewById (R.id.customBlurView1);
        customRootView = findViewById (R.id.customRootView);
        customImg1 = findViewById (R.id.customImg1);


        mContext = context;


        // The decor view supplies both the content root that the blur samples and the background
        // it clears each frame with.
        final View decorView = getWindow ().getDecorView ();

        final ViewGroup rootView = decorView.findViewById (android.R.id.content);

        final Drawable windowBackground = decorView.getBackground ();

        customBlurView1.setClipToOutline (false);

        eightbitlab.com.blurview.BlurViewFacade blurController = customBlurView1.setupWith(rootView, new eightbitlab.com.blurview.RenderScriptBlur(context));
        blurController.setFrameClearDrawable(windowBackground);
        blurController.setBlurRadius(10f);

        if (getWindow () != null)
        {
            getWindow ().setBackgroundDrawable (new ColorDrawable (Color.TRANSPARENT));
        }


    }

}
