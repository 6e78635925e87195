/*
 * Stand-in for GifView (com.cunoraz.gifview.library.GifView), written from the app's callers:
 * a view that plays an animated GIF, taken from the layout's android:src (a drawable or raw
 * resource), looping while playing and holding its current frame while paused.
 */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int gifResId;
    private Movie movie;
    private boolean decoded;
    private boolean playing = true;
    private long startTime;
    private int pausedTime;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The GIF is read from android:src in this stub, while GifView itself takes it from its
        // own gif attribute and can start paused through a paused attribute; this stub reads
        // neither.
        gifResId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
    }

    public void play() {
        if (!playing) {
            playing = true;
            startTime = 0;
            invalidate();
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            pausedTime = currentTime();
            invalidate();
        }
    }

    private Movie movie() {
        if (!decoded) {
            decoded = true;
            if (gifResId != 0) {
                try (InputStream in = getResources().openRawResource(gifResId)) {
                    movie = Movie.decodeStream(in);
                } catch (IOException e) {
                    movie = null;
                }
            }
        }
        return movie;
    }

    private int currentTime() {
        Movie m = movie();
        int duration = m == null || m.duration() == 0 ? 1000 : m.duration();
        long now = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = now - pausedTime;
        }
        return (int) ((now - startTime) % duration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Movie m = movie();
        int width = m == null ? 0 : m.width() + getPaddingLeft() + getPaddingRight();
        int height = m == null ? 0 : m.height() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Movie m = movie();
        if (m == null || m.width() == 0 || m.height() == 0) {
            return;
        }
        m.setTime(playing ? currentTime() : pausedTime);
        float scale = Math.min((float) (getWidth() - getPaddingLeft() - getPaddingRight()) / m.width(),
                (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / m.height());
        canvas.save();
        canvas.translate((getWidth() - m.width() * scale) / 2, (getHeight() - m.height() * scale) / 2);
        canvas.scale(scale, scale);
        m.draw(canvas, 0, 0);
        canvas.restore();
        if (playing) {
            postInvalidateOnAnimation();
        }
    }
}
