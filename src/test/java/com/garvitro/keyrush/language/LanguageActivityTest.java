/*
 * Checks LanguageActivity. Choosing Arabic and saving stores the choice, logs it to Firebase and
 * Adjust, starts the keyboard service and opens MainActivity right-to-left. Leaving without saving
 * keeps English, left-aligned. The default Locale is saved before each test and restored after,
 * since saving a language can change it for the whole JVM.
 */
package com.garvitro.keyrush.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.R;
import com.garvitro.keyrush.appEvents.AdjustEventsTracker;
import com.garvitro.keyrush.customkeybord.CustomItcanKeybord;
import com.garvitro.keyrush.databinding.ActivityMainBinding;
import com.garvitro.keyrush.settings.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LanguageActivityTest extends AppTest {

    private Locale before;

    @Before
    public void keepLocale() {
        before = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private static int alignment(TextView view) {
        // Masks off the vertical bits so that LEFT and RIGHT compare directly.
        return view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Test
    public void savingArabicStoresItLogsItAndShowsMainInArabic() {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        events.clear();
        Adjust.getTrackedEvents().clear();
        LanguageActivity screen = open(LanguageActivity.class);
        // Tapping Arabic only selects it; the language is kept once Save is tapped.
        screen.dataBinding.tvArabic.performClick();
        screen.dataBinding.tvSave.performClick();

        assertFalse(LanguageManager.getInstance().isEng());
        assertEquals("Language_selection", events.get(0).first);
        assertEquals("Arabic", events.get(0).second.getString("Language_name"));
        assertEquals(Collections.singletonList(AdjustEventsTracker.Language_selection), Adjust.getTrackedEvents());
        assertEquals(CustomItcanKeybord.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The activity is built with the intent Save started, then checked for the new language.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ActivityMainBinding rows = main.dataBinding;
        // The selected-language row shows the language under its own name.
        assertEquals("العربية", rows.tvSelectedLanguage.getText().toString());
        assertEquals(Gravity.RIGHT, alignment(rows.tvSelectedLanguage));
        assertEquals(View.LAYOUT_DIRECTION_RTL, rows.getRoot().getLayoutDirection());

        LanguageActivity again = open(LanguageActivity.class);
        assertEquals(again.getColor(R.color.language_selected_color), again.dataBinding.tvArabic.getCurrentTextColor());
        // With Arabic saved, reopening the screen shows Arabic marked and aligns even the English
        // row to the right.
        assertEquals(Gravity.RIGHT, alignment(again.dataBinding.tvEnglish));
    }

    @Test
    public void leavingWithoutSaveKeepsEnglishLeftAligned() {
        LanguageActivity screen = open(LanguageActivity.class);
        screen.dataBinding.tvArabic.performClick();
        // Tapping Arabic turns the English row to the unselected colour.
        assertEquals(screen.getColor(R.color.language_un_selected_color), screen.dataBinding.tvEnglish.getCurrentTextColor());
        screen.dataBinding.ivBack.performClick();
        assertTrue(screen.isFinishing());
        // Back without Save leaves English as the language.
        assertTrue(LanguageManager.getInstance().isEng());

        ActivityMainBinding rows = open(MainActivity.class).dataBinding;
        assertEquals("English", rows.tvSelectedLanguage.getText().toString());
        assertEquals(Gravity.LEFT, alignment(rows.tvSelectedLanguage));
        assertEquals(View.LAYOUT_DIRECTION_LTR, rows.getRoot().getLayoutDirection());
    }
}
