/*
 * Base for data-bound activities. onCreate applies the theme, inflates the subclass's layout into
 * dataBinding and hands control to the subclass's onReady. It then applies the dark status bar and
 * the saved language locale, and onResume applies the locale again. The other methods are helpers
 * for subclasses: validators that show or hide an error TextView and return whether the input
 * passed, gravity setters that follow the language, a toast and keyboard hiding.
 */
package com.garvitro.keyrush.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.language.LanguageManager;
import com.garvitro.keyrush.utils.Utils;

import java.util.Locale;

public abstract class BaseActivity<D extends ViewDataBinding> extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    protected AppCompatActivity mActivity;
    /**
     * Assigned in onCreate before onReady runs, so subclasses can use it from onReady on but not
     * earlier.
     */
    public D dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated, so the views pick up AppTheme.
        setTheme(R.style.AppTheme);
        mActivity = this;
        // DataBindingUtil.setContentView both installs the layout and returns its binding. The
        // layout id comes from the subclass.
        dataBinding = DataBindingUtil.setContentView(this, findContentView());
        dataBinding.getRoot();
        // Subclass setup runs here, after the binding exists and before the status bar and locale
        // steps below.
        onReady(savedInstanceState);
        setStatusBarColor(false);
        setSupportLocalLanguage();
    }

    /**
     * Reads the saved language code and makes it both the JVM default Locale and the configuration
     * of this activity's Resources. Because onResume calls it again, a language changed on another
     * screen takes effect on return.
     */
    public void setSupportLocalLanguage() {
        // Change app Level  language
        String language = LanguageManager.getInstance().getSelectedLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration conf = new Configuration();
        conf.locale = locale;
        getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * light=true picks sub_app_bg with dark status-bar icons (the LIGHT_STATUS_BAR flag, API 23+).
     * false picks colorPrimary and resets the flags to 0, which restores light icons. Setting the
     * colour needs API 21.
     */
    public void setStatusBarColor(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (light) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.sub_app_bg));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

            } else {
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
        }
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    protected abstract int findContentView();

    protected abstract void onReady(Bundle savedInstanceState);

    public abstract Context getBaseActivity();

    @Override
    protected void onResume() {
        super.onResume();
        setSupportLocalLanguage();
    }

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns true only when the trimmed text passes Utils.isValidEmail. The error view is shown
     * on false and hidden on true, so repeated calls keep it in step with the field.
     */
    public boolean isEmptyTextWithEmail(AppCompatEditText editText, TextView errorMsg) {
        String email = editText.getText().toString().trim();
        if (!Utils.isValidEmail(email)) {
            errorMsg.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorMsg.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Same pattern, with Utils.isValidUserName deciding on the trimmed name.
     */
    public boolean isEmptyTextWithUserName(AppCompatEditText editText, TextView errorMsg) {
        String name = editText.getText().toString().trim();
        if (!Utils.isValidUserName(name)) {
            errorMsg.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorMsg.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * The trimmed password must have at least 6 characters. For example "  abc12  " trims to 5 and
     * fails, while "abc123" passes. The empty case and the short case show the same error view.
     */
    public boolean isEmptyTextWithPassword(AppCompatEditText editText, TextView errorMsg) {
        String name = editText.getText().toString().trim();
        if (name.isEmpty()) {
            errorMsg.setVisibility(View.VISIBLE);
            return false;
        } else if (editText.getText().toString().trim().length() < 6) {
            errorMsg.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorMsg.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * This overload and the two below apply one rule: the trimmed text must not be empty, so input
     * of only spaces fails. They differ only in the view type they accept.
     */
    public boolean isEmptyText(TextView editText, TextView errorMsg) {
        String name = editText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            errorMsg.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorMsg.setVisibility(View.GONE);
        }
        return true;
    }

    public boolean isEmptyText(AutoCompleteTextView editText, TextView errorMsg) {
        String name = editText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            errorMsg.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorMsg.setVisibility(View.GONE);
        }
        return true;
    }

    public boolean isEmptyText(AppCompatEditText editText, TextView errorMsg) {
        String name = editText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            errorMsg.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorMsg.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * The empty check uses trimmed text, but the length check counts the untrimmed text. So
     * "12345678" (8 characters) fails and "123456789" passes.
     */
    public boolean isEmptyTextWhatsNumber(AppCompatEditText editText, TextView errorMsg) {
        String name = editText.getText().toString().trim();
        if (TextUtils.isEmpty(name) || editText.getText().toString().length() < 9) {
            errorMsg.setVisibility(View.VISIBLE);
            return false;
        } else {
            errorMsg.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * English gets left alignment and every other language right alignment, both centred
     * vertically. The TextView overload below does the same.
     */
    public void setTextAlight(AppCompatEditText editText) {
        if (LanguageManager.getInstance().isEng())
            editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        else
            editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    public void setTextAlight(TextView textView) {
        if (LanguageManager.getInstance().isEng())
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        else
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    /**
     * Uses mActivity, which is assigned in onCreate, so this must not be called before onCreate
     * has run.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = mActivity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(mActivity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
