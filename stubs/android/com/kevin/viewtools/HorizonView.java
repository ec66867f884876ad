// Stub of viewtools' HorizonView: a level, a circle with a bubble moved by roll and pitch
// (radians), green when centred.
package com.kevin.viewtools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizonView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean center;
    private float roll, pitch;

    public HorizonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    public void setCenter(boolean center) {
        this.center = center;
        invalidate();
    }

    public void h(float roll, float pitch) {
        this.roll = roll;
        this.pitch = pitch;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - 4, bubble = r / 6;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawCircle(cx, cy, bubble * 1.2f, paint);
        // the bubble rises to the high side, kept inside the circle
        float dx = (float) Math.sin(roll) * r, dy = (float) Math.sin(pitch) * r;
        float d = (float) Math.hypot(dx, dy), max = r - bubble;
        if (d > max) {
            dx = dx * max / d;
            dy = dy * max / d;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(center ? Color.GREEN : Color.parseColor("#0066cc"));
        canvas.drawCircle(cx + dx, cy + dy, bubble, paint);
    }
}
