/*
 * Splash screen that runs a frame animation on one image and a view animation on another. After
 * SPLASH_TIME_OUT milliseconds it opens banta and finishes itself, so pressing back from banta
 * does not return here. The delayed task is posted on splashHandler so that onDestroy can cancel
 * it.
 */
package com.elbevia.awalaun;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class putaputa extends AppCompatActivity {
    private static int SPLASH_TIME_OUT=4700;
    ImageView launcherImage;
    AnimationDrawable launcherLoading;
    private final Handler splashHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_putaputa);
        launcherImage=findViewById(R.id.imagelauncher);
        // The layout must contain imagelauncher; if it does not, the activity stops here with an
        // AssertionError.
        if (launcherImage == null) {
            throw new AssertionError();
        }
        launcherImage.setBackgroundResource(R.drawable.launcherloading);
        // The cast only works if launcherloading is an animation-list drawable, and start then
        // plays its frames as the image background.
        launcherLoading = (AnimationDrawable) launcherImage.getBackground();
        launcherLoading.start();
        splashHandler.postDelayed(new Runnable(){
            public void run() {
                // 4700 ms after onCreate, this runs on the main thread that created splashHandler.
                startActivities(new Intent[]{new Intent(putaputa.this, banta.class)});
                finish();
            }
        }, SPLASH_TIME_OUT);
        bulan();

    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early must not open banta afterwards.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void bulan() {
        ImageView bulanbunder =findViewById(R.id.kitchen_design);
        final Animation bulanAni= AnimationUtils.loadAnimation(getBaseContext(), R.anim.animasi);
        bulanbunder.startAnimation(bulanAni);
        // All three callbacks are empty, so the animation runs with no follow-up action when it
        // starts, repeats or ends.
        bulanAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
