// Stub of the stock chart library's ProfitLossView: r(values, labels) draws the values as a line
// over the labels, with the top and bottom values written by the formatter given to s(..).
package ysn.com.stock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfitLossView extends View {

    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IValueFormatter formatter = String::valueOf;
    private List<Float> values = new ArrayList<>();
    private List<String> labels = new ArrayList<>();

    public ProfitLossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(3);
        line.setColor(Color.parseColor("#0066cc"));
        text.setColor(Color.GRAY);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void s(IValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void r(List<Float> values, List<String> labels) {
        this.values = values;
        this.labels = labels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values.isEmpty()) return;
        float max = Collections.max(values), min = Collections.min(values);
        float range = max == min ? 1 : max - min;
        float th = text.getTextSize(), left = text.measureText(formatter.format(max)) + 8;
        float top = th, bottom = getHeight() - th * 2, w = getWidth() - left - 8;
        float step = values.size() > 1 ? w / (values.size() - 1) : 0;
        canvas.drawText(formatter.format(max), 0, top + th / 2, text);
        canvas.drawText(formatter.format(min), 0, bottom, text);
        Path path = new Path();
        for (int i = 0; i < values.size(); i++) {
            float x = left + i * step, y = bottom - (values.get(i) - min) / range * (bottom - top);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, line);
        // every fourth label under the line
        for (int i = 0; i < labels.size() && i < values.size(); i += 4) {
            canvas.drawText(labels.get(i), left + i * step - text.measureText(labels.get(i)) / 2, getHeight() - th / 2, text);
        }
    }
}
