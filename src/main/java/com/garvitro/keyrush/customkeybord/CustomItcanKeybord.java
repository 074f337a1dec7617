/*
 * Runs an Android input method whose window holds two things: a soft keyboard with Latin and
 * Arabic letter and symbol layouts, and a coupon browser fed by a remote API.
 * onInitializeInterface builds the layouts, onStartInput picks one per field, and onStartInputView
 * rebuilds the whole panel through onCreateInputView, which rewires every handler. onKey types
 * into the embedded search box while it is visible and focused, and into the target application
 * otherwise. Coupon screens switch purely by visibility: country picker, paged store list, search,
 * coupon list, detail and profile. Between them, state is carried by page, lastPage, isSearch,
 * mStoreList and CouponManager's saved country, coupon and copy time.
 */
package com.garvitro.keyrush.customkeybord;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.android.LatinKeyboard;
import com.garvitro.keyrush.android.LatinKeyboardView;
import com.garvitro.keyrush.appEvents.FirebaseEventTracking;
import com.garvitro.keyrush.base.AppController;
import com.garvitro.keyrush.brands.model.Brands;
import com.garvitro.keyrush.brands.model.BrandsResponse;
import com.garvitro.keyrush.brands.model.SearchBrandsResponse;
import com.garvitro.keyrush.clientcoupons.Client;
import com.garvitro.keyrush.clientcoupons.ClientCouponsAdapter;
import com.garvitro.keyrush.coountrylist.Country;
import com.garvitro.keyrush.coountrylist.CountryResponse;
import com.garvitro.keyrush.coupons.CouponManager;
import com.garvitro.keyrush.coupons.CouponResponse;
import com.garvitro.keyrush.coupons.Coupons;
import com.garvitro.keyrush.coupons.CouponsCallback;
import com.garvitro.keyrush.coupons.CouponsListAdapter;
import com.garvitro.keyrush.language.LanguageManager;
import com.garvitro.keyrush.onboard.OnBoardingFlowManager;
import com.garvitro.keyrush.retroutils.APIClient;
import com.garvitro.keyrush.retroutils.ApiResponse;
import com.garvitro.keyrush.showcase.ShowcasePopup_1;
import com.garvitro.keyrush.showcase.ShowcasePopup_2;
import com.garvitro.keyrush.showcase.ShowcasePopup_3;
import com.garvitro.keyrush.showcase.ShowcasePopup_4;
import com.garvitro.keyrush.stores.StoresCallback;
import com.garvitro.keyrush.stores.StoresListAdapter;
import com.garvitro.keyrush.utils.ImageLoader;
import com.garvitro.keyrush.utils.Logs;
import com.garvitro.keyrush.utils.RecyclerViewScrollListener;
import com.garvitro.keyrush.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.EmojiconsPopup;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own key listener for the keyboard view and as the spell-checker session listener. It
 * is also the HelpfulCallback through which the coupon list adapter reports yes/no votes, via
 * clickOnYesOrNo.
 */
