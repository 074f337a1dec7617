// Stand-in for the emojicon library's EmojiconsPopup (github.ankushsachdeva.emojicon): a
// PopupWindow, built in code, holding a grid of the Unicode emoticons (U+1F600 to U+1F64F) and a
// backspace button; a click on either goes to the listener set for it.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconsPopup extends PopupWindow {

    private static final int FIRST_EMOTICON = 0x1F600;
    private static final int LAST_EMOTICON = 0x1F64F;
    private static final int GRID_HEIGHT_DP = 200;

    private final EmojiconGridView gridView;
    private OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;

    /**
     * rootView is the view the real library watches for the soft keyboard; this popup is shown
     * from inside the keyboard itself, so there is nothing to watch and it is not kept.
     */
    public EmojiconsPopup(View rootView, Context context) {
        super(context);

        Emojicon[] emojicons = new Emojicon[LAST_EMOTICON - FIRST_EMOTICON + 1];
        for (int i = 0; i < emojicons.length; i++) {
            emojicons[i] = new Emojicon(new String(Character.toChars(FIRST_EMOTICON + i)));
        }
        gridView = new EmojiconGridView(context, emojicons);

        Button backspace = new Button(context);
        backspace.setText("\u232B");
        backspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmojiconBackspaceClickedListener != null) {
                    onEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
                }
            }
        });

        int gridHeight = (int) (GRID_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridHeight));
        layout.addView(backspace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /**
     * The popup covers the keyboard: the full width, and the height of its grid and button.
     */
    public void setSizeForSoftKeyboard() {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /**
     * Shown from inside the keyboard, the popup has no soft keyboard under it that could open or
     * close, so this listener is never called; the keyboard dismisses the popup itself.
     */
    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        gridView.setOnEmojiconClickedListener(listener);
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        onEmojiconBackspaceClickedListener = listener;
    }

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyboardHeight);

        void onKeyboardClose();
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }
}
