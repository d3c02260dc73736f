// Stand-in for MPAndroidChart's bar chart: a plain View that keeps the data it is given and draws
// one solid bar per entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Draws only a blue bar per entry, scaled to the largest y (at least 1), with no axes, labels or
 * legend, unlike MPAndroidChart.
 */
public class BarChart extends View {
    private final Paint paint = new Paint();
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        List<BarEntry> entries = data.getDataSet().getEntries();
        float max = 1f;
        for (BarEntry e : entries) {
            max = Math.max(max, e.getY());
        }
        float w = (float) getWidth() / entries.size();
        paint.setColor(Color.rgb(25, 118, 210));
        for (int i = 0; i < entries.size(); i++) {
            float h = getHeight() * entries.get(i).getY() / max;
            canvas.drawRect(i * w + 2, getHeight() - h, (i + 1) * w - 2, getHeight(), paint);
        }
    }
}
