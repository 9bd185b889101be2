// Stand-in for the YouTube player's failure reason; the player stand-in never fails.
package com.google.android.youtube.player;

/**
 * No constants here, unlike the library's enum.
 */
public enum YouTubeInitializationResult {
}
