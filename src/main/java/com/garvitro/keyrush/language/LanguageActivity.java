/*
 * Lets the user choose English or Arabic for the app. Taps on the two options only change a
 * pending choice and its highlight; nothing is saved until Save, which stores the choice in
 * LanguageManager, logs it, starts the CustomItcanKeybord service, applies the matching locale and
 * reopens MainActivity with earlier screens cleared. Backing out discards the pending choice.
 */
package com.garvitro.keyrush.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.appEvents.FirebaseEventTracking;
import com.garvitro.keyrush.customkeybord.CustomItcanKeybord;
import com.garvitro.keyrush.settings.MainActivity;
import com.garvitro.keyrush.utils.Utils;

import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LanguageActivity extends Hilt_LanguageActivity {

    /**
     * Pending choice, true for English; saved only by the Save tap.
     */
    private boolean isEnglish = true;

    @Override
    protected void onReady(Bundle savedInstanceState) {
        setStatusBarColor(true);
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Seeds the pending choice from the saved preference, which defaults to English, before
        // the first highlight.
        isEnglish = LanguageManager.getInstance().isEng();

        setSelectedLanguage();

        setTextAlight(dataBinding.tvEnglish);
        setTextAlight(dataBinding.tvArabic);


        dataBinding.tvEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEnglish = true;
                setSelectedLanguage();
            }
        });


        dataBinding.tvArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEnglish = false;
                setSelectedLanguage();
            }
        });

        dataBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Saved first because the analytics branch below reads the value back from
                // preferences.
                LanguageManager.getInstance().setIsEng(isEnglish);

                if (LanguageManager.getInstance().isEng()) {
                    FirebaseEventTracking.getInstance().LanguageSelection(getResources().getString(R.string.english));
                } else {
                    FirebaseEventTracking.getInstance().LanguageSelection(getResources().getString(R.string.arabic));
                }
                // Started only after the new choice has been committed.
                Intent i = new Intent(LanguageActivity.this, CustomItcanKeybord.class);
                startService(i);
                gotoDashboard();
            }
        });
    }

    private void setSelectedLanguage() {
        if (isEnglish) {
            dataBinding.tvEnglish.setTextColor(getResources().getColor(R.color.language_selected_color));
            dataBinding.tvArabic.setTextColor(getResources().getColor(R.color.language_un_selected_color));
        } else {
            dataBinding.tvEnglish.setTextColor(getResources().getColor(R.color.language_un_selected_color));
            dataBinding.tvArabic.setTextColor(getResources().getColor(R.color.language_selected_color));
        }
    }

    /**
     * Builds a Locale from the code "en" or "ar", makes it the process default and pushes a fresh
     * Configuration holding only that locale into this activity's resources.
     */
    @Override
    public void setSupportLocalLanguage() {
        String languageToLoad = LanguageManager.getInstance().getSelectedLanguage();
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Applies the saved locale, then starts MainActivity through a clear-all intent and finishes
     * this screen.
     */
    public void gotoDashboard() {
        setSupportLocalLanguage();
        Utils.getInstance().callIntentWithClearAll(getBaseActivity(), MainActivity.class);
        finish();
    }

    @Override
    protected int findContentView() {
        return R.layout.activity_language;
    }

    @Override
    public Context getBaseActivity() {
        return LanguageActivity.this;
    }
}
