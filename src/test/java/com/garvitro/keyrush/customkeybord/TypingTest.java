/*
 * Types through the keyboard service into an EditText owned by a separate activity and checks the
 * text that reaches it. show puts that field in a focused window. type presses each code and
 * drains the main looper after each one, so every edit is applied before the next key. firstKey
 * reads the code of the current layout's first key, which tells the letter page, the two symbol
 * pages and the Arabic layout apart. The remaining tests cover number fields, subtype changes,
 * focus returning after a search, vibration and the emoji popup.
 */
package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

import java.util.Collections;

/** Typing into another app's field through the keyboard's keys and emoji. */
public class TypingTest extends KeyboardTest {

    /**
     * The field in a focused window of its app, so key events (delete, enter) reach it, as the
     * system has it while the user types.
     */
    private void show() {
        // A bare activity is enough, since its content is replaced by the shared field.
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        other.get().setContentView(field);
        other.windowFocusChanged(true);
        field.requestFocus();
        idle();
    }

    private void type(int... codes) {
        for (int code : codes) {
            press(code);
            // Draining after each key keeps effects in press order; for example, a shift has been
            // applied before the next letter arrives.
            idle();
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int firstKey() {
        // codes[0] is the first key's primary code: 'q' on the letter page, '1' on the first
        // symbol page and '~' on the second.
        return ((KeyboardView) view(R.id.keyboard)).getKeyboard().getKeys().get(0).codes[0];
    }

    @Test
    public void typesLettersOneShotShiftSpaceEnterAndDelete() {
        show();
        // Trace: "h", "i" and a space are typed; shift capitalises only "y", so "o" and "u" stay
        // lower case. Code 10 adds a newline, and "x" is typed then deleted, leaving "hi You" plus
        // the newline.
        type('h', 'i', ' ', Keyboard.KEYCODE_SHIFT, 'y', 'o', 'u', 10, 'x', Keyboard.KEYCODE_DELETE);
        assertEquals("hi You\n", field.getText().toString());
    }

    @Test
    public void doubleShiftLocksCapsUntilDoubleShiftAgain() {
        show();
        // Two shifts lock caps, so "a" and "b" come out upper case; two more shifts unlock it, so
        // "c" stays lower case.
        type(Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, 'a', 'b');
        type(Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, 'c');
        assertEquals("ABc", field.getText().toString());
    }

    @Test
    public void symbolPagesTypeTheirSymbolsAndReturnToLetters() {
        show();
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals('1', firstKey());
        // Shift on the first symbol page moves to the second page, and shift there returns to the
        // first.
        type('1', '@', Keyboard.KEYCODE_SHIFT);
        assertEquals('~', firstKey());
        type('~', '\u20ac', Keyboard.KEYCODE_SHIFT);
        assertEquals('1', firstKey());
        type(Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals('q', firstKey());
        type('k');
        assertEquals("1@~\u20ack", field.getText().toString());
    }

    @Test
    public void aNumberFieldOpensOnTheSymbols() {
        EditorInfo number = new EditorInfo();
        number.inputType = InputType.TYPE_CLASS_NUMBER;
        // Calls both start hooks in the order the system uses, with no field shown, so only the
        // layout choice is checked.
        keyboard.onStartInput(number, false);
        keyboard.onStartInputView(number, false);
        assertEquals('1', firstKey());
    }

    @Test
    public void arabicSubtypeTypesArabicLettersAndSymbols() {
        // Restarts the service with the Arabic subtype locale so that its letter layout is loaded.
        startKeyboard("ar_");
        show();
        assertEquals('\u0636', firstKey());
        type('\u0636', Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals('\u0661', firstKey());
        type('\u0661', '\u061f', Keyboard.KEYCODE_SHIFT);
        // From the Arabic symbol page, shift leads to a page whose first key is '1'; mode change
        // from there returns to the Arabic letters.
        assertEquals('1', firstKey());
        type('\u0623', Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals('\u0636', firstKey());
        // Delete removes the last character typed on the symbol pages, so four characters remain.
        type(Keyboard.KEYCODE_DELETE, '\u0628');
        assertEquals("\u0636\u0661\u061f\u0628", field.getText().toString());
    }

    @Test
    public void languageKeyTypesNothingAndTheLayoutFollowsTheSubtype() {
        show();
        // The key sent after "a" inserts no character.
        type('a', -101);
        assertEquals("a", field.getText().toString());
        // The system answers the switch with the next subtype.
        keyboard.onCurrentInputMethodSubtypeChanged(subtype("ar_"));
        assertEquals('\u0636', firstKey());
        keyboard.onCurrentInputMethodSubtypeChanged(subtype("en_US"));
        assertEquals('q', firstKey());
    }

    /**
     * Builds a keyboard-mode subtype whose only other value is the locale string.
     */
    private static InputMethodSubtype subtype(String locale) {
        return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale)
                .setSubtypeMode("keyboard").build();
    }

    /** The mended slip: after a search and Back, delete edits the app's field, not etSearch. */
    @Test
    public void deleteAfterSearchAndBackEditsTheAppField() {
        show();
        TextView search = view(R.id.etSearch);
        // Clicking etSearch sends keys there instead of to the app field.
        search.performClick();
        type('c', 'a', 'r', 't', 'x', Keyboard.KEYCODE_DELETE);
        assertEquals("cart", search.getText().toString());
        assertEquals("", field.getText().toString());
        // Code 10 submits the search; after the results arrive, Back returns key input to the app
        // field.
        type(10);
        RecyclerView stores = view(R.id.recyclerViewStores);
        // Waits for a non-empty adapter rather than for a fixed time, because the results arrive
        // asynchronously.
        idleUntil(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() > 0);
        view(R.id.icBack).performClick();
        type('o', 'k', Keyboard.KEYCODE_DELETE);
        assertEquals("o", field.getText().toString());
        assertEquals("cart", search.getText().toString());
    }

    @Test
    public void keyboardSwitchButtonAndVibrationPreference() {
        show();
        InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        // Before the list is set, this keyboard is not among the enabled input methods.
        assertFalse(keyboard.isInputEnabled());
        // Registers this package's keyboard service as an enabled input method in the shadow
        // manager.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(
                app.getPackageName(), CustomItcanKeybord.class.getName(), "KeyRush", null)));
        assertTrue(keyboard.isInputEnabled());
        view(R.id.ivKeyBoardChange).performClick();

        ShadowVibrator vibrator = shadowOf(app.getSystemService(Vibrator.class));
        type(-101);
        // The first key sent does not vibrate, while a letter vibrates for 5 ms.
        assertEquals(0, vibrator.getMilliseconds());
        type('a');
        assertEquals(5, vibrator.getMilliseconds());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("vibration", false).commit();
        // Clears the recorded vibration so that the 0 below comes from "b" alone.
        ShadowVibrator.reset();
        // Starts input again so the changed preference is in effect before "b" is typed.
        keyboard.onStartInput(new EditorInfo(), false);
        type('b');
        assertEquals(0, vibrator.getMilliseconds());
        assertEquals("ab", field.getText().toString());
    }

    @Test
    public void emojiKeyTypesTheChosenEmojiAndItsBackspaceDeletes() {
        show();
        // The second code opens a popup whose content holds a grid at child 0 and a backspace view
        // at child 1.
        type('a', -10000);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup content = (ViewGroup) popup.getContentView();
        ((GridView) content.getChildAt(0)).performItemClick(null, 3, 3);
        idle();
        assertEquals("a\uD83D\uDE03", field.getText().toString());
        // The popup's backspace removes both UTF-16 chars of the emoji at once, leaving "a".
        content.getChildAt(1).performClick();
        idle();
        assertEquals("a", field.getText().toString());
    }
}