public class CustomItcanKeybord extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, SpellCheckerSession.SpellCheckerSessionListener,
        HelpfulCallback {

    /**
     * Key code that onKey answers by opening the emoji popup; the emoji key in the layout XML
     * needs this same value to reach that case.
     */
    private static final int CODE_EMOJI = -10000;
    /**
     * Numerically equal to '\n' (char 10), so the enter key lands in onKey's CODE_SEARCH case.
     * When no search runs there, sendKey(10) matches its '\n' case and sends a KEYCODE_ENTER press
     * instead.
     */
    private static final int CODE_SEARCH = 10;
    static final boolean DEBUG = false;
    private static final int NOT_A_LENGTH = -1;
    /**
     * Root of the panel inflated by onCreateInputView; it is replaced on every onStartInputView,
     * and the onboarding popups anchor to its root view.
     */
    View mView;
    private Context context;

    private CardView llRecentSearch;

    /**
     * Content panels of the coupon UI. Navigation works only by setting their visibility, and
     * icBack's handler works out where to return by testing which one is visible, in a fixed
     * order.
     */
    private LinearLayout llKeyboardView, llStoreListView, llSearchStore, llCouponDetailView,
            llCouponListView,
            llEmptyView, llWebViewForGoogle, llNoInterNetView, llCouponInfo, llCouponView, llDidCouponWork,
            llCouponViewContainer, llVisitWebsite, llCountryPicker, llCountryFlag;

    private FrameLayout llCouponWork, llCopiedCodeView;

    private RelativeLayout rlClientProfile;

    private ImageView ivMoreInfo, ivKeyBoardChange, icBack,
            ivCouponDetailCollapse, ivCouponDetailStores, ivKeyRush, ivClear, icSearch;

    private AppCompatImageView ivYes, ivNo, ivStore, ivProfile, ivFlag, ivRight, ivCancel;

    private AppCompatEditText etSearch;

    private CandidateView mCandidateView;
    /**
     * Set by onStartInput for auto-complete fields shown fullscreen. While true, updateCandidates
     * requests nothing and pickSuggestionManually commits entries of mCompletions instead of
     * composing text.
     */
    private boolean mCompletionOn;
    private CompletionInfo[] mCompletions;

    /**
     * The key grid inside mView; reassigned with each inflation, which is why onCreateInputView
     * sets its listener, preview flag and layout every time.
     */
    private LatinKeyboardView mInputView;

    /**
     * Layout chosen for the current field. onStartInput assigns it before onStartInputView
     * rebuilds the panel, and onCreateInputView applies it. getSelectedSubtype and
     * getSelectedSymbolKeyboard also overwrite it as a side effect whenever they are called.
     */
    private LatinKeyboard mCurKeyboard;

    /**
     * Built per display width in onInitializeInterface. handleShift, onKey's mode-change case and
     * updateShiftKeyState identify the shown layout by comparing references with these fields.
     */
    private LatinKeyboard mQwertyKeyboard;
    private LatinKeyboard mSymbolsKeyboard;
    private LatinKeyboard mSymbolsShiftedKeyboard;
    private LatinKeyboard mQwertyArabicKeyboard;
    private LatinKeyboard mSymbolsAFKeyboard;
    private LatinKeyboard mSymbolsShiftedAFKeyboard;

    private RecyclerView recyclerViewCoupons, recyclerViewStores, rvClientCoupons, rvRecentSearch;

    /**
     * Read from the default preference keys "sound" and "vibration" in onStartInput, both
     * defaulting to true, so a settings change takes effect from the next field.
     */
    private boolean mSound;
    private boolean mVibration;
    /**
     * Time in milliseconds of the previous shift tap, compared by checkToggleCapsLock. It is set
     * to 0 after caps lock toggles, so a third quick tap starts a new pair.
     */
    private long mLastShiftTime;
    /**
     * Meta-key state carried between hardware key events by translateKeyDown; onStartInput clears
     * it only for a new field, not on a restart.
     */
    private long mMetaState;

    /**
     * Created in onCreate; its results come back asynchronously through onGetSentenceSuggestions
     * and onGetSuggestions on this service.
     */
    private SpellCheckerSession mScs;
    /**
     * The list last passed to setSuggestions; pickSuggestionManually indexes into it.
     */
    private List<String> mSuggestions;
    /**
     * Rebuilt by every setDataForStoreList call. getBrandsWithPagination appends pages to
     * whichever adapter is current, so paging assumes a store list has been shown first.
     */
    private StoresListAdapter mStoreAdapter;
    private TextView tvDidCouponWork, tvCouponTitle, tvDiscount, tvCouponCode, tvCouponDetailTitle,
            tvCouponDetailDiscount,
            tvCouponDetailCouponCode, tvCouponDetailDescription, tvCouponDetailSunDescription,
            tvCouponDetailTermAndCondition, txtCouponFor;

    private TextView tvProfileTitle, tvCouponFor, tvDidWork, tvDone;

    /**
     * Loaded from R.string.word_separators in onCreate and read by isWordSeparator.
     */
    private String mWordSeparators;
    private final int showCaseDelay = 1500;
    private NumberPicker numberPicker;
    /**
     * Default preferences, opened in onCreate and read in onStartInput.
     */
    SharedPreferences sharedPreferences;

    static final boolean PROCESS_HARD_KEYS = false;
    private InputMethodManager mInputMethodManager;
    /**
     * Text held back from the editor until committed. In the shown code, only the emoji popup
     * appends to it, and commitTyped empties it straight away, so typed letters are committed
     * directly rather than composed.
     */
    private StringBuilder mComposing = new StringBuilder();
    private boolean mPredictionOn = false;

    /**
     * Toggled by two shift taps within 800 ms. While true, onKey keeps the view shifted after each
     * character, and a single shift tap cannot unshift it.
     */
    private boolean mCapsLock = false;
    /**
     * The open emoji popup, or null before the first one; each emoji key press creates a new popup
     * and replaces this reference.
     */
    private EmojiconsPopup popupWindow = null;
    /**
     * Starts with a fixed value and is replaced by llKeyboardView's measured height once the first
     * layout pass of each inflation has run.
     */
    private int keyboardViewHeight = 624;
    private boolean isShowOnBoarding = false;
    /**
     * True while the client profile was opened from a coupon banner rather than from the detail
     * view. showClientProfile uses it to choose the panel to hide, and icBack uses it to choose
     * the panel to return to before clearing it.
     */
    private boolean isBannerClick = false;
    /**
     * Countries from the last successful getCountryList, in the same order as the picker's
     * displayed names. A picker value is therefore also an index into this list and into the
     * parallel list of codes.
     */
    private ArrayList<Country> countryList;
    /**
     * Country code chosen by turning the picker wheel; null means the wheel was not turned since
     * the picker opened. The Done handler sets it back to null.
     */
    private String selectedCountry;
    // Coupons listing
    private List<Brands> mStoreList = new ArrayList<>();
    /**
     * page is the next page to request and starts at 1. lastPage remembers the page last requested
     * by getBrandsWithPagination, so one page is not requested twice; both start over when the list
     * reloads from page 1.
     */
    private int lastPage, page = 1;
    /**
     * Set by onSearch when results arrive and true while the store list shows them. It blocks
     * paging, since search results are not requested page by page; the store-list reloads set it
     * back to false.
     */
    private boolean isSearch = false;

    // Loads the next page of stores when the list is scrolled to its end
    private RecyclerViewScrollListener mScrollListener = new RecyclerViewScrollListener() {
        @Override
        public void onLoadMore() {
            // The 10 matches the "limit" sent with each page, so a list shorter than one full page
            // has nothing more to fetch: with 7 stores loaded, scrolling to the end requests
            // nothing.
            if (mStoreList != null && mStoreList.size() >= 10 && !isSearch) {
                getBrandsWithPagination();
            }
        }

        @Override
        public void onScrollDown() {
        }

        @Override
        public void onScrollIdle() {
        }

        @Override
        public void onScrollUp() {
        }
    };

    public CustomItcanKeybord() {
    }

    /**
     * Created on the thread that constructs the service, the main thread, and used to post the
     * onboarding popups 500 ms after a view is built.
     */
    final Handler handler = new Handler();
    /**
     * The onboarding runnable most recently posted. The first three onboarding steps remove it
     * from the handler, so a copy still waiting does not show a popup again.
     */
    Runnable r;
    boolean isViewCreated = false;
    /**
     * Cursor position and text of etSearch, captured at the top of every onKey call.
     * handleBackspace reads them too; when it is reached from swipeLeft or the emoji backspace, it
     * sees the values from the last onKey call.
     */
    int start = 0;
    Editable editable;

    /**
     * Main initialization of the input method component. Be sure to call to super class.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The input-method manager is fetched first because getSelectedSubtype and
        // getSelectedSymbolKeyboard ask it for the current subtype's locale.
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mWordSeparators = getResources().getString(R.string.word_separators);

        TextServicesManager tsm = (TextServicesManager) getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
        // Registers this service as the listener for spell-check results; updateCandidates sends
        // its requests through this session.
        mScs = tsm.newSpellCheckerSession(null, null, this, true);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public void onInitializeInterface() {
        // On the first call both layouts are null, so everything is built without a width check.
        // On later calls the layouts are rebuilt only when getMaxWidth differs from
        // mLastDisplayWidth. Since that field stays 0 until the second call, the second call
        // rebuilds and records the width, and a later call with the same width returns early.
        if (mQwertyKeyboard != null || mQwertyArabicKeyboard != null) {
            int displayWidth = getMaxWidth();
            if (displayWidth == mLastDisplayWidth)
                return;
            mLastDisplayWidth = displayWidth;
        }
        mQwertyKeyboard = new LatinKeyboard(this, R.xml.qwerty);
        mSymbolsKeyboard = new LatinKeyboard(this, R.xml.symbols);
        mSymbolsShiftedKeyboard = new LatinKeyboard(this, R.xml.symbols_shift);
        mQwertyArabicKeyboard = new LatinKeyboard(this, R.xml.qwerty_arabic);
        mSymbolsAFKeyboard = new LatinKeyboard(this, R.xml.symbols_arabic);
        mSymbolsShiftedAFKeyboard = new LatinKeyboard(this, R.xml.symbols_shift_arabic);

    }

    @Override
    public View onCreateInputView() {
        // Inflated without a parent; the service installs it through setInputView in
        // onStartInputView.
        mView = getLayoutInflater().inflate(R.layout.input_latin, null);

        llKeyboardView = mView.findViewById(R.id.llKeyboardView);
        ivKeyBoardChange = mView.findViewById(R.id.ivKeyBoardChange);
        ivKeyRush = mView.findViewById(R.id.ivKeyRush);
        icBack = mView.findViewById(R.id.icBack);
        etSearch = mView.findViewById(R.id.etSearch);
        icSearch = mView.findViewById(R.id.icSearch);
        ivClear = mView.findViewById(R.id.ivClear);
        frmKeyBoard = mView.findViewById(R.id.frmKeyBoard);
        llCouponViewContainer = mView.findViewById(R.id.llCouponViewContainer);
        recyclerViewStores = mView.findViewById(R.id.recyclerViewStores);
        recyclerViewCoupons = mView.findViewById(R.id.recyclerViewCoupons);
        rvRecentSearch = mView.findViewById(R.id.rvRecentSearch);
        llRecentSearch = mView.findViewById(R.id.llRecentSearch);
        llStoreListView = mView.findViewById(R.id.llStoreListView);
        llSearchStore = mView.findViewById(R.id.llSearchStore);
        llCouponListView = mView.findViewById(R.id.llCouponListView);
        llEmptyView = mView.findViewById(R.id.llEmptyView);
        TextView tvSearchOnGoogle = mView.findViewById(R.id.tvSearchOnGoogle);
        llWebViewForGoogle = mView.findViewById(R.id.llWebViewForGoogle);
        webViewGoogle = mView.findViewById(R.id.webViewGoogle);
        llNoInterNetView = mView.findViewById(R.id.llNoInterNetView);
        tvCouponFor = mView.findViewById(R.id.tvCouponFor);

        llCouponDetailView = mView.findViewById(R.id.llCouponDetailView);
        ivCouponDetailStores = mView.findViewById(R.id.ivCouponDetailStores);
        tvCouponDetailTitle = mView.findViewById(R.id.tvCouponDetailTitle);
        tvCouponDetailDiscount = mView.findViewById(R.id.tvCouponDetailDiscount);
        tvCouponDetailCouponCode = mView.findViewById(R.id.tvCouponDetailCouponCode);
        tvCouponDetailDescription = mView.findViewById(R.id.tvCouponDetailDescription);
        tvCouponDetailSunDescription = mView.findViewById(R.id.tvCouponDetailSunDescription);
        tvCouponDetailTermAndCondition = mView.findViewById(R.id.tvCouponDetailTermAndCondition);
        ivCouponDetailCollapse = mView.findViewById(R.id.ivCouponDetailCollapse);

        llCouponInfo = mView.findViewById(R.id.llCouponInfo);
        llDidCouponWork = mView.findViewById(R.id.llDidCouponWork);
        txtCouponFor = mView.findViewById(R.id.txtCouponFor);
        llCouponView = mView.findViewById(R.id.llCouponView);
        ivStore = mView.findViewById(R.id.ivStore);
        tvCouponTitle = mView.findViewById(R.id.tvCouponTitle);
        tvDiscount = mView.findViewById(R.id.tvDiscount);
        tvCouponCode = mView.findViewById(R.id.tvCouponCode);
        llCouponWork = mView.findViewById(R.id.llCouponWork);
        ivMoreInfo = mView.findViewById(R.id.ivMoreInfo);
        tvDidCouponWork = mView.findViewById(R.id.tvDidCouponWork);
        ivYes = mView.findViewById(R.id.ivYes);
        ivNo = mView.findViewById(R.id.ivNo);

        ivProfile = mView.findViewById(R.id.ivProfile);
        tvProfileTitle = mView.findViewById(R.id.tvProfileTitle);
        llVisitWebsite = mView.findViewById(R.id.llVisitWebsite);
        rlClientProfile = mView.findViewById(R.id.rlClientProfile);
        rvClientCoupons = mView.findViewById(R.id.rvClientCoupons);
        llCountryPicker = mView.findViewById(R.id.llCountryPicker);
        tvDone = mView.findViewById(R.id.tvDone);
        numberPicker = mView.findViewById(R.id.numberPicker);
        llCountryFlag = mView.findViewById(R.id.llCountryFlag);
        ivFlag = mView.findViewById(R.id.ivFlag);

        cvDetailCouponWork = mView.findViewById(R.id.cvDetailCouponWork);
        tvDidWork = mView.findViewById(R.id.tvDidWork);
        ivRight = mView.findViewById(R.id.ivRight);
        ivCancel = mView.findViewById(R.id.ivCancel);
        llCopiedCodeView = mView.findViewById(R.id.llCopiedCodeView);
        mInputView = mView.findViewById(R.id.keyboard);
        // Every key then arrives in this service's onKey or onText, and the per-key preview bubble
        // is turned off.
        mInputView.setOnKeyboardActionListener(this);
        mInputView.setPreviewEnabled(false);

        // On each finger-down, the view's closing() runs before the key is handled, dismissing its
        // popups. Returning false lets the KeyboardView still process the touch as a key press.
        mInputView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mInputView.closing();
            }
            return false;
        });
        // The keyboard that onStartInput chose for this field, e.g. the symbols for a number field.
        setLatinKeyboard(mCurKeyboard != null ? mCurKeyboard : getSelectedSubtype());

        // Removes itself in its first callback, so the height is read once per inflation, after
        // layout has measured the view. The SDK check picks between the old and new names of the
        // removal method.
        llKeyboardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // gets called after layout has been done, so the measured height is available

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    llKeyboardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    llKeyboardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                llKeyboardView.getMeasuredWidth();
                keyboardViewHeight = llKeyboardView.getMeasuredHeight();
                Log.d("KRX", "keyboardViewHeight=== " + keyboardViewHeight);

            }
        });

        // setUIAlignmentBasedOnRTL sets direction and gravity on mView and the detail TextViews,
        // so it has to follow the lookups above.
        setSupportLocalLanguage();
        setUIAlignmentBasedOnRTL();

        ivKeyBoardChange.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ServiceCast")
            @Override
            public void onClick(View view) {
                openKeyboardList();
            }
        });

        // If a copy time is stored and Utils.isOneMinAfterCopyCoupon returns false for it, the
        // did-it-work prompt opens. Otherwise the country step follows. With no saved country, the
        // picker opens; with one, the cached store list is shown again (isRefresh true resets the
        // scroll listener), or, if nothing is cached, the current page is fetched.
        ivKeyRush.setOnClickListener(view -> {
            etSearch.setFocusable(true);
            etSearch.setText("");
            if (CouponManager.getInstance().getLastCopiedTime() != null
                    && !CouponManager.getInstance().getLastCopiedTime().isEmpty()) {
                if (!Utils.getInstance().isOneMinAfterCopyCoupon(
                        CouponManager.getInstance().getLastCopiedTime())) {
                    showDidCouponWorkView();
                } else {
                    if (CouponManager.getInstance().getSavedCountry() != null) {
                        if (mStoreList != null && mStoreList.size() > 0) {
                            isSearch = false;
                            loadCountryImage();
                            setDataForStoreList(mStoreList, true);
                        } else {
                            isSearch = false;
                            getBrands(false);
                        }
                    } else {
                        getCountryList();
                    }
                }
            } else {
                if (CouponManager.getInstance().getSavedCountry() != null) {
                    if (mStoreList != null && mStoreList.size() > 0) {
                        isSearch = false;
                        loadCountryImage();
                        setDataForStoreList(mStoreList, true);
                    } else {
                        isSearch = false;
                        getBrands(false);
                    }
                } else {
                    getCountryList();
                }

            }
        });

        // Branches are tested in this order and the first match wins. Detail returns to the coupon
        // list, and the coupon list to the store list. The store list with its search bar, the
        // keys, and the empty, web and no-internet views go home. The prompt closes and goes home,
        // the profile returns to where it was opened from, and the country picker closes and
        // reloads.
        icBack.setOnClickListener(view -> {
            if (llCouponDetailView.getVisibility() == View.VISIBLE) {
                llStoreListView.setVisibility(View.GONE);
                llCouponListView.setVisibility(View.VISIBLE);
                llCouponDetailView.setVisibility(View.GONE);
            } else if (llCouponListView.getVisibility() == View.VISIBLE) {
                llCouponDetailView.setVisibility(View.GONE);
                llCouponListView.setVisibility(View.GONE);
                llStoreListView.setVisibility(View.VISIBLE);
            } else if (llSearchStore.getVisibility() == View.VISIBLE && llStoreListView.getVisibility() == View.VISIBLE) {
                openHomePageKeyboard();
            } else if (frmKeyBoard.getVisibility() == View.VISIBLE) {
                openHomePageKeyboard();
                etSearch.setFocusable(false);
                etSearch.setText("");
            } else if (llEmptyView.getVisibility() == View.VISIBLE) {
                openHomePageKeyboard();
            } else if (llWebViewForGoogle.getVisibility() == View.VISIBLE) {
                // A web page with history goes back one page; only when there is no history does
                // back leave the web view.
                if (webViewGoogle.getVisibility() == View.VISIBLE) {
                    if (webViewGoogle.canGoBack()) {
                        webViewGoogle.goBack();
                    } else {
                        openHomePageKeyboard();
                    }
                } else {
                    openHomePageKeyboard();
                }
            } else if (llNoInterNetView.getVisibility() == View.VISIBLE) {
                openHomePageKeyboard();
            } else if (llDidCouponWork.getVisibility() == View.VISIBLE) {
                llDidCouponWork.setVisibility(View.GONE);
                openHomePageKeyboard();
            } else if (rlClientProfile.getVisibility() == View.VISIBLE && isBannerClick) {
                rlClientProfile.setVisibility(View.GONE);
                llCouponListView.setVisibility(View.VISIBLE);
                isBannerClick = false;
            } else if (rlClientProfile.getVisibility() == View.VISIBLE) {
                rlClientProfile.setVisibility(View.GONE);
                llCouponDetailView.setVisibility(View.VISIBLE);
            } else if (llCountryPicker.getVisibility() == View.VISIBLE) {
                llCountryPicker.setVisibility(View.GONE);
                isSearch = false;
                page = 1;
                lastPage = 0;
                getBrands(true);
            }
        });

        // Switches to typing into the search box: other panels hide, the keys and search bar show,
        // and focus moves to etSearch. That focus is what makes onKey insert characters there
        // instead of into the target application.
        etSearch.setOnClickListener(view -> {
            llStoreListView.setVisibility(View.GONE);
            llCouponListView.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.GONE);
            llWebViewForGoogle.setVisibility(View.GONE);
            llNoInterNetView.setVisibility(View.GONE);
            llCouponDetailView.setVisibility(View.GONE);

            frmKeyBoard.setVisibility(View.VISIBLE);
            llSearchStore.setVisibility(View.VISIBLE);
            etSearch.setCursorVisible(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.setFocusable(true);
            etSearch.requestFocus();
            getRecentSearchList();
        });

        // Runs on both focus gain and loss, since b is not read.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                etSearch.setCursorVisible(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.setFocusable(true);
            }
        });


        icSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or all-space query only shows a toast. A real one is trimmed, added to
                // the recent-search list and searched.
                if (etSearch.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getBaseContext(),
                            getBaseContext().getResources().getString(R.string.please_enter_search_keyword),

                            Toast.LENGTH_SHORT).show();
                } else {
                    AppController.getInstance().setRecentSearchList(etSearch.getText().toString().trim());
                    onSearch();
                }
            }
        });
        // Routed through onKey as a delete, so the same selection, cursor, sound and vibration
        // rules apply as for the key itself.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] keyCode = {Keyboard.KEYCODE_DELETE};
                onKey(Keyboard.KEYCODE_DELETE, keyCode);
            }
        });

        // Opens a web search for the trimmed text currently in the search box.
        tvSearchOnGoogle.setOnClickListener(view -> {
            searchOnGoogle(etSearch.getText().toString().trim());
        });

        isViewCreated = true;


        // Hides the search bar and store list and opens the country picker, which fetches the
        // country list again.
        llCountryFlag.setOnClickListener(view -> {
            llSearchStore.setVisibility(View.GONE);
            llStoreListView.setVisibility(View.GONE);
            getCountryList();
        });

        // Show keyboard onboarding screens.
        if (!OnBoardingFlowManager.getInstance().isKob1Completed()) {

                // The onboarding check sits in onCreateInputView, which runs on every
                // onStartInputView, so until step 1 is recorded a popup is posted each time the
                // keyboard appears. It is shown 500 ms after this method has returned mView.
                r = new Runnable() {
                    public void run() {
                        showKeyBoardOnBoardingScreens1();

                    }
                };
                handler.postDelayed(r, 500);

        }
        return mView;
    }

    /**
     * Does nothing when CouponManager has no saved coupon. Otherwise it hides the keys and fills
     * the prompt from that coupon, replacing each "$" in the resource texts with the coupon title
     * or code. The yes/no buttons vote with isFromDidWork true, so a successful vote moves on to
     * the store list.
     */
    private void showDidCouponWorkView() {
        if (CouponManager.getInstance().getCoupon() != null) {
            frmKeyBoard.setVisibility(View.GONE);
            ivKeyRush.setVisibility(View.GONE);
            llSearchStore.setVisibility(View.VISIBLE);
            llDidCouponWork.setVisibility(View.VISIBLE);
            llCouponView.setVisibility(View.GONE);
            llCouponWork.setVisibility(View.VISIBLE);

            Coupons coupon = CouponManager.getInstance().getCoupon();
            String couponsFor = getString(R.string.coupons_for);
            txtCouponFor.setText(couponsFor.replace("$", coupon.getTitle()));
            tvCouponTitle.setText(coupon.getTitle());
            tvDiscount.setText(coupon.getSubTitle());
            tvCouponCode.setText(coupon.getCode());

            if (coupon.getKeyrushCoupon() != null
                    && coupon.getKeyrushCoupon().length() > 0) {
                ImageLoader.imageLoadUsingPicasso(ivStore, coupon.getKeyrushCoupon());
            }
            String didCouponWorkText = getString(R.string.did_the_coupon_work);
            tvDidCouponWork.setText(didCouponWorkText.replace("$", coupon.getCode()));

            ivYes.setOnClickListener(view -> {
                submitCouponWorkedOrNot(coupon, true, true);
            });
            ivNo.setOnClickListener(view -> {
                submitCouponWorkedOrNot(coupon, false, true);
            });
        }
    }

    /**
     * Called by the coupon list adapter. isFromDidWork false means a successful vote only clears
     * the copy time and hides the prompts, leaving the current panel open.
     */
    @Override
    public void clickOnYesOrNo(Coupons coupons, boolean isHelpful) {
        submitCouponWorkedOrNot(coupons, isHelpful, false);
    }


    /**
     * Entry of the four-step chain: the listener records step 1 and opens step 2, and steps 2 and
     * 3 do the same for the next. Removing r drops any copy of step 1 still waiting in the
     * handler.
     */
    private void showKeyBoardOnBoardingScreens1() {

        showcasePopup1(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnBoardingFlowManager.getInstance().setIsKob1Completed(true);
                showKeyBoardOnBoardingScreens2();
            }
        });
        handler.removeCallbacks(r);

    }


    /**
     * Records step 2 and opens step 3. Step 3 can also be reached from getBrandCoupons, which
     * posts it while step 3 is not yet recorded.
     */
    private void showKeyBoardOnBoardingScreens2() {
        showcasePopup2(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnBoardingFlowManager.getInstance().setIsKob2Completed(true);
                showKeyBoardOnBoardingScreens3();
            }
        });
        handler.removeCallbacks(r);

    }

    private void showKeyBoardOnBoardingScreens3() {
        showcasePopup3(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnBoardingFlowManager.getInstance().setIsKob3Completed(true);
                showKeyBoardOnBoardingScreens4();
            }
        });
        handler.removeCallbacks(r);

    }

    /**
     * Last step: its listener records step 4 and opens nothing more, and unlike the earlier steps
     * it leaves r in the handler.
     */
    private void showKeyBoardOnBoardingScreens4() {
        showcasePopup4(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnBoardingFlowManager.getInstance().setIsKob4Completed(true);
            }
        });

    }

    /**
     * Builds a Locale from LanguageManager's selected language code, makes it the JVM default, and
     * pushes it into this service's Resources so later getString calls and inflations use that
     * language. It runs from onStartInput, onCreateInputView and subtype changes, so a language
     * chosen in the app is picked up on the next field.
     */
    public void setSupportLocalLanguage() {
        String languageToLoad = LanguageManager.getInstance().getSelectedLanguage();
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }


    /**
     * for right to left arabic screen alignment
     */
    private void setUIAlignmentBasedOnRTL() {
        // isEng true gives left-to-right; any other selected language gives right-to-left. The
        // coupon code stays centred either way.
        if (LanguageManager.getInstance().isEng()) {    // LTR
            mView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            etSearch.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            tvCouponDetailTitle.setGravity(Gravity.LEFT);
            tvCouponDetailDiscount.setGravity(Gravity.LEFT);
            tvCouponDetailCouponCode.setGravity(Gravity.CENTER);
            tvCouponDetailDescription.setGravity(Gravity.LEFT);
            tvCouponDetailSunDescription.setGravity(Gravity.LEFT);
            tvCouponDetailTermAndCondition.setGravity(Gravity.LEFT);
        } else {                                        // RTL
            mView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            etSearch.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            tvCouponDetailTitle.setGravity(Gravity.RIGHT);
            tvCouponDetailDiscount.setGravity(Gravity.RIGHT);
            tvCouponDetailCouponCode.setGravity(Gravity.CENTER);
            tvCouponDetailDescription.setGravity(Gravity.RIGHT);
            tvCouponDetailSunDescription.setGravity(Gravity.RIGHT);
            tvCouponDetailTermAndCondition.setGravity(Gravity.RIGHT);
        }
    }

    private LatinKeyboard getSelectedSymbolKeyboard() {
        // The subtype locale is compared as an exact string: only "ar_" selects the Arabic
        // symbols, and anything else, including "ar" or "ar_EG", gets the Latin symbols. The
        // choice is also stored in mCurKeyboard.
        String languageCode = mInputMethodManager.getCurrentInputMethodSubtype().getLocale();
        switch (languageCode) {
            case "ar_":
                mCurKeyboard = mSymbolsAFKeyboard;
                break;
            default:
                mCurKeyboard = mSymbolsKeyboard;
                break;

        }

        return mCurKeyboard;
    }

    private LatinKeyboard getSelectedSubtype() {
        // Same exact match on "ar_" for the letter layouts. Because of the assignment to
        // mCurKeyboard, calls from updateShiftKeyState and onKey also reset the current-layout
        // field.
        String languageCode = mInputMethodManager.getCurrentInputMethodSubtype().getLocale();
        switch (languageCode) {
            case "ar_":
                mCurKeyboard = mQwertyArabicKeyboard;
                break;
            default:
                mCurKeyboard = mQwertyKeyboard;
                break;

        }
        return mCurKeyboard;
    }

    /**
     * Runs before onStartInputView for each field and sets mCurKeyboard from the input class. For
     * example, a phone field (TYPE_CLASS_PHONE) gets the symbol layout for the subtype, while an
     * email text field gets the letter layout with predictions off.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        setSupportLocalLanguage();
        // Reset our state. We want to do this even if restarting, because
        // the underlying state of the text editor could have changed in any way.
        mComposing.setLength(0);
        // With composing just emptied, this passes null to setSuggestions, unless mCompletionOn is
        // still true from the previous field, since it is reset only below.
        updateCandidates();

        // A restart keeps the meta state, since the same field continues; a new field starts with
        // none.
        if (!restarting) {
            // Clear shift states.
            mMetaState = 0;
        }
        mPredictionOn = false;
        mCompletionOn = false;
        mCompletions = null;

        // We are now going to initialize our state based on the type of
        // text being edited.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_DATETIME:
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_PHONE:
                mCurKeyboard = getSelectedSymbolKeyboard();
                break;

            case InputType.TYPE_CLASS_TEXT:
                mCurKeyboard = getSelectedSubtype();
                // We now look for a few special variations of text that will
                // modify our behavior.
                mPredictionOn = false;
                // The variation bits are separated from the class. For TYPE_CLASS_TEXT |
                // TYPE_TEXT_VARIATION_PASSWORD this yields TYPE_TEXT_VARIATION_PASSWORD, which the
                // tests below compare against.
                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    // Do not display predictions / what the user is typing
                    // when they are entering a password
                    mPredictionOn = false;
                }

                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    // Our predictions are not useful for e-mail addresses
                    // or URIs.
                    mPredictionOn = false;
                }

                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    // If this is an auto-complete text view, then our predictions
                    // will not be shown and instead we will allow the editor
                    // to supply their own.  We only show the editor's
                    // candidates when in fullscreen mode, otherwise relying
                    // own it displaying its own UI.
                    mPredictionOn = false;
                    // Editor-supplied completions are taken over only in fullscreen mode;
                    // otherwise the editor keeps showing its own list.
                    mCompletionOn = isFullscreenMode();
                }

                // We also want to look at the current state of the editor
                // to decide whether our alphabetic keyboard should start out
                // shifted.
                updateShiftKeyState(attribute);

                break;

            // Any other class, including TYPE_NULL (0), falls here and gets the letter layout.
            default:
                // For all unknown input types, default to the alphabetic
                // keyboard with no special features.
                mCurKeyboard = getSelectedSubtype();
                updateShiftKeyState(attribute);

        }

        // Update the label on the enter key, depending on what the application
        // says it will do.
        mCurKeyboard.setImeOptions(getResources(), attribute.imeOptions);

        mSound = sharedPreferences.getBoolean("sound", true);
        mVibration = sharedPreferences.getBoolean("vibration", true);

    }

    /**
     * This is called when the user is done editing a field.  We can use
     * this to reset our state.
     */
    @Override
    public void onFinishInput() {
        // Drops uncommitted text without committing it, hides the candidate strip and resets
        // mCurKeyboard to the letter layout, which onStartInput replaces for the next field.
        // mInputView is null if no view was created yet.
        super.onFinishInput();

        // Clear current composing text and candidates.
        mComposing.setLength(0);
        updateCandidates();

        // We only hide the candidates window when finishing input on
        // a particular editor, to avoid popping the underlying application
        // up and down if the user is entering text into the bottom of
        // its window.
        setCandidatesViewShown(false);
        mCurKeyboard = getSelectedSubtype();
        if (mInputView != null) {
            mInputView.closing();
        }
    }

    /**
     * Closes the emoji popup and any key popups, then replaces the whole panel by calling
     * onCreateInputView again. Each appearance therefore starts from the layout's initial panel
     * state and re-registers every listener on new views. Only fields such as mStoreList and page
     * survive the rebuild.
     */
    @SuppressLint("NewApi")
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        closeEmoticons();
        mInputView.closing();
        InputMethodSubtype subType = mInputMethodManager.getCurrentInputMethodSubtype();
        mInputView.setSubtypeOnSpaceKey(subType);

        setInputView(onCreateInputView());
    }

    /**
     * Picks the letter layout for the new locale and reapplies language and alignment. handleClose
     * then commits pending text and hides the window, the layout is set, and requestShowSelf(0)
     * asks for the window again, so a subtype switch hides and reshows the keyboard.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        if (null != mInputView && subtype != null) {
            mInputView.setSubtypeOnSpaceKey(subtype);
        }
        String languageCode = subtype.getLocale();
        Log.d("KRX", "onCurrentInputMethodSubtypeChanged===== " + languageCode);

        switch (languageCode) {
            case "ar_":
                mCurKeyboard = mQwertyArabicKeyboard;
                break;
            default:
                mCurKeyboard = mQwertyKeyboard;
                break;

        }


        setSupportLocalLanguage();
        setUIAlignmentBasedOnRTL();
        handleClose();
        setLatinKeyboard(mCurKeyboard);

        requestShowSelf(0);
    }

    /**
     * Composing text is kept only while the cursor sits right at its end. For example, composing
     * text spanning 5 to 7 with the cursor moved to 3 gives newSelStart 3 ≠ 7; the composing text
     * is dropped, and finishComposingText leaves it in the editor as plain text.
     */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd,
                                  int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                candidatesStart, candidatesEnd);

        // If the current selection in the text view changes, we should
        // clear whatever candidate text we have.
        if (mComposing.length() > 0 && (newSelStart != candidatesEnd
                || newSelEnd != candidatesEnd)) {
            mComposing.setLength(0);
            updateCandidates();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The InputMethodService already takes care of the back
                // key for us, to dismiss the input method if it is shown.
                // However, our keyboard could be showing a pop-up window
                // that back should dismiss, so we first allow it to do that.
                if (event.getRepeatCount() == 0 && mInputView != null) {
                    if (mInputView.handleBack()) {
                        return true;
                    }
                }
                break;

            case KeyEvent.KEYCODE_ENDCALL:
                // Not handled by this input method.
                return false;

            case KeyEvent.KEYCODE_DEL:
                // Special handling of the delete key: if we currently are
                // composing text for the user, we want to modify that instead
                // of let the application to the delete itself.
                if (mComposing.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_ENTER:
                // Consume the hardware enter key.
                return true;

            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Turns a hardware key into a character using the tracked meta state, then lets that state
     * decay after the press. A result of 0 (a key with no character, such as a modifier) or a
     * missing connection returns false. A dead-accent flag is stripped to get the accent itself,
     * and if the last composing character and this one combine per KeyEvent.getDeadChar, the pair
     * is replaced by the combined letter.
     */
    private boolean translateKeyDown(int keyCode, KeyEvent event) {
        mMetaState = MetaKeyKeyListener.handleKeyDown(mMetaState,
                keyCode, event);
        int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(mMetaState));
        mMetaState = MetaKeyKeyListener.adjustMetaAfterKeypress(mMetaState);
        InputConnection ic = getCurrentInputConnection();
        if (c == 0 || ic == null) {
            return false;
        }

        if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
        }

        if (mComposing.length() > 0) {
            char accent = mComposing.charAt(mComposing.length() - 1);
            int composed = KeyEvent.getDeadChar(accent, c);

            if (composed != 0) {
                c = composed;
                mComposing.setLength(mComposing.length() - 1);
            }
        }
        onKey(c, null);

        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Does nothing when there is no composing text; otherwise it commits that text, empties the
     * buffer and refreshes candidates, which then receive null. The connection must not be null
     * while text is pending.
     */
    private void commitTyped(InputConnection inputConnection) {
        if (mComposing.length() > 0) {
            inputConnection.commitText(mComposing, mComposing.length());
            mComposing.setLength(0);
            updateCandidates();
        }
    }

    /**
     * Acts only when the view shows the letter layout for the subtype; note that
     * getSelectedSubtype also resets mCurKeyboard. The editor reports a caps mode for the cursor,
     * for example non-zero at a sentence start in a field with TYPE_TEXT_FLAG_CAP_SENTENCES, and
     * the view is shifted if that or caps lock holds.
     */
    private void updateShiftKeyState(EditorInfo attr) {
        if (attr != null
                && mInputView != null && getSelectedSubtype() == mInputView.getKeyboard()) {
            int caps = 0;
            EditorInfo ei = getCurrentInputEditorInfo();
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType);
            }
            mInputView.setShifted(mCapsLock || caps != 0);
            updateShiftIcon();
        }
    }


    private boolean isAlphabet(int code) {
        if (Character.isLetter(code)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends a synthetic press and release of one key code to the target application through the
     * current connection.
     */
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * '\n' (code 10) becomes an enter key press. Digits are sent as their key codes: '7' is 55,
     * and 55 − 48 + KEYCODE_0 (7) = 14 = KEYCODE_7. Any other code is committed as a single char.
     */
    private void sendKey(int keyCode) {
        switch (keyCode) {
            case '\n':
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                if (keyCode >= '0' && keyCode <= '9') {
                    keyDownUp(keyCode - '0' + KeyEvent.KEYCODE_0);
                } else {
                    getCurrentInputConnection().commitText(
                            String.valueOf((char) keyCode), 1);
                }
                break;
        }
    }

    /**
     * Width the layouts were last built for; stays 0 until onInitializeInterface runs a second
     * time.
     */
    private int mLastDisplayWidth;

    // Implementation of KeyboardViewListener
    public void onKey(int primaryCode, int[] keyCodes) {
        // Handles every key from the view. The search box text and cursor are captured first, for
        // the delete and default cases and for handleBackspace. Shift, cancel and the language
        // switch return early and give no click or vibration; all other codes, including the
        // options key, fall through to the feedback at the end.
        Log.d("Test", "KEYCODE: " + primaryCode);

        editable = etSearch.getText();
        start = etSearch.getSelectionStart();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // While typing goes to etSearch (as in the default case below), a selection in it
                // is removed whole, otherwise the character before the cursor goes. With the cursor
                // at position 0, or while typing goes to the target application, the key reaches
                // handleBackspace, which edits that application.
                if (editable != null && etSearch.getVisibility() == View.VISIBLE && etSearch.isFocused()) {
                    if ((etSearch.getSelectionEnd() - etSearch.getSelectionStart()) > 0) {
                        editable.delete(etSearch.getSelectionStart(), etSearch.getSelectionEnd());
                    } else {
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        } else {
                            handleBackspace();
                        }
                    }
                } else {
                    handleBackspace();
                }
                break;
            case Keyboard.KEYCODE_SHIFT:
                handleShift();
                return;
            // Commits pending text, hides the keyboard and empties the search box.
            case Keyboard.KEYCODE_CANCEL:
                handleClose();
                if (editable != null) {
                    editable.clear();
                }
                return;
            case -101:
                // Language switch key
                handleLanguageSwitch();
                return;
            case -100:
                // Options key: no action besides the key feedback
                break;
            // Each press builds a new popup over the keyboard rather than reusing the last one.
            case CODE_EMOJI:

                showEmoticons();

                break;
            // Cycles between letters and symbols. Arabic symbols return to Arabic letters only
            // while the subtype is Arabic, and Arabic letters go to Arabic symbols. Latin symbols,
            // shifted or not, go to Latin letters. Anything else, such as Latin letters or Arabic
            // symbols under a non-Arabic subtype, goes to the Latin symbols.
            case Keyboard.KEYCODE_MODE_CHANGE:
                LatinKeyboardView inputView = mInputView;
                if (inputView != null) {
                    Keyboard current = inputView.getKeyboard();

                    if ((current == mSymbolsAFKeyboard || current == mSymbolsShiftedAFKeyboard)
                            && getSelectedSubtype() == mQwertyArabicKeyboard) {
                        setLatinKeyboard(mQwertyArabicKeyboard);

                        updateShiftIcon();
                    } else if (current == mQwertyArabicKeyboard) {
                        // The symbol page is unshifted before it is shown, so it opens on its
                        // first page rather than where it was left.
                        mSymbolsAFKeyboard.setShifted(false);

                        setLatinKeyboard(mSymbolsAFKeyboard);
                    } else if (current == mSymbolsKeyboard || current == mSymbolsShiftedKeyboard) {
                        setLatinKeyboard(mQwertyKeyboard);

                        updateShiftIcon();
                    } else {
                        mSymbolsKeyboard.setShifted(false);

                        setLatinKeyboard(mSymbolsKeyboard);

                        updateShiftIcon();
                    }
                }
                break;
            // Done is only logged; nothing is sent to the editor.
            case Keyboard.KEYCODE_DONE:
                Log.d("sam", "KEYCODE_DONE==================");
                break;
            // The search key runs a store search when the search bar is visible and holds text,
            // storing the trimmed text in the recent list. Otherwise it acts as enter for the
            // target application.
            case CODE_SEARCH:
                if (llSearchStore.getVisibility() == View.VISIBLE && etSearch.getText().toString().length() > 0) {
                    AppController.getInstance().setRecentSearchList(etSearch.getText().toString().trim());
                    onSearch();
                } else {
                    sendKey(CODE_SEARCH);
                }
                break;
            default:
                // Upper-casing uses Character.toUpperCase on the code point, so 'a' (97) becomes
                // 'A' (65). It applies only while the view is shown and shifted.
                if (isInputViewShown()) {
                    if (mInputView.isShifted()) {
                        primaryCode = Character.toUpperCase(primaryCode);
                        Log.d("alex", "isInputViewShown()" + isInputViewShown() + " mInputView.isShifted() " +
                                mInputView.isShifted() + "primaryCode " + primaryCode);
                    }
                }
                // While etSearch is visible and focused, the character is inserted at the cursor
                // captured above, so it goes into the search box. Otherwise it is committed to the
                // target application with the cursor after it.
                if (etSearch.getVisibility() == View.VISIBLE && etSearch.isFocused()) {
                    editable.insert(start, Character.toString((char) primaryCode));
                    Log.d("alex", "etSearch.isFocused()");
                } else {
                    getCurrentInputConnection().commitText(
                            String.valueOf((char) primaryCode), 1);
                }
                // Shift is released after every typed character unless caps lock is on, so a single
                // shift press capitalises one letter.
                mInputView.setShifted(mCapsLock);
                updateShiftIcon();
        }
        // After every key that does not return early, a click sound plays if sound is enabled, and
        // a 5 ms vibration runs if vibration is enabled.
        if (mSound) {
            playClick(primaryCode);
        }
        if (mVibration) {
            Vibrator mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            mVibrator.vibrate(5);
        }
    }

    /**
     * Picks the system key sound by code: space, enter or Done, delete, or the standard press
     * sound for anything else. The search key, code 10, gets the enter sound. Nothing plays when
     * the audio service is unavailable.
     */
    private void playClick(int keyCode) {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (am != null) {
            switch (keyCode) {
                case ' ':
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR, -1);
                    break;
                case Keyboard.KEYCODE_DONE:
                case '\n':
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN, -1);
                    break;
                case Keyboard.KEYCODE_DELETE:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE, -1);
                    break;
                default:
                    am.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, -1);
                    break;
            }
        }
    }

    /**
     * Every layout change goes through here. The view redraws with the given layout, and its shift
     * state is the one held by that layout object.
     */
    private void setLatinKeyboard(LatinKeyboard nextKeyboard) {
        boolean shouldSupportLanguageSwitchKey = mInputMethodManager
                .shouldOfferSwitchingToNextInputMethod(getToken());
        mInputView.setKeyboard(nextKeyboard);
    }

    /**
     * Receives multi-character key output. Pending composing text is committed first, and both
     * edits are wrapped in one batch so the editor sees a single change. Afterwards, the shift
     * state follows the new cursor context.
     */
    public void onText(CharSequence text) {
        Log.d("sam", "CharSequence========" + text);

        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        ic.beginBatchEdit();
        if (mComposing.length() > 0) {
            commitTyped(ic);
        }
        ic.commitText(text, 0);
        ic.endBatchEdit();
        updateShiftKeyState(getCurrentInputEditorInfo());
    }

    /**
     * Update the list of available candidates from the current composing
     * text.  This will need to be filled in by however you are determining
     * candidates.
     */
    private void updateCandidates() {
        // Suggestions are requested only when completions are off and composing text exists, up to
        // 5 per word. The request is asynchronous: the empty list shown here is replaced when
        // onGetSentenceSuggestions delivers results. With no composing text, null is passed.
        if (!mCompletionOn) {
            if (mComposing.length() > 0) {
                ArrayList<String> list = new ArrayList<String>();
                Log.d("SoftKeyboard", "REQUESTING: " + mComposing.toString());
                mScs.getSentenceSuggestions(
                        new TextInfo[]{new TextInfo(mComposing.toString())}, 5);

                setSuggestions(list, true, true);
            } else {
                setSuggestions(null, false, false);
            }
        }
    }

    /**
     * Shows the candidate strip when there are suggestions or the extract view is shown; it never
     * hides the strip, which onFinishInput does. The list is stored for pickSuggestionManually and
     * passed to the candidate view when one exists.
     */
    public void setSuggestions(List<String> suggestions, boolean completions,
                               boolean typedWordValid) {
        if (suggestions != null && suggestions.size() > 0) {
            setCandidatesViewShown(true);
        } else if (isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
        mSuggestions = suggestions;
        if (mCandidateView != null) {
            mCandidateView.setSuggestions(suggestions, completions, typedWordValid);
        }
    }

    /**
     * Three cases by composing length. With 2 or more characters, for example "abc", the last one
     * is removed, leaving "ab" as composing text, and the character before the captured search
     * cursor is removed too. With exactly one, composing is cleared and an empty commit ends it.
     * With none, the usual state since typed keys are committed directly, a DEL key press goes to
     * the target application.
     */
    private void handleBackspace() {
        int length = mComposing.length();
        if (length > 1) {
            if (editable != null && start > 0) {
                editable.delete(start - 1, start);
            }
            mComposing.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(mComposing, 1);
            updateCandidates();
        } else if (length > 0) {
            mComposing.setLength(0);
            if (editable != null && start > 0) {
                editable.clear();
            }
            getCurrentInputConnection().commitText("", 0);
            updateCandidates();
        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }
        // Deleting can move the cursor back to a sentence start, so the shift state is recomputed.
        updateShiftKeyState(getCurrentInputEditorInfo());
    }


    /**
     * On a letter layout, a tap toggles shift, or keeps it on while caps lock is set. On a symbol
     * layout, it swaps between the plain and shifted symbol pages of the same script.
     */
    private void handleShift() {
        if (mInputView == null) {
            return;
        }

        Keyboard currentKeyboard = mInputView.getKeyboard();
        // These are two separate ifs: after the Latin block runs, the else-if chain below is still
        // tested, but none of its symbol layouts can match then.
        if (mQwertyKeyboard == currentKeyboard) {
            // Alphabet session
            checkToggleCapsLock();
            mInputView.setShifted(mCapsLock || !mInputView.isShifted());
            updateShiftIcon();

        }
        if (mQwertyArabicKeyboard == currentKeyboard) {
            // Alphabet session
            checkToggleCapsLock();
            mInputView.setShifted(mCapsLock || !mInputView.isShifted());
            updateShiftIcon();

        }
        else if (currentKeyboard == mSymbolsKeyboard) {
            mSymbolsKeyboard.setShifted(true);
            setLatinKeyboard(mSymbolsShiftedKeyboard);
            mSymbolsShiftedKeyboard.setShifted(true);
        } else if (currentKeyboard == mSymbolsAFKeyboard) {
            mSymbolsAFKeyboard.setShifted(true);
            setLatinKeyboard(mSymbolsShiftedAFKeyboard);
            mSymbolsShiftedAFKeyboard.setShifted(true);

        } else if (currentKeyboard == mSymbolsShiftedAFKeyboard) {
            mSymbolsShiftedAFKeyboard.setShifted(false);
            setLatinKeyboard(mSymbolsAFKeyboard);
            mSymbolsAFKeyboard.setShifted(false);
        } else if (currentKeyboard == mSymbolsShiftedKeyboard) {
            mSymbolsShiftedKeyboard.setShifted(false);
            setLatinKeyboard(mSymbolsKeyboard);
            mSymbolsKeyboard.setShifted(false);
        }
        updateShiftIcon();
    }

    /**
     * Only the Latin letter layout's keys are searched. The first key whose primary code is
     * KEYCODE_SHIFT loses its label and gets the on icon when shifted or caps-locked, or the off
     * icon otherwise; invalidateAllKeys then redraws the view.
     */
    private void updateShiftIcon() {
        List<Keyboard.Key> keyList = mQwertyKeyboard.getKeys();
        for (int i = 0; i < keyList.size() - 1; i++) {

            Keyboard.Key key = keyList.get(i);

            if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                key.label = null;
                if (!mInputView.isShifted() && !mCapsLock) {
                    key.icon = getResources().getDrawable(
                            R.drawable.caps_lock_off);
                } else {
                    key.icon = getResources().getDrawable(
                            R.drawable.caps_lock_on);

                }
                break;
            }

        }
        mInputView.invalidateAllKeys();
    }

    /**
     * Pending text is committed before hiding so it is not lost; mInputView must exist when this
     * runs.
     */
    private void handleClose() {
        commitTyped(getCurrentInputConnection());
        requestHideSelf(0);
        mInputView.closing();
    }

    private FrameLayout frmKeyBoard;                       // Keyboard view


    /**
     * Window token of this service's dialog, which the input-method manager calls need; null
     * before the window exists.
     */
    private IBinder getToken() {
        final Dialog dialog = getWindow();
        if (dialog == null) {
            return null;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }
        return window.getAttributes().token;
    }

    private void handleLanguageSwitch() {
        // With onlyCurrentIme true, the switch cycles through this keyboard's own subtypes, and
        // the new one arrives in onCurrentInputMethodSubtypeChanged.
        mInputMethodManager.switchToNextInputMethod(getToken(), true /* onlyCurrentIme */);
    }

    /**
     * The system picker opens only when isInputEnabled finds this keyboard among the enabled input
     * methods.
     */
    private void openKeyboardList() {    // Open keyboard list

        if (isInputEnabled()) {
            InputMethodManager imeManager = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imeManager.showInputMethodPicker();

        }

    }

    /**
     * Input-method IDs begin with their package name, so a substring match on getPackageName finds
     * this keyboard; the result is true if any enabled method matches.
     */
    public boolean isInputEnabled() {
        InputMethodManager imManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> mInputMethodProperties = imManager.getEnabledInputMethodList();
        final int N = mInputMethodProperties.size();
        boolean isEnabled = false;

        for (int i = 0; i < N; i++) {
            InputMethodInfo imi = mInputMethodProperties.get(i);
            if (imi.getId().contains(getPackageName())) {
                isEnabled = true;
            }
        }

        return isEnabled;

    }


    /**
     * A tap within 800 ms of the previous one toggles caps lock and resets the time to 0;
     * otherwise the time is stored. For example, taps at t and t+300 turn caps lock on. A later
     * single tap only stores its time, and shift stays on. Two more quick taps turn it off.
     */
    private void checkToggleCapsLock() {
        long now = System.currentTimeMillis();
        if (mLastShiftTime + 800 > now) {
            mCapsLock = !mCapsLock;
            mLastShiftTime = 0;
        } else {
            mLastShiftTime = now;
        }
    }

    private String getWordSeparators() {
        return mWordSeparators;
    }

    /**
     * The code is cast to char and looked up in the separator string loaded from resources.
     */
    public boolean isWordSeparator(int code) {
        String separators = getWordSeparators();
        return separators.contains(String.valueOf((char) code));
    }

    /**
     * The first candidate, as picked by a right swipe.
     */
    public void pickDefaultCandidate() {
        pickSuggestionManually(0);
    }

    /**
     * With completions on and an index inside mCompletions, the editor's own completion is
     * committed. Otherwise, any pending composing text is committed; it is replaced by the chosen
     * suggestion first only when predictions are on and a list exists.
     */
    public void pickSuggestionManually(int index) {
        if (mCompletionOn && mCompletions != null && index >= 0
                && index < mCompletions.length) {
            CompletionInfo ci = mCompletions[index];
            getCurrentInputConnection().commitCompletion(ci);
            if (mCandidateView != null) {
                mCandidateView.clear();
            }
            updateShiftKeyState(getCurrentInputEditorInfo());
        } else if (mComposing.length() > 0) {
            // Commit the chosen suggestion when predictions are on,
            // otherwise the composing text as typed.
            if (mPredictionOn && mSuggestions != null && index >= 0) {
                mComposing.replace(0, mComposing.length(), mSuggestions.get(index));
            }
            commitTyped(getCurrentInputConnection());
        }
    }

    /**
     * Picks the first candidate only when completions or predictions are on.
     */
    public void swipeRight() {
        Log.d("SoftKeyboard", "Swipe right");
        if (mCompletionOn || mPredictionOn) {
            pickDefaultCandidate();
        }
    }

    /**
     * Deletes through handleBackspace, which uses the search box state captured by the last onKey
     * call.
     */
    public void swipeLeft() {
        Log.d("SoftKeyboard", "Swipe left");
        handleBackspace();
    }

    /**
     * Swiping down commits pending text and hides the keyboard.
     */
    public void swipeDown() {
        handleClose();
    }

    public void swipeUp() {
    }

    public void onPress(int primaryCode) {
    }

    public void onRelease(int primaryCode) {
    }


    /**
     * Only logs. For two words, one with suggestions cat and car and one with none, the text is
     * "\n,cat,car (2)\n (0)".
     */
    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < results.length; ++i) {
            // Returned suggestions are contained in SuggestionsInfo
            final int len = results[i].getSuggestionsCount();
            sb.append('\n');

            for (int j = 0; j < len; ++j) {
                sb.append("," + results[i].getSuggestionAt(j));
            }

            sb.append(" (" + len + ")");
        }
        Log.d("SoftKeyboard", "SUGGESTIONS: " + sb.toString());
    }

    /**
     * Adds every suggestion of one word to the list, in order.
     */
    private void dumpSuggestionsInfoInternal(
            final List<String> sb, final SuggestionsInfo si, final int offset, final int length) {
        // Returned suggestions are contained in SuggestionsInfo
        final int len = si.getSuggestionsCount();
        for (int j = 0; j < len; ++j) {
            sb.add(si.getSuggestionAt(j));
        }
    }

    /**
     * Flattens the suggestions of every word of every sentence into one list, keeping their order,
     * and shows it through setSuggestions in place of the empty list set by updateCandidates.
     */
    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {

        Log.d("SoftKeyboard", "onGetSentenceSuggestions");

        final ArrayList<String> sb = new ArrayList<String>();
        for (int i = 0; i < results.length; ++i) {
            final SentenceSuggestionsInfo ssi = results[i];
            for (int j = 0; j < ssi.getSuggestionsCount(); ++j) {
                dumpSuggestionsInfoInternal(
                        sb, ssi.getSuggestionsInfoAt(j), ssi.getOffsetAt(j), ssi.getLengthAt(j));
            }
        }

        Log.d("SoftKeyboard", "SUGGESTIONS: " + sb.toString());
        setSuggestions(sb, true, true);

    }

    /**
     * Kept as fields so each popup's listener can check and dismiss the popup it belongs to.
     */
    ShowcasePopup_1 showcasePopup1;
    ShowcasePopup_2 showcasePopup2;
    ShowcasePopup_3 showcasePopup3;
    ShowcasePopup_4 showcasePopup4;
    private CardView cvDetailCouponWork;
    /**
     * Base URL to which searchOnGoogle appends the encoded query.
     */
    String searchOnGoogle = "https://www.google.com/search?q=";
    private WebView webViewGoogle;

    /**
     * The popup fills the window and is anchored to the keyboard's root view.
     * onKeyboardClose advances the chain before dismissing. Skip marks all four steps done so
     * onboarding does not start again.
     */
    private void showcasePopup1(final View.OnClickListener clickListener) {
        Log.d("KRX", "showcasePopup1");

        final LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            final View layout = inflater.inflate(R.layout.showcase_layout_1, null, false);

            showcasePopup1 = new ShowcasePopup_1(layout, CustomItcanKeybord.this);

            showcasePopup1.setSizeForSoftKeyboard();
            showcasePopup1.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            showcasePopup1.setBackgroundDrawable(null);
            // Shown full-size at the top of mView's root view, which has to be attached to a
            // window by the time this runs.
            showcasePopup1.showAtLocation(this.mView.getRootView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

            showcasePopup1.setOnSoftKeyboardOpenCloseListener(new ShowcasePopup_1.OnSoftKeyboardOpenCloseListener() {
                @Override
                public void onKeyboardOpen(int keyboardHeight) {
                }

                @Override
                public void onKeyboardClose() {
                    clickListener.onClick(layout);
                    if (showcasePopup1.isShowing()) {
                        showcasePopup1.dismiss();
                    }
                }

                @Override
                public void onKeyboardSkip() {
                    if (showcasePopup1.isShowing()) {
                        showcasePopup1.dismiss();
                    }
                    OnBoardingFlowManager.getInstance().setIsKob1Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob2Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob3Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob4Completed(true);
                }
            });
        }
    }

    /**
     * Same flow with the second layout. Closing runs the listener from
     * showKeyBoardOnBoardingScreens2, which records step 2 and opens step 3.
     */
    private void showcasePopup2(final View.OnClickListener clickListener) {

        final LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            final View layout = inflater.inflate(R.layout.showcase_layout_2, null);

            showcasePopup2 = new ShowcasePopup_2(layout, CustomItcanKeybord.this);

            showcasePopup2.setSizeForSoftKeyboard();
            showcasePopup2.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            showcasePopup2.setBackgroundDrawable(null);
            showcasePopup2.showAtLocation(this.mView.getRootView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

            showcasePopup2.setOnSoftKeyboardOpenCloseListener(new ShowcasePopup_2.OnSoftKeyboardOpenCloseListener() {
                @Override
                public void onKeyboardOpen(int keyboardHeight) {

                }

                @Override
                public void onKeyboardClose() {
                    clickListener.onClick(layout);
                    if (showcasePopup2.isShowing()) {
                        showcasePopup2.dismiss();
                    }
                }

                @Override
                public void onKeyboardSkip() {
                    if (showcasePopup2.isShowing()) {
                        showcasePopup2.dismiss();
                    }
                    OnBoardingFlowManager.getInstance().setIsKob1Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob2Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob3Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob4Completed(true);
                }
            });
        }
    }

    /**
     * Third layout; its close records step 3 and opens step 4.
     */
    private void showcasePopup3(final View.OnClickListener clickListener) {
        final LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            final View layout = inflater.inflate(R.layout.showcase_layout_3, null);

            showcasePopup3 = new ShowcasePopup_3(layout, CustomItcanKeybord.this);
            showcasePopup3.setSizeForSoftKeyboard();
            showcasePopup3.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            showcasePopup3.setBackgroundDrawable(null);
            showcasePopup3.showAtLocation(this.mView.getRootView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

            showcasePopup3.setOnSoftKeyboardOpenCloseListener(new ShowcasePopup_3.OnSoftKeyboardOpenCloseListener() {
                @Override
                public void onKeyboardOpen(int keyboardHeight) {

                }

                @Override
                public void onKeyboardClose() {
                    clickListener.onClick(layout);
                    if (showcasePopup3.isShowing()) {
                        showcasePopup3.dismiss();
                    }
                }

                @Override
                public void onKeyboardSkip() {
                    if (showcasePopup3.isShowing()) {
                        showcasePopup3.dismiss();
                    }
                    OnBoardingFlowManager.getInstance().setIsKob1Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob2Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob3Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob4Completed(true);
                }
            });
        }
    }


    /**
     * Fourth layout; its close records step 4, and the chain ends there.
     */
    private void showcasePopup4(final View.OnClickListener clickListener) {
        final LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            final View layout = inflater.inflate(R.layout.showcase_layout_4, null);

            showcasePopup4 = new ShowcasePopup_4(layout, CustomItcanKeybord.this);
            showcasePopup4.setSizeForSoftKeyboard();
            showcasePopup4.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            showcasePopup4.setBackgroundDrawable(null);
            showcasePopup4.showAtLocation(this.mView.getRootView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

            showcasePopup4.setOnSoftKeyboardOpenCloseListener(new ShowcasePopup_4.OnSoftKeyboardOpenCloseListener() {
                @Override
                public void onKeyboardOpen(int keyboardHeight) {

                }

                @Override
                public void onKeyboardClose() {
                    clickListener.onClick(layout);
                    if (showcasePopup4.isShowing()) {
                        showcasePopup4.dismiss();
                    }
                }

                @Override
                public void onKeyboardSkip() {
                    if (showcasePopup4.isShowing()) {
                        showcasePopup4.dismiss();
                    }
                    OnBoardingFlowManager.getInstance().setIsKob1Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob2Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob3Completed(true);
                    OnBoardingFlowManager.getInstance().setIsKob4Completed(true);
                }
            });
        }
    }


    /**
     * Opens an emoji popup anchored at the bottom, over the keyboard. A chosen emoji is appended
     * to mComposing and committed at once, so it goes to the target application even while the
     * search box is focused. The popup's backspace runs handleBackspace.
     */
    public void showEmoticons() {
        final LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            final View layout = inflater.inflate(R.layout.emoji_listview_layout, null);

            popupWindow = new EmojiconsPopup(layout, this);
            popupWindow.setSizeForSoftKeyboard();
            popupWindow.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.emoji_keyboard_bg));
            popupWindow.showAtLocation(mInputView.getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupWindow.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {
                @Override
                public void onKeyboardOpen(int keyboardHeight) {
                }

                @Override
                public void onKeyboardClose() {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });
            popupWindow.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
                @Override
                public void onEmojiconClicked(Emojicon emojicon) {
                    mComposing.append(emojicon.getEmoji());
                    commitTyped(getCurrentInputConnection());
                }
            });
            popupWindow.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {
                @Override
                public void onEmojiconBackspaceClicked(View v) {
                    KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                            KeyEvent.KEYCODE_ENDCALL);
                    handleBackspace();
                }
            });
        }
    }

    /**
     * Does nothing before the first popup has been created.
     */
    public void closeEmoticons() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * Returns to typing: hides every coupon panel and the search bar, and shows the keys and the
     * ivKeyRush button. The prompt, client profile and country picker are not touched here, so
     * callers hide those themselves.
     */
    private void openHomePageKeyboard() {
        llRecentSearch.setVisibility(View.GONE);
        llSearchStore.setVisibility(View.GONE);
        llCouponDetailView.setVisibility(View.GONE);
        llCouponListView.setVisibility(View.GONE);
        llStoreListView.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        llWebViewForGoogle.setVisibility(View.GONE);
        llNoInterNetView.setVisibility(View.GONE);

        frmKeyBoard.setVisibility(View.VISIBLE);
        ivKeyRush.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the search bar and store list and hides the keys and all other panels, including the
     * recent-search row.
     */
    private void openStoreList() {
        llRecentSearch.setVisibility(View.GONE);
        llStoreListView.setVisibility(View.VISIBLE);
        recyclerViewStores.setVisibility(View.VISIBLE);
        llSearchStore.setVisibility(View.VISIBLE);
        llCouponDetailView.setVisibility(View.GONE);
        llCouponListView.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
        llWebViewForGoogle.setVisibility(View.GONE);
        llNoInterNetView.setVisibility(View.GONE);
        frmKeyBoard.setVisibility(View.GONE);
        ivKeyRush.setVisibility(View.GONE);
    }

    // Get countries from API
    private void getCountryList() {

        // Opens the picker with its wheel hidden and fetches countries. The wheel appears only
        // after a reply with status "Success", a non-empty message list and at least one country.
        // Any other reply leaves the picker open with no wheel, and error codes also show a toast.
        frmKeyBoard.setVisibility(View.GONE);
        ivKeyRush.setVisibility(View.GONE);
        llSearchStore.setVisibility(View.GONE);
        llCountryPicker.setVisibility(View.VISIBLE);
        numberPicker.setVisibility(View.INVISIBLE);

        Call<ApiResponse<CountryResponse>> call = APIClient.getServices().getCountries();
        call.enqueue(new Callback<ApiResponse<CountryResponse>>() {
            public void onResponse(Call<ApiResponse<CountryResponse>> call, Response<ApiResponse<CountryResponse>> response) {
                if (response.code() == 200 && response.isSuccessful() && response.body() != null
                        && response.body().getStatus().equals("Success")) {
                    if (response.body().getMessage().size() > 0) {
                        if (response.body().getData().getCountryList().size() > 0) {

                            countryList = new ArrayList<>();
                            countryList.addAll(response.body().getData().getCountryList());
                            ArrayList<String> countryName = new ArrayList<>();
                            ArrayList<String> countryCode = new ArrayList<>();
                            for (int i = 0; i < response.body().getData().getCountryList().size(); i++) {
                                countryName.add(response.body().getData().getCountryList().get(i).getCountryName());
                                countryCode.add(response.body().getData().getCountryList().get(i).getCountryCode());
                            }
                            // Names become the wheel's displayed values; codes stay in a parallel
                            // list with the same indexes.
                            String[] array = countryName.toArray(new String[countryName.size()]);
                            setCountryPicker(array, countryCode);
                        }
                    }
                } else {
                    // Maps the status code to a toast in the same way as getBrands; the picker
                    // stays as it was.
                    Gson gson = new GsonBuilder().create();
                    ApiResponse apiResponse = new ApiResponse();
                    try {
                        switch (response.code()) {
                            case 400:
                            case 401:
                                if (response.errorBody() != null)
                                    apiResponse = gson.fromJson(response.errorBody().string(),
                                            ApiResponse.class);
                                Log.d("KRX",
                                        "===========getMessage==== " + apiResponse.getMessage().get(0).toString());
                                Toast.makeText(CustomItcanKeybord.this, apiResponse.getMessage().get(0).toString(), Toast.LENGTH_SHORT).show();

                                break;
                            case 404:

                                Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor404(), Toast.LENGTH_SHORT).show();
                                Logs.brij("Page Not Found");
                                break;
                            case 500:
                                Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor500(), Toast.LENGTH_SHORT).show();

                                Logs.brij("Internal Server Error");
                                break;
                            default:

                                Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                                Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                                break;
                        }
                    } catch (IOException | RuntimeException e) {
                        Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<CountryResponse>> call, Throwable t) {
                // On a network failure, the throwable's message is shown and the picker stays
                // without a wheel.
                Toast.makeText(CustomItcanKeybord.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns the index of the first country whose id equals the saved one, or 0 when none
     * matches, so a saved country that is no longer offered selects the first entry. countryList
     * must already be set.
     */
    private int getPreviousCountry(Country savedCountry) {
        int previousPosition = 0;
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getId().equals(savedCountry.getId())) {
                previousPosition = i;
                break;
            }
        }
        return previousPosition;
    }

    // Pick country code
    private void setCountryPicker(String[] countries, ArrayList<String> codes) {

        // The wheel runs from 0 to length − 1 without wrapping: 5 countries give 0..4, and a
        // single country gives 0..0. It starts on the saved country, or on the first entry when
        // none is saved.
        numberPicker.setVisibility(View.VISIBLE);

        Country savedCountry = CouponManager.getInstance().getSavedCountry();
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setDisplayedValues(countries);
        numberPicker.setMaxValue(countries.length > 1 ? (countries.length - 1) : 0);
        numberPicker.setMinValue(0);
        numberPicker.setValue((savedCountry != null && savedCountry.getCountryName() != null) ? getPreviousCountry(savedCountry) : 0);
        // Each turn saves the country at once, so CouponManager's saved country changes before
        // Done is tapped.
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedCountry = codes.get(picker.getValue());
                CouponManager.getInstance().saveCountry(countryList.get(picker.getValue()));
                Log.e("selectedCountry: ", selectedCountry);
            }
        });

        // An untouched wheel falls back to the saved country's code, else the first code. If that
        // code equals the country saved when the picker opened and a store list is cached, the
        // cached list is shown again. Otherwise the list is reloaded from page 1, and the first
        // country is saved if none is saved yet (a turned wheel has saved its pick).
        // selectedCountry is reset so the next opening starts empty.
        tvDone.setOnClickListener(view -> {

            if (selectedCountry == null) {
                if (savedCountry != null) {
                    selectedCountry = codes.get(getPreviousCountry(savedCountry));
                } else {
                    selectedCountry = codes.get(0);
                }
            }
            llCountryPicker.setVisibility(View.GONE);
            // The store list comes back in place of any search results.
            isSearch = false;
            if (selectedCountry != null && savedCountry != null && savedCountry.getCountryCode() != null
                    && !savedCountry.getCountryCode().isEmpty() && savedCountry.getCountryCode().equals(selectedCountry)) {

                if (mStoreList != null && mStoreList.size() > 0) {
                    openStore(savedCountry);
                    setDataForStoreList(mStoreList, true);
                }
                selectedCountry = null;
            } else {
                if (CouponManager.getInstance().getSavedCountry() == null) {
                    CouponManager.getInstance().saveCountry(countryList.get(0));
                }
                selectedCountry = null;
                page = 1;
                lastPage = 0;
                getBrands(true);
            }
        });
    }

    /**
     * Shows the search bar and store list over the keys and refreshes the flag; the list content
     * comes from the caller.
     */
    private void openStore(Country savedCountry) {
        frmKeyBoard.setVisibility(View.GONE);
        ivKeyRush.setVisibility(View.GONE);
        llSearchStore.setVisibility(View.VISIBLE);
        llStoreListView.setVisibility(View.VISIBLE);
        loadCountryImage();
    }

    // Get recent search list
    private void getRecentSearchList() {
        // Shows saved searches as a horizontal row, or hides the row when there are none. Tapping
        // one fills etSearch, moves the cursor to the end and searches at once, without adding the
        // entry to the list again.
        if (AppController.getInstance().getRecentSearchList() != null
                && AppController.getInstance().getRecentSearchList().size() > 0) {
            llRecentSearch.setVisibility(View.VISIBLE);
            rvRecentSearch.setLayoutManager(new LinearLayoutManager(this,
                    RecyclerView.HORIZONTAL, false));
            RecentSearchListAdapter adapter = new RecentSearchListAdapter(new RecentSearchCallback() {
                @Override
                public void clickOnCoupons(String recentName) {
                    etSearch.setText(recentName);
                    etSearch.setSelection(etSearch.getText().length());
                    onSearch();

                }
            });
            adapter.setData(AppController.getInstance().getRecentSearchList());
            rvRecentSearch.setAdapter(adapter);
        } else {
            llRecentSearch.setVisibility(View.GONE);
        }
    }


    /**
     * Leaves ivFlag as it is when no country, or no flag icon, is saved.
     */
    private void loadCountryImage() {
        Country savedCountry = CouponManager.getInstance().getSavedCountry();
        if (savedCountry != null
                && savedCountry.getFlagIcon() != null) {
            ImageLoader.imageLoadUsingPicasso(ivFlag, CouponManager.getInstance().getSavedCountry().getFlagIcon());
        }
    }

    /**
     * Shows the store list first, then requests page `page` with 10 items for the saved country
     * code ("" when none). A successful page replaces mStoreList, increments page and rebuilds the
     * list; isRefresh is passed on to reset the scroll listener. Callers that reload set page = 1
     * and lastPage = 0 first. Example: page 1 returning 10 stores leaves mStoreList at 10 and page
     * at 2, ready for getBrandsWithPagination.
     */
    public void getBrands(Boolean isRefresh) {
        frmKeyBoard.setVisibility(View.GONE);
        ivKeyRush.setVisibility(View.GONE);
        llSearchStore.setVisibility(View.VISIBLE);
        llStoreListView.setVisibility(View.VISIBLE);
        loadCountryImage();
        Country savedCountry = CouponManager.getInstance().getSavedCountry();
        if (Utils.isNetworkAvailable(CustomItcanKeybord.this)) {

            JsonObject param = new JsonObject();
            param.addProperty("country", savedCountry != null && savedCountry.getCountryCode() != null ? savedCountry.getCountryCode() : "");
            param.addProperty("page", page);
            param.addProperty("limit", 10);

            Call<ApiResponse<BrandsResponse>> call = APIClient.getServices().getBrands(param);
            call.enqueue(new Callback<ApiResponse<BrandsResponse>>() {
                public void onResponse(Call<ApiResponse<BrandsResponse>> call, Response<ApiResponse<BrandsResponse>> response) {
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null
                            && response.body().getStatus().equals("Success")) {
                        if (response.body().getMessage().size() > 0) {

                            // The cache is cleared only once a successful reply arrives, so a
                            // failed reload keeps the old list.
                            if (mStoreList != null && mStoreList.size() > 0) {
                                mStoreList.clear();
                            }
                            if (response.body().getData().getBrandsList().size() > 0) {
                                mStoreList.addAll(response.body().getData().getBrandsList());
                                page++;

                                setStoresAdapter(mStoreList, isRefresh);
                            } else {
                                // An empty page shows an empty list; the cache has already been
                                // cleared above.
                                setStoresAdapter(new ArrayList<>(), isRefresh);
                            }
                        }
                    } else {
                        // For 400 and 401 the error body is parsed as ApiResponse and its first
                        // message is shown. 404, 500 and all other codes show fixed texts. An error
                        // body that cannot be read or parsed, or has no message, shows the generic text.
                        Gson gson = new GsonBuilder().create();
                        ApiResponse apiResponse = new ApiResponse();
                        try {
                            switch (response.code()) {
                                case 400:
                                case 401:
                                    if (response.errorBody() != null)
                                        apiResponse = gson.fromJson(response.errorBody().string(),
                                                ApiResponse.class);
                                    Log.d("KRX",
                                            "===========getMessage==== " + apiResponse.getMessage().get(0).toString());
                                    Toast.makeText(CustomItcanKeybord.this, apiResponse.getMessage().get(0).toString(), Toast.LENGTH_SHORT).show();

                                    break;
                                case 404:

                                    Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor404(), Toast.LENGTH_SHORT).show();
                                    Logs.brij("Page Not Found");
                                    break;
                                case 500:
                                    Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor500(), Toast.LENGTH_SHORT).show();

                                    Logs.brij("Internal Server Error");
                                    break;
                                default:

                                    Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                                    Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                                    break;
                            }
                        } catch (IOException | RuntimeException e) {
                            Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<BrandsResponse>> call, Throwable t) {
                    // On a network failure, only a toast with the throwable's message is shown,
                    // and the panels stay as they are.
                    Toast.makeText(CustomItcanKeybord.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Without a network, the no-internet view replaces the store list and no request is
            // made.
            llNoInterNetView.setVisibility(View.VISIBLE);
            llStoreListView.setVisibility(View.GONE);
        }
    }

    // Get brands with pagination from API
    private void getBrandsWithPagination() {

        // lastPage is set to page before the request, so another scroll to the end while it runs
        // is ignored. Example: after the first page, page is 2 and lastPage 0. The scroll requests
        // page 2 and sets lastPage to 2; a repeat scroll sees 2 == 2 and skips. Success appends to
        // both the cache and the adapter and makes page 3. A failed or empty page leaves page
        // equal to lastPage, so nothing more is requested until a reload resets lastPage to 0.
        if (Utils.isNetworkAvailable(CustomItcanKeybord.this)) {
            Country savedCountry = CouponManager.getInstance().getSavedCountry();

            if (lastPage != page) {
                lastPage = page;
                JsonObject param = new JsonObject();
                param.addProperty("country", savedCountry != null && savedCountry.getCountryCode() != null ? savedCountry.getCountryCode() : "");
                param.addProperty("page", page);
                param.addProperty("limit", 10);
                Call<ApiResponse<BrandsResponse>> call = APIClient.getServices().getBrands(param);
                call.enqueue(new Callback<ApiResponse<BrandsResponse>>() {
                    public void onResponse(Call<ApiResponse<BrandsResponse>> call, Response<ApiResponse<BrandsResponse>> response) {
                        if (response.code() == 200 && response.isSuccessful() && response.body() != null
                                && response.body().getStatus().equals("Success")) {
                            if (response.body().getMessage().size() > 0) {
                                if (response.body().getData().getBrandsList().size() > 0) {
                                    mStoreList.addAll(response.body().getData().getBrandsList());
                                    mStoreAdapter.addBrands(response.body().getData().getBrandsList());
                                    page++;
                                }
                            }
                        } else {
                            // Maps the status code to a toast in the same way as getBrands; page
                            // stays unchanged.
                            Gson gson = new GsonBuilder().create();
                            ApiResponse apiResponse = new ApiResponse();
                            try {
                                switch (response.code()) {
                                    case 400:
                                    case 401:
                                        if (response.errorBody() != null)
                                            apiResponse = gson.fromJson(response.errorBody().string(),
                                                    ApiResponse.class);
                                        Log.d("KRX",
                                                "===========getMessage==== " + apiResponse.getMessage().get(0).toString());
                                        Toast.makeText(CustomItcanKeybord.this, apiResponse.getMessage().get(0).toString(), Toast.LENGTH_SHORT).show();

                                        break;
                                    case 404:

                                        Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor404(), Toast.LENGTH_SHORT).show();
                                        Logs.brij("Page Not Found");
                                        break;
                                    case 500:
                                        Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor500(), Toast.LENGTH_SHORT).show();

                                        Logs.brij("Internal Server Error");
                                        break;
                                    default:

                                        Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                                        Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                                        break;
                                }
                            } catch (IOException | RuntimeException e) {
                                Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<BrandsResponse>> call, Throwable t) {
                        Toast.makeText(CustomItcanKeybord.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            llNoInterNetView.setVisibility(View.VISIBLE);
            llStoreListView.setVisibility(View.GONE);
        }
    }


    /**
     * Posts the coupon id with is_helpful 1 or 0. On success, the stored copy time is set to "",
     * which stops ivKeyRush from opening the prompt, and both prompts hide. A vote from the prompt
     * (isFromDidWork) then shows the cached store list, or reloads it from page 1 when the cache
     * is empty.
     */
    private void submitCouponWorkedOrNot(Coupons coupons, boolean isHelpful, boolean isFromDidWork) {
        if (Utils.isNetworkAvailable(CustomItcanKeybord.this)) {
            JsonObject param = new JsonObject();
            param.addProperty("coupon_id", coupons.getId());
            param.addProperty("is_helpful", isHelpful ? 1 : 0);
            Call<ApiResponse<Object>> call = APIClient.getServices().postReview(param);
            call.enqueue(new Callback<ApiResponse<Object>>() {
                public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null
                            && response.body().getStatus().equals("Success")) {
                        if (response.body().getMessage().size() > 0) {
                            CouponManager.getInstance().setLastCopiedTime("");
                            llCouponWork.setVisibility(View.GONE);
                            llDidCouponWork.setVisibility(View.GONE);
                            if (isFromDidWork) {
                                if (mStoreList != null && mStoreList.size() > 0) {
                                    loadCountryImage();
                                    setDataForStoreList(mStoreList, true);
                                } else {
                                    page = 1;
                                    lastPage = 0;
                                    getBrands(true);
                                }
                            }
                        }
                    } else {
                        Gson gson = new GsonBuilder().create();
                        try {
                            switch (response.code()) {
                                case 400:
                                case 401:
                                    // Unlike getBrands, a 400 or 401 without an error body shows
                                    // no toast here.
                                    if (response.errorBody() != null) {
                                        ApiResponse apiResponse = gson.fromJson(response.errorBody().string(),
                                                ApiResponse.class);
                                        Log.d("KRX",
                                                "===========getMessage==== " + apiResponse.getMessage().get(0).toString());
                                        Toast.makeText(CustomItcanKeybord.this, apiResponse.getMessage().get(0).toString(), Toast.LENGTH_SHORT).show();
                                    }

                                    break;
                                case 404:

                                    Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor404(), Toast.LENGTH_SHORT).show();
                                    Logs.brij("Page Not Found");
                                    break;
                                case 500:
                                    Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor500(), Toast.LENGTH_SHORT).show();

                                    Logs.brij("Internal Server Error");
                                    break;
                                default:

                                    Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                                    Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                                    break;
                            }
                        } catch (IOException | RuntimeException e) {
                            Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                    Toast.makeText(CustomItcanKeybord.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Without a network, the prompt closes and the no-internet view shows; the copy time
            // stays stored for ivKeyRush's check.
            llNoInterNetView.setVisibility(View.VISIBLE);
            llDidCouponWork.setVisibility(View.GONE);
        }
    }


    /**
     * If onboarding step 3 is not recorded, it is posted to show in 500 ms. The coupons for the
     * brand's client id and the saved country are requested while the store list stays visible.
     * setCouponsAdapter then switches to the coupon list, or keeps the store list when there are
     * none; the client info comes with the reply.
     */
    public void getBrandCoupons(Brands brands) {
        // Show keyboard onboarding screens.
        if (!OnBoardingFlowManager.getInstance().isKob3Completed()) {

            r = () -> showKeyBoardOnBoardingScreens3();
            handler.postDelayed(r, 500);

        }
        if (Utils.isNetworkAvailable(CustomItcanKeybord.this)) {
            llStoreListView.setVisibility(View.VISIBLE);
            Country savedCountry = CouponManager.getInstance().getSavedCountry();
            JsonObject param = new JsonObject();
            param.addProperty("client_id", brands.getClientId());
            param.addProperty("country", savedCountry != null && savedCountry.getCountryCode() != null ? savedCountry.getCountryCode() : "");

            Call<ApiResponse<CouponResponse>> call = APIClient.getServices().getBrandCoupons(param);
            call.enqueue(new Callback<ApiResponse<CouponResponse>>() {
                public void onResponse(Call<ApiResponse<CouponResponse>> call, Response<ApiResponse<CouponResponse>> response) {
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null
                            && response.body().getStatus().equals("Success")) {
                        if (response.body().getMessage().size() > 0) {
                            if (response.body().getData().getCouponsList().size() > 0) {
                                setCouponsAdapter(response.body().getData().getCouponsList(), response.body().getData().getClient());
                            } else {
                                setCouponsAdapter(new ArrayList<>(), response.body().getData().getClient());
                            }

                        }
                    } else {
                        Gson gson = new GsonBuilder().create();
                        try {
                            switch (response.code()) {
                                case 400:
                                case 401:
                                    if (response.errorBody() != null) {
                                        ApiResponse apiResponse = gson.fromJson(response.errorBody().string(),
                                                ApiResponse.class);
                                        Log.d("KRX",
                                                "===========getMessage==== " + apiResponse.getMessage().get(0).toString());
                                        Toast.makeText(CustomItcanKeybord.this, apiResponse.getMessage().get(0).toString(), Toast.LENGTH_SHORT).show();
                                    }

                                    break;
                                case 404:

                                    Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor404(), Toast.LENGTH_SHORT).show();
                                    Logs.brij("Page Not Found");
                                    break;
                                case 500:
                                    Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor500(), Toast.LENGTH_SHORT).show();

                                    Logs.brij("Internal Server Error");
                                    break;
                                default:

                                    Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                                    Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                                    break;
                            }
                        } catch (IOException | RuntimeException e) {
                            Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<CouponResponse>> call, Throwable t) {
                    Toast.makeText(CustomItcanKeybord.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            llNoInterNetView.setVisibility(View.VISIBLE);
            llStoreListView.setVisibility(View.GONE);
        }
    }

    private void setStoresAdapter(List<Brands> brandsList, boolean isRefresh) {
        setDataForStoreList(brandsList, isRefresh);
    }

    /**
     * Opens the store list panel and builds a new adapter and layout manager on each call, so the
     * adapter that getBrandsWithPagination appends to is always the latest one. A tapped brand
     * with a client name records the tap, puts its name into the "$" title and loads its coupons;
     * brands without a name are ignored.
     */
    private void setDataForStoreList(List<Brands> brandsList, boolean isRefresh) {
        openStoreList();
        // Calls onDataCleared on the scroll listener when isRefresh is true, which holds for
        // reloads and cached lists but not for search results.
        if (isRefresh) mScrollListener.onDataCleared();


        recyclerViewStores.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));

        mStoreAdapter = new StoresListAdapter(getBaseContext(), new StoresCallback() {
            @Override
            public void clickOnStores(Brands brand) {
                if (brand != null && !TextUtils.isEmpty(brand.getClientName())) {
                    FirebaseEventTracking.getInstance().BrandClick(brand.getClientName(), brand.getClientId());
                    // Call Coupons api in here.
                    String couponsFor = getResources().getString(R.string.coupons_for);
                    tvCouponFor.setText(couponsFor.replace("$", brand.getClientName()));
                    getBrandCoupons(brand);
                }
            }
        });
        recyclerViewStores.setAdapter(mStoreAdapter);
        mStoreAdapter.setData(brandsList);
        recyclerViewStores.addOnScrollListener(mScrollListener);
    }


    /**
     * With coupons, the coupon list replaces the store list; with none, the store list stays.
     * clientInfo is captured by the callbacks below, which read its name.
     */
    private void setCouponsAdapter(List<Coupons> couponsList, Client clientInfo) {
        if (couponsList.size() > 0) {
            llStoreListView.setVisibility(View.GONE);
            llCouponListView.setVisibility(View.VISIBLE);
            llRecentSearch.setVisibility(View.GONE);
            recyclerViewCoupons.setLayoutManager(new LinearLayoutManager(this,
                    RecyclerView.HORIZONTAL, false));
            CouponsListAdapter couponsAdapter = new CouponsListAdapter(getBaseContext(), new CouponsCallback() {
                @Override
                public void clickOnCoupons(Coupons coupons) {

                    FirebaseEventTracking.getInstance().OpenCouponDetailScreen(clientInfo.getClientName(), coupons.getCode());
                    showCouponDetailData(coupons, couponsList, clientInfo);
                }

                // Copying also commits the code into the target field when the keyboard is shown.
                // 1500 ms later, the copy time and coupon are saved; ivKeyRush later passes that
                // time to isOneMinAfterCopyCoupon to decide on opening the prompt.
                @Override
                public void clickOnCopyCoupon(Coupons coupons) {
                    Utils.getInstance().copyCouponCode(getBaseContext(), coupons, clientInfo.getClientName());

                    if (isInputViewShown()) {
                        getCurrentInputConnection().commitText(
                                coupons.getCode(), 1);
                    }
                    // Posted through a new Handler on the main thread's looper, so the saves run
                    // on the UI thread after the delay.
                    new Handler().postDelayed(() -> {
                        String lastCopiedTime = Utils.getInstance().formatDateTime(System.currentTimeMillis());
                        CouponManager.getInstance().setLastCopiedTime(lastCopiedTime);
                        CouponManager.getInstance().saveCoupon(coupons);
                    }, 1500);
                }

                @Override
                public void clickOnBanner(Coupons coupons) {
                    // Marks the profile as banner-opened before showing it, so back returns to
                    // this list.
                    isBannerClick = true;
                    showClientProfile(couponsList, clientInfo);
                }
            });
            couponsAdapter.setHelpfulCallback(this);
            couponsAdapter.setData(couponsList);
            recyclerViewCoupons.setAdapter(couponsAdapter);
        } else {
            llStoreListView.setVisibility(View.VISIBLE);
            llCouponListView.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the detail panel from one coupon. Descriptions are HTML, rendered with Html.fromHtml;
     * an empty sub-description hides its view, while an empty description leaves blank text. All
     * buttons are re-bound here to this coupon.
     */
    private void showCouponDetailData(Coupons coupons, List<Coupons> couponsList, Client clientInfo) {
        llCouponListView.setVisibility(View.GONE);
        llCouponDetailView.setVisibility(View.VISIBLE);
        if (coupons.getKeyrushCouponDetail() != null
                && coupons.getKeyrushCouponDetail().length() > 0) {
            ImageLoader.imageLoadUsingPicasso(ivCouponDetailStores, coupons.getKeyrushCouponDetail());
        }
        tvCouponDetailTitle.setText(coupons.getTitle());
        tvCouponDetailDiscount.setText(coupons.getSubTitle());
        if (coupons.getCode().length() >= 10) {    // Long coupon codes (10+ chars) are selected so the marquee effect applies.
            tvCouponDetailCouponCode.setSelected(true);
        }
        tvCouponDetailCouponCode.setText(coupons.getCode());

        if (coupons.getDescription() != null
                && coupons.getDescription().length() > 0 && !coupons.getDescription().isEmpty()) {
            tvCouponDetailDescription.setText(Html.fromHtml(coupons.getDescription()));
        } else {
            tvCouponDetailDescription.setText("");
        }

        if (coupons.getSubDescription() != null
                && coupons.getSubDescription().length() > 0 && !coupons.getSubDescription().isEmpty()) {
            tvCouponDetailSunDescription.setText(Html.fromHtml(coupons.getSubDescription()));
            tvCouponDetailSunDescription.setVisibility(View.VISIBLE);
        } else {
            tvCouponDetailSunDescription.setVisibility(View.GONE);
            tvCouponDetailSunDescription.setText("");
        }

        llCouponInfo.setOnClickListener(view -> {
            showClientProfile(couponsList, clientInfo);
        });

        // A tap copies the code and commits it into the target field when the keyboard is shown,
        // then shows the copied view for 1500 ms. After that, the did-it-work card appears with
        // "$" replaced by the code, and the copy time and coupon are saved.
        tvCouponDetailCouponCode.setOnClickListener(view -> {
            // Copied coupon code and show view.
            if (coupons != null && !coupons.getCode().isEmpty()) {
                Utils.getInstance().copyCouponCode(getBaseContext(), coupons, clientInfo.getClientName());
                if (isInputViewShown()) {
                    getCurrentInputConnection().commitText(
                            coupons.getCode(), 1);
                }
            }
            llCouponDetailView.setVisibility(View.GONE);
            llCopiedCodeView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                llCopiedCodeView.setVisibility(View.GONE);
                cvDetailCouponWork.setVisibility(View.VISIBLE);

                String didCouponWorkText = getResources().getString(R.string.did_the_coupon_work);
                tvDidWork.setText(didCouponWorkText.replace("$",coupons.getCode()));
                String lastCopiedTime = Utils.getInstance().formatDateTime(System.currentTimeMillis());
                CouponManager.getInstance().setLastCopiedTime(lastCopiedTime);
                CouponManager.getInstance().saveCoupon(coupons);
            }, 1500);
        });

        // A vote here passes isFromDidWork false, so success leaves this panel open. The card
        // closes at once, without waiting for the reply.
        ivRight.setOnClickListener(view -> {
            submitCouponWorkedOrNot(coupons, true, false);
            cvDetailCouponWork.setVisibility(View.GONE);
            llCouponDetailView.setVisibility(View.VISIBLE);
        });
        ivCancel.setOnClickListener(view -> {
            submitCouponWorkedOrNot(coupons, false, false);
            cvDetailCouponWork.setVisibility(View.GONE);
            llCouponDetailView.setVisibility(View.VISIBLE);
        });

        // open Term and condition link
        tvCouponDetailTermAndCondition.setOnClickListener(view -> {
            // The link opens in another app's activity; FLAG_ACTIVITY_NEW_TASK is required to
            // start an activity from a service context.
            if (coupons != null && coupons.getTermLink() != null && !coupons.getTermLink().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(coupons.getTermLink()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        ivCouponDetailCollapse.setOnClickListener(view -> {
            llCouponDetailView.setVisibility(View.GONE);
            llCouponListView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Hides the panel the profile was opened from, as told by isBannerClick. It then fills the
     * profile when client is not null and lists the same coupons in it.
     */
    private void showClientProfile(List<Coupons> couponsList, Client client) {
        if (isBannerClick) {
            llCouponListView.setVisibility(View.GONE);
        } else {
            llCouponDetailView.setVisibility(View.GONE);
        }
        rlClientProfile.setVisibility(View.VISIBLE);
        if (client != null) {
            if (client.getImage() != null && !client.getImage().isEmpty()) {
                ImageLoader.imageLoadUsingPicasso(ivProfile, client.getImage());
            }
            tvProfileTitle.setText(client.getClientName());

            llVisitWebsite.setOnClickListener(view -> {
                if (client.getWebsite() != null && !client.getWebsite().isEmpty()) {
                    String webUrl = "";
                    if (client.getWebsite().contains("https") || client.getWebsite().contains("http")) {
                        webUrl = client.getWebsite();
                    } else {
                        webUrl = "https://" + client.getWebsite();
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getBaseContext().startActivity(intent);
                }
            });
        }

        // The profile's list receives the same coupons as the coupon list it was opened from.
        ClientCouponsAdapter adapter = new ClientCouponsAdapter(this);
        adapter.setData(couponsList);
        rvClientCoupons.setAdapter(adapter);
    }

    // Get coupons data on search
    private void onSearch() {
        // Hides the other panels and, with a network, searches brands by the trimmed box text for
        // the saved country. Results set isSearch and replace the shown list without touching
        // mStoreList, so the cached store list can be restored later; no results show the empty
        // view.
        frmKeyBoard.setVisibility(View.GONE);
        llCouponListView.setVisibility(View.GONE);
        llCouponDetailView.setVisibility(View.GONE);
        rlClientProfile.setVisibility(View.GONE);
        llWebViewForGoogle.setVisibility(View.GONE);
        if (Utils.isNetworkAvailable(CustomItcanKeybord.this)) {
            llStoreListView.setVisibility(View.VISIBLE);
            String searchText = etSearch.getText().toString().trim();
            FirebaseEventTracking.getInstance().SearchButtonClick(searchText);
            Country savedCountry = CouponManager.getInstance().getSavedCountry();
            JsonObject param = new JsonObject();
            param.addProperty("country", savedCountry != null ? savedCountry.getCountryCode() : "");
            param.addProperty("keyword", searchText);

            Call<ApiResponse<SearchBrandsResponse>> call = APIClient.getServices().getSearchBrands(param);
            call.enqueue(new Callback<ApiResponse<SearchBrandsResponse>>() {
                public void onResponse(Call<ApiResponse<SearchBrandsResponse>> call, Response<ApiResponse<SearchBrandsResponse>> response) {
                    if (response.code() == 200 && response.isSuccessful() && response.body() != null
                            && response.body().getStatus().equals("Success")) {
                        if (response.body().getMessage().size() > 0) {
                            if (response.body().getData().getBrandsList().size() > 0) {

                                // isSearch stops paging for these results, and isRefresh false
                                // leaves the scroll listener state as it was.
                                isSearch = true;
                                setStoresAdapter(response.body().getData().getBrandsList(), false);
                            } else {
                                llEmptyView.setVisibility(View.VISIBLE);
                                llStoreListView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        Gson gson = new GsonBuilder().create();
                        try {
                            switch (response.code()) {
                                case 400:
                                case 401:
                                    if (response.errorBody() != null) {
                                        ApiResponse apiResponse = gson.fromJson(response.errorBody().string(),
                                                ApiResponse.class);
                                        Log.d("KRX",
                                                "===========getMessage==== " + apiResponse.getMessage().get(0).toString());
                                        Toast.makeText(CustomItcanKeybord.this, apiResponse.getMessage().get(0).toString(), Toast.LENGTH_SHORT).show();
                                    }

                                    break;
                                case 404:

                                    Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor404(), Toast.LENGTH_SHORT).show();
                                    Logs.brij("Page Not Found");
                                    break;
                                case 500:
                                    Toast.makeText(CustomItcanKeybord.this, Utils.showErrorFor500(), Toast.LENGTH_SHORT).show();

                                    Logs.brij("Internal Server Error");
                                    break;
                                default:

                                    Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                                    Logs.brij("default : Error " + Utils.showSomethingWentWrong());
                                    break;
                            }
                        } catch (IOException | RuntimeException e) {
                            Toast.makeText(CustomItcanKeybord.this, Utils.showSomethingWentWrong(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<SearchBrandsResponse>> call, Throwable t) {
                    Toast.makeText(CustomItcanKeybord.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            llNoInterNetView.setVisibility(View.VISIBLE);
            llStoreListView.setVisibility(View.GONE);
        }
    }

    // Search on google
    private void searchOnGoogle(String searchKeyword) {
        // Show web view
        llEmptyView.setVisibility(View.GONE);
        llWebViewForGoogle.setVisibility(View.VISIBLE);
        // JavaScript is enabled for the results page and zoom is disabled. Setting a WebViewClient
        // keeps link navigation inside this view, whose history icBack walks back through.
        webViewGoogle.getSettings().setJavaScriptEnabled(true);
        webViewGoogle.getSettings().setSupportZoom(false);
        webViewGoogle.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors show their description as a toast; the newer callback below forwards
                // to this one.
                Toast.makeText(getBaseContext(), description, Toast.LENGTH_SHORT).show();
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

        });
        String coupons = getBaseContext().getResources().getString(R.string.coupons);
        // The keyword and the R.string.coupons text are joined by a space and encoded, with the
        // space becoming %20. The keyword "shoes" gives q=shoes%20 followed by the encoded coupons
        // text.
        String finalURL = searchOnGoogle + Uri.encode(searchKeyword + " " + coupons);
        webViewGoogle.loadUrl(finalURL);

    }
}
