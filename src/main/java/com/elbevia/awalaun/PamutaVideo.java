/*
 * Plays a single YouTube video. onCreate reads the ID the list screens send under "video_id", then
 * initializes the player view with the key from Constanhomeinterior. The success callback loads
 * that video. If initialization fails, the failure is only logged and nothing plays.
 */
package com.elbevia.awalaun;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.elbevia.toratak5.Constanhomeinterior;

public class PamutaVideo extends YouTubeBaseActivity {
    private static final String TAG = "PamutaVideo";
    private YouTubePlayerView youTubePlayerView;
    private String videoId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pamuta_video);
        videoId = getIntent().getStringExtra("video_id");
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        initializeYoutubePlayer();
    }

    private void initializeYoutubePlayer() {
        youTubePlayerView.initialize(Constanhomeinterior.DEVELOPER_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // When wasRestored is true, the player brings back its earlier state itself.
                // Loading again would restart the video from the beginning, so both setup calls
                // are skipped.
                if (!wasRestored) {
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    youTubePlayer.loadVideo(videoId);
                }
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                Log.e(TAG, "Youtube Player View initialization failed");
            }
        });
    }
}
