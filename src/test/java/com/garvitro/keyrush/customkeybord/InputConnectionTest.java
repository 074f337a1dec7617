/*
 * Wraps a recording EditText subclass in CustomInputConnection and sends it the calls an input
 * method makes: committed and composing text, completions, corrections, an editor action and batch
 * edits. Field logs each callback that reaches it, so the test can check their order. It also
 * checks that nested batch edits reach the view as one, and that the connection does not end a
 * batch the view began itself.
 */
package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.EditText;

import com.garvitro.keyrush.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** CustomInputConnection edits its TextView and hands it what the input method sends. */
public class InputConnectionTest extends AppTest {

    /** A text field that notes what reaches it from the connection. */
    static class Field extends EditText {
        /**
         * Callback entries, in the order they arrived.
         */
        final List<String> got = new ArrayList<>();

        Field(Context context) {
            super(context);
        }

        @Override
        public void onCommitCompletion(CompletionInfo text) {
            got.add("completion " + text.getText());
        }

        @Override
        public void onCommitCorrection(CorrectionInfo info) {
            got.add("correction " + info.getNewText());
        }

        @Override
        public void onEndBatchEdit() {
            got.add("batch ended");
        }
    }

    @Test
    public void editsAndForwardsIntoItsTextView() {
        Field view = new Field(app);
        List<Integer> actions = new ArrayList<>();
        view.setOnEditorActionListener((v, action, event) -> actions.add(action));
        // The view set up for an input method, as when it takes focus.
        view.onCreateInputConnection(new EditorInfo());
        CustomInputConnection connection = new CustomInputConnection(view);

        connection.commitText("helo", 1);
        connection.setComposingText("wrld", 1);
        // Finishing turns the composing "wrld" into plain text after the committed "helo", giving
        // "helowrld".
        connection.finishComposingText();
        assertEquals("helowrld", view.getText().toString());
        assertEquals("helowrld", connection.getExtractedText(new ExtractedTextRequest(), 0).text.toString());

        view.got.clear();
        connection.commitCompletion(new CompletionInfo(1, 0, "hello"));
        connection.commitCorrection(new CorrectionInfo(0, "helo", "hello"));
        // Each commit is followed by one end of a batch on the view, so each entry is paired with
        // "batch ended".
        assertEquals("[completion hello, batch ended, correction hello, batch ended]", view.got.toString());
        assertTrue(connection.performEditorAction(EditorInfo.IME_ACTION_SEND));
        assertEquals(EditorInfo.IME_ACTION_SEND, (int) actions.get(0));

        // Nested batch edits reach the view as one; the connection ends only those it began.
        view.got.clear();
        // Two begins need two ends: the first end leaves the view untouched, and only the second
        // ends the view's batch.
        connection.beginBatchEdit();
        connection.beginBatchEdit();
        connection.commitText("!", 1);
        connection.endBatchEdit();
        assertTrue(view.got.isEmpty());
        connection.endBatchEdit();
        assertEquals("[batch ended]", view.got.toString());
        // A batch the view began itself is not ended by the connection: endBatchEdit returns false
        // and no entry is added.
        view.beginBatchEdit();
        assertFalse(connection.endBatchEdit());
        assertEquals(1, view.got.size());
        assertEquals("helowrld!", view.getText().toString());
    }
}
