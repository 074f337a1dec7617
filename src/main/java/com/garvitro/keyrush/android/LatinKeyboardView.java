package com.garvitro.keyrush.android;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodSubtype;

/**
 * The keyboard view of input_latin. It shows the active subtype on the space key.
 */
public class LatinKeyboardView extends KeyboardView {

    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Writes the subtype's name on the space key (code 32) of the keyboard shown now. The label
     * stays on that keyboard object, so it is still there when the keyboard is shown again.
     */
    public void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        Context context = getContext();
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            if (key.codes[0] == ' ') {
                key.label = subtype.getDisplayName(context, context.getPackageName(),
                        context.getApplicationInfo());
            }
        }
        invalidateAllKeys();
    }
}
