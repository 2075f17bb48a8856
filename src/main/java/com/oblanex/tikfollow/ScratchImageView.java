/*
 * Implements a scratch-card image: an opaque cover bitmap lies over the rounded image, and finger
 * strokes erase it with a CLEAR-mode paint. onSizeChanged and resetCover build the cover
 * (scratchBitmap) and its canvas (maskCanvas), clipped to the rounded border. Touch events flow
 * through startStroke, moveStroke and finishStroke, which draw each committed segment into the
 * cover. After each erase, startRevealCheck passes the image bounds and this view to
 * ScratchBitmapTask, which can read and update revealProgress, pendingChecks and the listener
 * through the static accessors. scratchBitmap and maskCanvas are first created in onSizeChanged,
 * so drawing and erasing depend on it having run.
 */
package com.oblanex.tikfollow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import app.ads.ScratchBitmapTask;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScratchImageView extends RoundedImageView {

    /**
     * Multiplier used by setStrokeWidth, so the width 6 set in initPaints gives a 72-pixel erase
     * stroke.
     */
    public static final float STROKE_SCALE = 12.0f;
    /**
     * Minimum movement in pixels on either axis before moveStroke extends and commits the stroke;
     * smaller moves only update the cursor circle.
     */
    public static final float MOVE_THRESHOLD = 4.0f;

    /**
     * Progress and reveal callbacks; this class only stores the listener, and startRevealCheck
     * returns early while it is null.
     */
    public interface RevealListener {
        void onProgress(ScratchImageView view, float percent);
        void onReveal(ScratchImageView view);
    }

    /**
     * Count of reveal checks in flight: startRevealCheck raises it and refuses a new task once it
     * exceeds 1, so at most two are started before decrementPendingChecks lowers it.
     */
    public int pendingChecks = 0;
    /**
     * Circle of radius 30 around the last accepted touch point, rebuilt in moveStroke and cleared
     * in finishStroke.
     */
    public Path cursorPath;
    /**
     * Stroke paint whose CLEAR transfer mode makes the pixels it covers transparent when drawn
     * into maskCanvas.
     */
    public Paint erasePaint;
    public float lastX;
    public float lastY;
    /**
     * Canvas over scratchBitmap through which all erasing is drawn, so each new bitmap needs a new
     * canvas too.
     */
    public Canvas maskCanvas;
    public RevealListener revealListener;
    /**
     * The cover layer, sized to the view and transparent outside the rounded border.
     */
    public Bitmap scratchBitmap;
    public Path strokePath;
    public Paint overlayPaint;
    public Paint bitmapPaint;
    /**
     * Cover artwork decoded once in initPaints, mirror-tiled when the view is larger than the
     * bitmap.
     */
    public BitmapDrawable coverDrawable;
    /**
     * Fraction revealed; isRevealed compares it with exactly 1.0f, and resetCover sets it back to
     * 0.
     */
    public float revealProgress;

    public ScratchImageView(Context context) {
        super(context);
        initPaints();
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Static accessors give classes outside this view, such as the task started in
     * startRevealCheck, access to its state.
     */
    public static Bitmap getScratchBitmap(ScratchImageView view) {
        return view.scratchBitmap;
    }

    /**
     * Post-decrement: returns the count before lowering it, so a count of 2 returns 2 and leaves
     * 1.
     */
    public static int decrementPendingChecks(ScratchImageView view) {
        return view.pendingChecks--;
    }

    public static float getRevealProgress(ScratchImageView view) {
        return view.revealProgress;
    }

    public static RevealListener getRevealListener(ScratchImageView view) {
        return view.revealListener;
    }

    /**
     * Stores the value and returns it, so a caller can assign and use it in one expression.
     */
    public static float setRevealProgress(ScratchImageView view, float progress) {
        view.revealProgress = progress;
        return progress;
    }

    /**
     * Shared by all three constructors. It ends with setEraseMode, so erasePaint already clears
     * pixels before the first touch.
     */
    private void initPaints() {
        cursorPath = new Path();
        erasePaint = new Paint();
        erasePaint.setAntiAlias(true);
        erasePaint.setDither(true);
        erasePaint.setColor(0xFFFF0000);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.BEVEL);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        this.setStrokeWidth(6);

        overlayPaint = new Paint();

        strokePath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        Bitmap coverBmp = BitmapFactory.decodeResource(getResources(), R.drawable.scratch_card1);
        coverDrawable = new BitmapDrawable(getResources(), coverBmp);
        coverDrawable.setTileModeXY(Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        setEraseMode();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new cover is made on every size change, so scratching done at the old size is
        // discarded.
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(scratchBitmap);

        // round corner
        int stroke = (int) getBorderWidth();
        float adjust = stroke;
        // Rectangle inset by the border width so the cover stays inside the border; a 200×100 view
        // with border 2 gives (2,2) to (198,98).
        RectF roundRect = new RectF(adjust, adjust, getWidth() - stroke, getHeight() - stroke);

        Rect rect = new Rect(0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight());
        coverDrawable.setBounds(rect);
        // Paints the artwork over the whole bitmap before it is clipped to the rounded shape.
        coverDrawable.draw(maskCanvas);

        // The radius is reduced by one, so corner radius 16 becomes 15. roundCorners returns a new
        // bitmap, so clearing scratchBitmap next keeps the clipped copy.
        Bitmap mask = roundCorners(scratchBitmap, (int) getCornerRadius() - 1, roundRect);

        // clear canvas before set round corner
        maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // set round corner
        maskCanvas.drawBitmap(mask, 0, 0, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Layering: the rounded image from super, then the cover, then the stroke still in
        // progress.
        super.onDraw(canvas);
        canvas.drawBitmap(scratchBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(strokePath, erasePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();

        // Only down, move and up are handled; other actions leave the path as it is. Returning
        // true keeps this view receiving the rest of the gesture.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                moveStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp();
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Commits the current path: it is drawn with the CLEAR paint into maskCanvas, then reset and
     * restarted at the last point, so the next segment continues from there without redrawing old
     * ones. Each commit triggers a reveal check.
     */
    private void finishStroke() {
        strokePath.lineTo(lastX, lastY);
        maskCanvas.drawPath(strokePath, erasePaint);

        cursorPath.reset();
        strokePath.reset();
        strokePath.moveTo(lastX, lastY);

        startRevealCheck();
    }

    /**
     * Smooths the stroke with a curve to the midpoint. With last point (10,10) and new point
     * (20,14), dx 10 passes the threshold, the curve ends at (15,12), and finishStroke lines on to
     * (20,14) and commits. Moves under 4 pixels on both axes leave lastX and lastY unchanged, so
     * the next move is measured from the same point.
     */
    private void moveStroke(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= MOVE_THRESHOLD || dy >= MOVE_THRESHOLD) {
            strokePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
            finishStroke();
        }

        cursorPath.reset();
        // The circle is placed at the last accepted point even when the move was ignored.
        cursorPath.addCircle(lastX, lastY, 30, Path.Direction.CW);
    }

    /**
     * Lifting the finger commits whatever remains of the path, so a tap with no movement still
     * runs finishStroke at the touch-down point.
     */
    private void onTouchUp() {
        finishStroke();
    }

    /**
     * Starts a new path at the touch-down point, which becomes the reference for MOVE_THRESHOLD.
     */
    private void startStroke(float x, float y) {
        strokePath.reset();
        strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    /**
     * Skipped once fully revealed or while no listener is set. Bounds are passed to the task as
     * left, top, width and height, so bounds {10,20,110,70} become 10,20,100,50.
     */
    private void startRevealCheck() {
        if(isRevealed()) return;
        if(revealListener == null) return;

        int[] bounds = getImageBounds();
        int mLeft = bounds[0];
        int mTop = bounds[1];
        int mWidth = bounds[2] - mLeft;
        int mHeight = bounds[3] - mTop;

        if(pendingChecks > 1){
            Log.d("Captcha","Count greater than 1");
            return;
        }
        pendingChecks++;
        new ScratchBitmapTask(ScratchImageView.this).execute(mLeft, mTop, mWidth, mHeight);
    }

    public boolean isRevealed() {
        return revealProgress == 1.0f;
    }

    /**
     * Clears the whole image area, because eraseCenterRect's rectangle spans all of
     * getImageBounds.
     */
    public void scratchCenter(){
        eraseCenterRect();
    }

    public void setRevealListener(RevealListener listener) {
        revealListener = listener;
    }

    /**
     * Rebuilds the full cover at the current view size with the same steps as onSizeChanged, after
     * zeroing the progress and setting the CLEAR mode again.
     */
    public void resetCover() {
        revealProgress = 0;
        setEraseMode();
        scratchBitmap = Bitmap.createBitmap
                (getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(scratchBitmap);

        // round corner
        int stroke = (int) getBorderWidth();
        float adjust = stroke;
        RectF roundRect = new RectF(adjust, adjust, getWidth() - stroke, getHeight() - stroke);

        Rect rect = new Rect(0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight());
        coverDrawable.setBounds(rect);
        coverDrawable.draw(maskCanvas);

        Bitmap mask = roundCorners(scratchBitmap, (int) getCornerRadius() - 1, roundRect);

        // clear canvas before set round corner
        maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        // set round corner
        maskCanvas.drawBitmap(mask, 0, 0, null);
    }

    /**
     * The centred rectangle equals the full bounds: rectLeft = left + w/2 - w/2 = left, and both
     * halves round alike for odd widths. Bounds {0,0,300,200} clear 0,0 to 300,200; then a reveal
     * check runs and the view redraws.
     */
    public void eraseCenterRect() {
        int[] bounds = getImageBounds();
        int mLeft = bounds[0];
        int mTop = bounds[1];
        int right = bounds[2];
        int bottom = bounds[3];

        // Calculate the dimensions of the rectangle in the center
        int centerX = (right - mLeft) / 2;
        int centerY = (bottom - mTop) / 2;
        int rectWidth = right - mLeft;
        int rectHeight = bottom - mTop;
        int rectLeft = mLeft + centerX - rectWidth / 2;
        int rectTop = mTop + centerY - rectHeight / 2;

        // Erase the rectangle in the center
        Paint clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        maskCanvas.drawRect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight, clearPaint);

        startRevealCheck();

        invalidate();
    }

    public int getColor() {
        return erasePaint.getColor();
    }


    /**
     * Takes effect at once for the stroke in progress, since finishStroke and onDraw read the same
     * paint.
     */
    public void setStrokeWidth(int width) {
        erasePaint.setStrokeWidth(width * STROKE_SCALE);
    }

    public Paint getErasePaint() {
        return erasePaint;
    }

    /**
     * Returns {left, top, right, bottom} of the image inside the padding. The size comes from the
     * drawable's intrinsic size, or from its bounds when that size is not positive, capped at the
     * padded view size. getDrawable() is used without a null check, so a drawable must be set.
     */
    public int[] getImageBounds() {
        int ivTop = getPaddingTop();
        int ivLeft = getPaddingLeft();
        int ivRight = getPaddingRight();
        int ivBottom = getPaddingBottom();

        int ivWidth = getWidth() - ivLeft - ivRight;
        int ivHeight = getHeight() - ivTop - ivBottom;

        int ivCenterX = ivWidth / 2;
        int ivCenterY = ivHeight / 2;

        Drawable drawable = getDrawable();
        Rect imageBounds = drawable.getBounds();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        int imageWidth = drawableWidth > 0 ? drawableWidth : imageBounds.right
                - imageBounds.left;
        int imageHeight = drawableHeight > 0 ? drawableHeight : imageBounds.bottom
                - imageBounds.top;
        if (imageHeight > ivHeight) {
            imageHeight = ivHeight;
        }
        if (imageWidth > ivWidth) {
            imageWidth = ivWidth;
        }

        ScaleType scaleType = getScaleType();
        switch (scaleType) {
            case FIT_START:
                ivTop = ivCenterY - imageHeight / 2;
                break;

            case FIT_END:
                ivLeft = ivWidth - ivRight - imageWidth;
                ivTop = ivCenterY - imageHeight / 2;
                break;

            // For a 300×200 view with no padding and a 100×50 drawable: left = 150 - 50 = 100 and
            // top = 100 - 25 = 75, giving {100,75,200,125}.
            case CENTER:
                ivLeft = ivCenterX - imageWidth / 2;
                ivTop = ivCenterY - imageHeight / 2;
                break;

            // Any other scale type uses the whole padded area, starting at the padding corner.
            default:
                imageWidth = ivWidth;
                imageHeight = ivHeight;
                break;
        }
        int[] array = new int[4];
        array[0] = ivLeft;
        array[1] = ivTop;
        array[2] = ivLeft + imageWidth;
        array[3] = ivTop + imageHeight;
        return array;
    }

    // setErase your paint's
    public void setEraseMode() {
        // Any stroke drawn with erasePaint after this leaves transparent pixels wherever it
        // passes.
        getErasePaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Returns a same-size bitmap holding the source only inside roundRect, with transparency
     * outside. SRC_IN uses only the round rect's alpha, so its colour has no effect.
     */
    public static Bitmap roundCorners(Bitmap bitmap, int radius, RectF roundRect) {
        // The output is always ARGB_8888 at the source size, whatever the source's config.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        float roundPx = radius;

        paint.setAntiAlias(true);
        // Starts fully transparent, so everything outside the rounded rectangle stays transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(roundRect, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

}
