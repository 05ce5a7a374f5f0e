// Stand-in for com.github.stephenvinouze:materialnumberpickercore (not served here): a NumberPicker that
// keeps the formatter it is given, so that it can be read back.
package com.github.stephenvinouze.materialnumberpickercore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {
    private Formatter formatter;

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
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
