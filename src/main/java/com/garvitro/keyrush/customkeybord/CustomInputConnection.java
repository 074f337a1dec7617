/*
 * Connects an input method to a TextView and passes batch edits, completions, corrections, editor
 * actions, context-menu actions, private commands and extracted-text requests to the view. Plain
 * text changes use BaseInputConnection's logic on the view's own Editable, which getEditable
 * returns. A nesting counter makes endBatchEdit close only batches this connection opened.
 * Cursor-update requests are declined.
 */
package com.garvitro.keyrush.customkeybord;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.method.KeyListener;
import android.text.style.SuggestionSpan;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.TextView;

public class CustomInputConnection extends BaseInputConnection {

    private final TextView mTextView;
    private static final String TAG = "CustomInputConnection";
    private static final boolean DEBUG = false;

    /**
     * Count of open batch edits begun through beginBatchEdit; it only rises on begin and falls
     * while above zero, so it never goes negative.
     */
    private int mBatchEditNesting;

    public CustomInputConnection(TextView targetView) {
        // true makes this a full editor, so the base class edits the Editable from getEditable
        // directly.
        super(targetView, true);
        mTextView = targetView;
    }

    @Override
    public Editable getEditable() {
        TextView tv = mTextView;
        if (tv != null) {
            return tv.getEditableText();
        }
        return null;
    }

    @Override
    public boolean beginBatchEdit() {
        // Locking on the connection keeps the counter and the TextView call paired when several
        // threads call in.
        synchronized (this) {
            if (mBatchEditNesting >= 0) {
                mTextView.beginBatchEdit();
                mBatchEditNesting++;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean endBatchEdit() {
        synchronized (this) {
            // Example: after two begins, three ends call the TextView twice, and the third returns
            // false.
            if (mBatchEditNesting > 0) {
                // Only end batch edits that this connection has begun.
                mTextView.endBatchEdit();
                mBatchEditNesting--;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        final Editable content = getEditable();
        if (content == null) {
            return false;
        }
        // A missing key listener still counts as success; only a missing Editable returns false.
        final KeyListener kl = mTextView.getKeyListener();
        if (kl != null) {
            try {
                kl.clearMetaKeyState(mTextView, content, states);
            } catch (AbstractMethodError e) {
                // This is an old listener that doesn't implement the
                // new method.
            }
        }
        return true;
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        // Wrapping the view's handler in one batch lets it see a single change; these direct view
        // calls leave the nesting counter untouched.
        mTextView.beginBatchEdit();
        mTextView.onCommitCompletion(text);
        mTextView.endBatchEdit();
        return true;
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        mTextView.beginBatchEdit();
        mTextView.onCommitCorrection(correctionInfo);
        mTextView.endBatchEdit();
        return true;
    }

    @Override
    public boolean performEditorAction(int actionCode) {
        mTextView.onEditorAction(actionCode);
        return true;
    }

    @Override
    public boolean performContextMenuAction(int id) {
        mTextView.beginBatchEdit();
        mTextView.onTextContextMenuItem(id);
        mTextView.endBatchEdit();
        return true;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        if (mTextView != null) {
            ExtractedText et = new ExtractedText();
            // null both when there is no view and when the view cannot extract text for this
            // request.
            if (mTextView.extractText(request, et)) {
                return et;
            }
        }
        return null;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        mTextView.onPrivateIMECommand(action, data);
        return true;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        if (mTextView == null) {
            return super.commitText(text, newCursorPosition);
        }

        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            SuggestionSpan[] spans = spanned.getSpans(0, text.length(), SuggestionSpan.class);
        }

        // Both paths reach the base class, which inserts the text and moves the cursor according
        // to newCursorPosition.
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        // false reports that cursor updates are not supported.
        return false;
    }
}
