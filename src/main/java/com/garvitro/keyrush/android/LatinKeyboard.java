package com.garvitro.keyrush.android;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import com.garvitro.keyrush.R;

/**
 * Keyboard built from an xml layout. It keeps its enter key (code 10) so the key can be labelled
 * for the action of the editor being typed into.
 */
public class LatinKeyboard extends Keyboard {

    /**
     * Set while the super constructor reads the layout, so these fields must have no initializers
     * (an initializer would run afterwards and clear them).
     */
    private Key mEnterKey;
    private Drawable mEnterIcon;
    private CharSequence mEnterLabel;

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y,
                                   XmlResourceParser parser) {
        Key key = super.createKeyFromXml(res, parent, x, y, parser);
        if (key.codes[0] == 10) {
            // The icon and label from the layout are kept for the plain enter.
            mEnterKey = key;
            mEnterIcon = key.icon;
            mEnterLabel = key.label;
        }
        return key;
    }

    /**
     * Labels the enter key for the editor's action (go, next, search, send, done). Any other
     * action, or IME_FLAG_NO_ENTER_ACTION, gives back the enter key of the layout. A layout
     * without an enter key is left as it is.
     */
    public void setImeOptions(Resources res, int options) {
        if (mEnterKey == null) {
            return;
        }

        switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                setEnterLabel(res.getText(R.string.label_go_key));
                break;
            case EditorInfo.IME_ACTION_NEXT:
                setEnterLabel(res.getText(R.string.label_next_key));
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                setEnterLabel(res.getText(R.string.label_search_key));
                break;
            case EditorInfo.IME_ACTION_SEND:
                setEnterLabel(res.getText(R.string.label_send_key));
                break;
            case EditorInfo.IME_ACTION_DONE:
                setEnterLabel(res.getText(R.string.label_done_key));
                break;
            default:
                mEnterKey.icon = mEnterIcon;
                mEnterKey.label = mEnterLabel;
                break;
        }
    }

    private void setEnterLabel(CharSequence label) {
        mEnterKey.icon = null;
        mEnterKey.label = label;
    }
}
