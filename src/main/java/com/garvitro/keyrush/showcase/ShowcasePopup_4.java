/*
 * A bottom-anchored PopupWindow that shows a showcase layout and sizes itself to the soft
 * keyboard's measured height. setSizeForSoftKeyboard adds a global layout listener on the root
 * view that measures the gap between screen height and the visible frame. When that gap passes 100
 * px, the listener resizes the popup, reports an opening and performs any show that
 * showAtBottomPending deferred. The content view calls Utils.viewMenu with false shortly after
 * inflation and with true when the target, "got it" or skip view is tapped, and each tap also
 * notifies the listener. showAtBottomPending can only show later if setSizeForSoftKeyboard was
 * called, because the layout listener is the only code that consumes pendingOpen.
 */
package com.garvitro.keyrush.showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.utils.Utils;

public class ShowcasePopup_4 extends PopupWindow{

    Context mContext;
    /**
     * Parent view that serves both as the anchor for showAtLocation and as the source of the
     * visible display frame used to measure the keyboard.
     */
    View rootView;

    /** Keyboard stuff**/
    private int keyBoardHeight = 0;
    /**
     * Set when a show is requested while the keyboard is closed; the layout listener clears it
     * after showing.
     */
    private Boolean pendingOpen = false;
    /**
     * Updated only by the layout listener, so it stays false until the first layout pass that
     * detects a keyboard.
     */
    private Boolean isOpened = false;
    /**
     * May stay null; every call site checks for null before notifying.
     */
    OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;
    /** The layout listener that setSizeForSoftKeyboard added last; dismiss removes it. */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * The layout shown, the panel in it that is revealed and the view that panel points at. The
     * other showcase screens (ShowcasePopup_1 to _3) pass their own.
     */
    private final int layoutId;
    private final int showcaseId;
    private final int targetId;

    /**
     * Builds the fourth showcase screen, pointing its panel at the search bar view.
     */
    public ShowcasePopup_4(View parentView, Context mContext) {
        this(parentView, mContext, R.layout.showcase_layout_4, R.id.llShowcase_4, R.id.ivSearchBar);
    }

    protected ShowcasePopup_4(View parentView, Context mContext, int layoutId, int showcaseId, int targetId) {
        super(mContext);
        this.mContext = mContext;
        this.rootView = parentView;
        this.layoutId = layoutId;
        this.showcaseId = showcaseId;
        this.targetId = targetId;
        // The three ids must be assigned above, because createCustomView reads them while
        // inflating and wiring the content.
        View contentView = createCustomView();
        setContentView(contentView);
        // Asks the window to keep the soft keyboard visible while the popup is focused.
        setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Start with the default keyboard height until the real one is measured
        setSize(RelativeLayout.LayoutParams.MATCH_PARENT,(int) mContext.getResources().getDimension(R.dimen.keyboard_height));
    }


    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        this.onSoftKeyboardOpenCloseListener = listener;
    }

    /**
     * onKeyboardOpen fires only on a closed-to-open change, onKeyboardClose fires on each
     * small-gap layout pass and on target or "got it" taps, and onKeyboardSkip fires only from the
     * skip button.
     */
    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);
        void onKeyboardClose();
        void onKeyboardSkip();
    }

    public void showAtBottom() {

        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows right away if the keyboard is already known to be open; otherwise it defers the show
     * to the next layout pass that detects a keyboard.
     */
    public void showAtBottomPending() {
        if (isKeyBoardOpen()) {
            showAtBottom();
        } else {
            pendingOpen = true;
        }
    }

    public Boolean isKeyBoardOpen() {
        return isOpened;
    }

    @Override
    public void dismiss() {
        // A dismissed popup no longer follows the keyboard, nor shows itself again.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.dismiss();
    }

    public void setSizeForSoftKeyboard() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);

                        // Worked example: with a 1920 px screen and a visible frame from 72 to
                        // 1100, the gap is 1920 - 1028 = 892; subtracting a 72 px status bar
                        // leaves 820, which becomes the keyboard height.
                        int heightDiff = getUsableScreenHeight() - (r.bottom - r.top);
                        // Looks up the platform status bar height; getIdentifier returns 0 when
                        // the dimen is absent, so nothing is subtracted.
                        int resourceId = mContext.getResources()
                                .getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            heightDiff -= mContext.getResources().getDimensionPixelSize(resourceId);
                        }
                        if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                            keyBoardHeight = heightDiff;
                            setSize(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,keyBoardHeight);

                            // The open callback fires only on the transition, not on every layout
                            // pass while the keyboard stays up.
                            if (!isOpened) {
                                if (onSoftKeyboardOpenCloseListener != null)
                                    onSoftKeyboardOpenCloseListener.onKeyboardOpen(keyBoardHeight);
                            }
                            isOpened = true;
                            // Shows after the popup has been resized to the real keyboard height,
                            // then clears the flag so later passes do not show it again.
                            if (pendingOpen) {
                                showAtBottom();
                                pendingOpen = false;
                            }
                        } else {
                            // Runs on every layout pass below the threshold, so onKeyboardClose
                            // can be reported repeatedly while the keyboard stays closed.
                            isOpened = false;
                            if (onSoftKeyboardOpenCloseListener != null)
                                onSoftKeyboardOpenCloseListener.onKeyboardClose();
                        }
                    }
                });
    }

    /**
     * On API 17 and later this uses the default display's heightPixels; on older versions it falls
     * back to the root view's current height.
     */
    private int getUsableScreenHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);

            return metrics.heightPixels;

        } else {
            return rootView.getRootView().getHeight();
        }
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    private View createCustomView() {
        LayoutInflater inflater=(LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View showcaseView = inflater.inflate(layoutId, null,false);
        LinearLayout layoutMain = showcaseView.findViewById(R.id.layoutMain);
        // Holds whichever panel showcaseId names, not only the fourth screen's panel.
        LinearLayout llShowcase_4 = showcaseView.findViewById(showcaseId);

        // The no-argument Handler posts to the constructing thread's looper, so this call runs
        // about 20 ms after the constructor returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.getInstance().viewMenu(false,layoutMain,llShowcase_4);
            }
        }, 20);

        // Tapping the pointed-at view does the same as "got it"; the popup does not dismiss
        // itself, so closing is left to the listener.
        showcaseView.findViewById(targetId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().viewMenu(true,layoutMain,llShowcase_4);

                if (onSoftKeyboardOpenCloseListener!= null)
                    onSoftKeyboardOpenCloseListener.onKeyboardClose();
            }
        });

        showcaseView.findViewById(R.id.tvGotIt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().viewMenu(true,layoutMain,llShowcase_4);
                if (onSoftKeyboardOpenCloseListener!= null)
                    onSoftKeyboardOpenCloseListener.onKeyboardClose();
            }
        });

        // Differs from the other two buttons only in reporting onKeyboardSkip instead of
        // onKeyboardClose.
        showcaseView.findViewById(R.id.btnSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().viewMenu(true,layoutMain,llShowcase_4);
                if (onSoftKeyboardOpenCloseListener!= null)
                    onSoftKeyboardOpenCloseListener.onKeyboardSkip();
            }
        });

        return showcaseView;
    }


}
