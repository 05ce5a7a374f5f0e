// Stand-in for com.github.stephenvinouze:materialnumberpickercore (not served here): a NumberPicker that
// takes its range from the layout (app:mnpMinValue, app:mnpMaxValue) and keeps the formatter it is given,
// so that it can be read back.
package com.github.stephenvinouze.materialnumberpickercore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {
    private Formatter formatter;

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("mnpMinValue".equals(attrs.getAttributeName(i))) setMinValue(attrs.getAttributeIntValue(i, 0));
            if ("mnpMaxValue".equals(attrs.getAttributeName(i))) setMaxValue(attrs.getAttributeIntValue(i, 0));
        }
    }

    public Formatter getFormatter() {
        return formatter;
    }

    @Override
    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }
}
