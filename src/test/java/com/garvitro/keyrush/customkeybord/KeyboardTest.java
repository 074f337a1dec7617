package com.garvitro.keyrush.customkeybord;

import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;

import com.garvitro.keyrush.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the keyboard's tests: the service started and bound to a text field of another app as
 * the system does it, with the system's current subtype set (English unless a test picks "ar_"),
 * and its window shown.
 */
public abstract class KeyboardTest extends AppTest {

    protected CustomItcanKeybord keyboard;
    protected EditText field;

    @Before
    public void startKeyboard() {
        startKeyboard("en_US");
    }

    protected void startKeyboard(String subtypeLocale) {
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        shadowOf(imm).setCurrentInputMethodSubtype(new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeLocale(subtypeLocale).setSubtypeMode("keyboard").build());
        keyboard = Robolectric.setupService(CustomItcanKeybord.class);
        field = new EditText(app);
        EditorInfo info = new EditorInfo();
        info.inputType = EditorInfo.TYPE_CLASS_TEXT;
        InputConnection connection = field.onCreateInputConnection(info);
        InputMethod method = (InputMethod) keyboard.onCreateInputMethodInterface();
        method.bindInput(new InputBinding(connection, null, 0, 0));
        method.startInput(connection, info);
        keyboard.setInputView(keyboard.onCreateInputView());
        keyboard.onStartInputView(info, false);
        // The system gives the keyboard's window its token, then shows it.
        ReflectionHelpers.callInstanceMethod(keyboard.getWindow(), "setToken",
                ReflectionHelpers.ClassParameter.from(IBinder.class, new Binder()));
        keyboard.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of the input view the keyboard shows now (it inflates a new one per input start). */
    protected <T extends View> T view(int id) {
        return keyboard.mView.findViewById(id);
    }

    /** Presses a key as the keyboard view reports it. */
    protected void press(int code) {
        keyboard.onKey(code, new int[] {code});
    }
}
