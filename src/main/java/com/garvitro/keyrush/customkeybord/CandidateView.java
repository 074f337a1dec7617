package com.garvitro.keyrush.customkeybord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip that shows the suggestions in one row, each word followed by a gap.
 */
public class CandidateView extends View {

    private static final int GAP = 40;

    private List<String> mSuggestions = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CandidateView(Context context) {
        super(context);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shows suggestions in place of the ones before; null shows none. completions and
     * typedWordValid are not used for drawing.
     */
    public void setSuggestions(List<String> suggestions, boolean completions,
                               boolean typedWordValid) {
        mSuggestions = new ArrayList<>();
        if (suggestions != null) {
            mSuggestions.addAll(suggestions);
        }
        invalidate();
    }

    public void clear() {
        mSuggestions = new ArrayList<>();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = GAP / 2f;
        float y = (getHeight() - mPaint.ascent() - mPaint.descent()) / 2;
        for (String suggestion : mSuggestions) {
            canvas.drawText(suggestion, x, y, mPaint);
            x += mPaint.measureText(suggestion) + GAP;
        }
    }
}
