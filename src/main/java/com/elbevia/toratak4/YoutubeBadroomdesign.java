/*
 * Mutable holder filled only through its setters; both fields start null, and nothing checks or
 * converts the strings.
 */
package com.elbevia.toratak4;

/**
 * One video of a list: its YouTube id and the duration shown in its cell.
 */
public class YoutubeBadroomdesign {
    private String videoId;
    private String duration;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
