// Stand-in for the YouTube player: nothing renders video here, so loadVideo logs the id it was asked to play.
package com.google.android.youtube.player;

import android.util.Log;

public class YouTubePlayer {
    private PlayerStyle style;

    public void setPlayerStyle(PlayerStyle style) {
        this.style = style;
    }

    public void loadVideo(String videoId) {
        Log.i("YouTubePlayer", "loadVideo " + videoId + " style " + style);
    }

    public interface Provider {
    }

    /**
     * Only DEFAULT here; the library also has MINIMAL and CHROMELESS.
     */
    public enum PlayerStyle {
        DEFAULT
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
