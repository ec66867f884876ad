/*
 * Draws a compass dial that setDegree rotates by minus the given angle around the view's centre,
 * under a fixed marker at the top. setLock freezes the dial: while it is locked setDegree ignores
 * new angles, and getDegree keeps returning the last one accepted. onDraw derives every size from
 * a radius of 90% of half the shorter side.
 */
package com.dorsalia.moon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 指南针表盘：按当前朝向反向转动，使“北”始终指向北方；锁定后保持显示的角度
 */
public class CompassView extends View {
    private static final String[] POINTS = {"北", "东", "南", "西"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degree;
    private boolean lock;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDegree(float degree) {
        if (lock) {
            return;
        }
        this.degree = degree;
        invalidate();
    }

    public float getDegree() {
        return degree;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // In a 400x300 view, r is 135, the stroke width 2.25 and the text size 27.
        float r = Math.min(cx, cy) * 0.9f;
        paint.setStrokeWidth(r / 60);
        paint.setTextSize(r / 5);

        // 固定的指针
        paint.setColor(Color.parseColor("#FFC51A"));
        // The marker is drawn before the canvas is rotated, so it stays at the top and runs from
        // 1.1r to 0.8r above the centre, across the ring.
        canvas.drawLine(cx, cy - r * 1.1f, cx, cy - r * 0.8f, paint);

        canvas.save();
        // A negative angle turns the dial against the heading: at 90 the 北 label moves to the left
        // side.
        canvas.rotate(-degree, cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r, paint);
        // 每 30° 一个刻度，四个方位
        for (int i = 0; i < 12; i++) {
            // Draws a tick at the top of the rotated canvas; the 30-degree turn at the end of each
            // pass carries the next tick around, so twelve passes close the circle.
            canvas.drawLine(cx, cy - r, cx, cy - r * 0.92f, paint);
            if (i % 3 == 0) {
                paint.setStyle(Paint.Style.FILL);
                // Passes 0, 3, 6 and 9 draw a label, where i / 3 picks 北, 东, 南 or 西 and only 北 is
                // red. Style and colour are reset afterwards so that the next tick is a white
                // stroke.
                paint.setColor(i == 0 ? Color.RED : Color.WHITE);
                canvas.drawText(POINTS[i / 3], cx, cy - r * 0.65f, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.WHITE);
            }
            canvas.rotate(30, cx, cy);
        }
        // Restoring drops the rotation by degree and the twelve 30-degree turns, so the next frame
        // starts level.
        canvas.restore();
    }
}
