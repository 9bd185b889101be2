/*
 * Watches every touch before the RecyclerView handles it and finds the cell under the finger. Only
 * then does it pass the event to a GestureDetector, which returns true when a single tap ends. It
 * never consumes the event.
 */
package com.elbevia.toratak5;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a tap (not a scroll) on a list cell into onItemClick with that cell's adapter position.
 */
public class RecyclerViewOnClick implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerViewOnClick(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report the lifting of a tap; a
                // drag past the touch slop never produces a single tap up.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can give NO_POSITION (-1) for a cell that is being removed
            // or not yet laid out; the listener receives that unchanged.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        // Always false, so scrolling and the cell's own handling go on as if this listener were
        // absent.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
