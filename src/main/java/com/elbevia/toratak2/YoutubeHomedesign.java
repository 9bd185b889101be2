/*
 * Binds a list of YoutubeBadroomdesign items to cells inflated from youtube_video_cell, writing
 * each item's duration string into the cell's video_duration text. The adapter keeps the caller's
 * list itself rather than a copy. Its size and contents are read each time the RecyclerView asks
 * for a count or a binding.
 */
package com.elbevia.toratak2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbevia.awalaun.R;
import com.elbevia.toratak4.YoutubeBadroomdesign;

import java.util.ArrayList;

/**
 * Adapter for the video lists: cell N shows the duration of video N.
 */
public class YoutubeHomedesign extends RecyclerView.Adapter<YoutubeHomedesign.ViewHolder> {
    private final Context context;
    private final ArrayList<YoutubeBadroomdesign> videos;

    public YoutubeHomedesign(Context context, ArrayList<YoutubeBadroomdesign> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the cell the parent's layout params without
        // adding it; the RecyclerView attaches the cell itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.youtube_video_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes straight into videos, so the list must not shrink unless the adapter is
        // notified first.
        holder.duration.setText(videos.get(position).getDuration());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView duration;

        ViewHolder(View itemView) {
            super(itemView);
            duration = itemView.findViewById(R.id.video_duration);
        }
    }
}
