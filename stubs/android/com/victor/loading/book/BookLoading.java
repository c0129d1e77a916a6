/*
 * Stand-in for com.victor.loading.book.BookLoading, a loading-animation view from an outside
 * library. This is not the library's code: it is a small replacement written from the app's calls
 * (XML inflation, start(), stop()). While started it draws a page turning over an open book and
 * redraws itself about 30 times a second; when stopped it draws nothing.
 */
package com.victor.loading.book;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BookLoading extends View {

    private static final long FRAME_MS = 33;
    private static final long TURN_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;
    private long startTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (started) {
                invalidate();
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public BookLoading(Context context) {
        this(context, null);
    }

    public BookLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void start() {
        if (started) return;
        started = true;
        startTime = System.currentTimeMillis();
        removeCallbacks(frame);
        post(frame);
    }

    public void stop() {
        started = false;
        removeCallbacks(frame);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) return;
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) return;
        float cx = w / 2f;
        float top = h * 0.2f;
        float bottom = h * 0.8f;
        float half = w * 0.35f;
        // The open book: two pages either side of the spine.
        canvas.drawRect(cx - half, top, cx + half, bottom, paint);
        canvas.drawLine(cx, top, cx, bottom, paint);
        // The turning page: its free edge moves from the right side to the left side and back.
        float t = ((System.currentTimeMillis() - startTime) % TURN_MS) / (float) TURN_MS;
        float edge = cx + half * (float) Math.cos(Math.PI * t);
        canvas.drawLine(cx, top, edge, top + (bottom - top) * 0.1f, paint);
        canvas.drawLine(cx, bottom, edge, bottom - (bottom - top) * 0.1f, paint);
        canvas.drawLine(edge, top + (bottom - top) * 0.1f, edge, bottom - (bottom - top) * 0.1f, paint);
    }
}
