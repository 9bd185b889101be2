/*
 * Fills a grid with videos taken from the third pair of string-array resources, and shows a banner
 * ad plus a full-screen ad once it has loaded. onCreate picks the column count, requests the ads,
 * then prepares and populates the RecyclerView. generateVideoList builds one model per ID with the
 * duration at the same index. The click listener sends the chosen ID to PamutaVideo. The grid
 * layout manager is created before setUpRecyclerView uses it.
 */
package com.elbevia.awalaun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.elbevia.toratak2.YoutubeHomedesign;
import com.elbevia.toratak4.YoutubeBadroomdesign;
import com.elbevia.toratak5.RecyclerViewOnClick;

import java.util.ArrayList;

public class Bantaguliang3 extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private AdView smallAd;
    InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bantaguliang3);
        mLayoutManager = new GridLayoutManager(this, getSpanCount());
        smallAd=findViewById(R.id.smallest);
        AdRequest adRequest =new AdRequest.Builder().build();
        smallAd.loadAd(adRequest);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.bigsizeAd));
        interstitialAd.loadAd(adRequest);
        // This ad appears as soon as its load completes, without waiting for any user action.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }

            }
        });

        // The list must be set up before it is populated, because populateRecyclerView uses the
        // recyclerView field that this call assigns.
        setUpRecyclerView();
        populateRecyclerView();
    }

    private void setUpRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Each column is 200dp wide and the count is truncated. For example, 1440px at density 4 means
     * 200dp is 800px, so 1440 / 800 = 1.8 gives 1 column.
     */
    private int getSpanCount() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float columnWidth = 200;
        return (int) (displayMetrics.widthPixels / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnWidth, displayMetrics));
    }

    private void populateRecyclerView() {
        final ArrayList<YoutubeBadroomdesign> youtubeVideoModelArrayList = generateVideoList();
        YoutubeHomedesign adapter = new YoutubeHomedesign(this,youtubeVideoModelArrayList);
        recyclerView.setAdapter(adapter);
        // Item positions match indexes in the list passed to the adapter. That lets get(position)
        // return the tapped video, whose ID travels to PamutaVideo as "video_id".
        recyclerView.addOnItemTouchListener(new RecyclerViewOnClick(this, new RecyclerViewOnClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(Bantaguliang3.this, PamutaVideo.class)
                        .putExtra("video_id", youtubeVideoModelArrayList.get(position).getVideoId()));
            }
        }));
    }

    private ArrayList<YoutubeBadroomdesign> generateVideoList() {

        ArrayList<YoutubeBadroomdesign> youtubeVideoModelArrayList = new ArrayList<>();
        String[] videoidarray  = getResources().getStringArray(R.array.video_id_array3);
        String[] videodurationarray =getResources().getStringArray(R.array.video_duration_array3);

        // The number of IDs sets the item count. A duration array shorter than the ID array throws
        // ArrayIndexOutOfBoundsException here, and a longer one has its extra entries ignored.
        for (int i = 0; i < videoidarray.length; i++) {
            YoutubeBadroomdesign videoModelObj = new YoutubeBadroomdesign();
            videoModelObj.setVideoId(videoidarray[i]);
            videoModelObj.setDuration(videodurationarray[i]);
            youtubeVideoModelArrayList.add(videoModelObj);
        }
        return youtubeVideoModelArrayList;
    }
}
