/*
 * Measures, off the UI thread, what share of a region of the ScratchImageView's scratch bitmap is
 * blank. It then updates the view's reveal progress and tells the view's listener about progress
 * and reveal. The parameters are x, y, width and height, in that order.
 */
package app.ads;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.oblanex.tikfollow.ScratchImageView;

public class ScratchBitmapTask extends AsyncTask<Integer, Void, Float> {
    public final ScratchImageView imageView;

    public ScratchBitmapTask(ScratchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public Float doInBackground(Integer... params) {
        try {
            int x = params[0];
            int y = params[1];
            int width = params[2];
            int height = params[3];

            // createBitmap throws IllegalArgumentException if the region extends outside the
            // source bitmap.
            Bitmap bitmap = Bitmap.createBitmap(ScratchImageView.getScratchBitmap(this.imageView), x, y, width, height);
            // blankRatio counts zero bytes, so a region whose bytes are all zero gives 1.
            return BitmapUtils.blankRatio(bitmap);
        } finally {
            // In finally, so the view's pending-check count drops even when the crop throws.
            ScratchImageView.decrementPendingChecks(this.imageView);
        }
    }

    @Override
    public void onPostExecute(Float result) {
        // Results that arrive while the view already counts as revealed are dropped.
        if (!this.imageView.isRevealed()) {
            float originalProgress = ScratchImageView.getRevealProgress(this.imageView);
            ScratchImageView.setRevealProgress(this.imageView, result);
            // Compares the unboxed values, so onProgress fires only when the ratio changed.
            if (originalProgress != result) {
                ScratchImageView.getRevealListener(this.imageView).onProgress(this.imageView, result);
            }
            if (this.imageView.isRevealed()) {
                ScratchImageView.getRevealListener(this.imageView).onReveal(this.imageView);
            }
        }
    }
}
