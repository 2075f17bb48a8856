/*
 * Turns taps and long presses on RecyclerView rows into OnItemClickListener calls. Each event the
 * RecyclerView offers before its children goes through onInterceptTouchEvent into a
 * GestureDetector. A tap is acted on right there, while a long press arrives through
 * RecyclerGestureListener's timer. Touches are never intercepted, so scrolling and the rows' own
 * clicks keep working.
 */
package app.ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public OnItemClickListener clickListener;
    public GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        // The gesture listener gets this object so it can reach the click listener through
        // getClickListener.
        this.gestureDetector = new GestureDetector(context, new RecyclerGestureListener(this, recyclerView));
    }

    /**
     * Static accessor that lets RecyclerGestureListener read the current clickListener.
     */
    public static OnItemClickListener getClickListener(RecyclerTouchListener touchListener) {
        return touchListener.clickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, the detector only receives events that land on a row while
        // a listener is set.
        if (child != null && this.clickListener != null && this.gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), for instance for a
            // row being removed.
            this.clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // false leaves the event with the RecyclerView and its children.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
