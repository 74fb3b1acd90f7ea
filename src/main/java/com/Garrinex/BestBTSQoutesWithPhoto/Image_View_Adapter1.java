/*
 * Activity that hands the launching intent's "img" string to Glide as the load source;
 * Image_View_Adapter3 and Image_View_Adapter4 inherit this unchanged.
 */
package com.Garrinex.BestBTSQoutesWithPhoto;

import android.os.Bundle;
import android.widget.ImageView;

import com.Garrinex.BestBTSQoutesWithPhoto.Common.Activity_Base;
import com.bumptech.glide.Glide;

/**
 * Shows the photo named by the "img" extra full screen; the placeholder stays when nothing loads.
 */
public class Image_View_Adapter1 extends Activity_Base {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_view);

        ImageView imageView = findViewById(R.id.image_view);
        // Glide.with(this) ties the request to this activity's lifecycle, so the load stops when
        // the screen is destroyed.
        Glide.with(this)
                .load(getIntent().getStringExtra("img"))
                .placeholder(R.mipmap.wait)
                .into(imageView);
    }
}
