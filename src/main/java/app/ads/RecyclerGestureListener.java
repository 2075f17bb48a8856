/*
 * Gesture callbacks used by RecyclerTouchListener. A completed single tap is reported as handled,
 * which lets the touch listener fire an item click. A long press is forwarded to the item click
 * listener as a long click with the adapter position of the row under the finger.
 */
package app.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerTouchListener touchListener;
    public final RecyclerView recyclerView;

    public RecyclerGestureListener(RecyclerTouchListener touchListener, RecyclerView recyclerView) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent return true for the up event that ends
        // a tap.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Nothing happens over empty space or when no click listener was given.
        if (child != null && RecyclerTouchListener.getClickListener(this.touchListener) != null) {
            RecyclerTouchListener.getClickListener(this.touchListener).onItemLongClick(child, this.recyclerView.getChildAdapterPosition(child));
        }
    }
}
