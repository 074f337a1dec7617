// Stand-in for the emojicon library's EmojiconGridView (github.ankushsachdeva.emojicon): a grid
// of emoji that reports the one clicked to its OnEmojiconClickedListener.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconGridView extends GridView {

    private OnEmojiconClickedListener onEmojiconClickedListener;

    public EmojiconGridView(Context context, final Emojicon[] emojicons) {
        super(context);
        setNumColumns(8);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emojicons));
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onEmojiconClickedListener != null) {
                    onEmojiconClickedListener.onEmojiconClicked(emojicons[position]);
                }
            }
        });
    }

    public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        onEmojiconClickedListener = listener;
    }

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
