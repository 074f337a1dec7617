/*
 * Builds a CountryPickerBottomDialog over an onboarding activity with a country list parsed by
 * Gson, registers a callback that records what it is given, then presses Done. The tests fix two
 * rules: Done on a wheel nobody turned reports the country at the starting index together with
 * that index, and a one-country list gives a wheel whose maximum value is 0.
 */
package com.garvitro.keyrush.coountrylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.NumberPicker;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.R;
import com.garvitro.keyrush.onboard.OnBoardingActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerBottomDialogTest extends AppTest {

    @Test
    public void doneOnAnUntouchedWheelReportsThePositionItOpenedAt() {
        // Gson's lenient parsing accepts the unquoted keys and single quotes; the TypeToken
        // subclass keeps the generic type, so each element becomes a Country and not a map.
        ArrayList<Country> countries = new Gson().fromJson(
                "[{country_name:'UAE',country_code:'AE'},{country_name:'Saudi Arabia',country_code:'SA'},"
                        + "{country_name:'Egypt',country_code:'EG'}]",
                new TypeToken<ArrayList<Country>>() { }.getType());
        List<Object> picked = new ArrayList<>();
        // The third argument is the starting index: 2 is the last of the three entries, Egypt.
        CountryPickerBottomDialog sheet = new CountryPickerBottomDialog(open(OnBoardingActivity.class), countries, 2);
        sheet.setSelectCountryCallback((country, pos) -> {
            picked.add(country.getCountryCode());
            picked.add(pos);
        });
        // The wheel opens on the starting index, so index 2 maps to code "EG".
        assertEquals(2, ((NumberPicker) sheet.findViewById(R.id.numberPicker)).getValue());
        sheet.findViewById(R.id.tvDone).performClick();
        assertEquals(List.of("EG", 2), picked);
        // Done dismisses the sheet as well as reporting the choice.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aListOfOneCountryGivesAWheelOfOne() {
        ArrayList<Country> countries = new Gson().fromJson("[{country_name:'Egypt',country_code:'EG'}]",
                new TypeToken<ArrayList<Country>>() { }.getType());
        List<Object> picked = new ArrayList<>();
        CountryPickerBottomDialog sheet = new CountryPickerBottomDialog(open(OnBoardingActivity.class), countries, 0);
        sheet.setSelectCountryCallback((country, pos) -> picked.add(country.getCountryCode()));
        NumberPicker wheel = sheet.findViewById(R.id.numberPicker);
        // One country gives the range 0 to 0, so Done can only report index 0, code "EG".
        assertEquals(0, wheel.getMaxValue());
        sheet.findViewById(R.id.tvDone).performClick();
        assertEquals(List.of("EG"), picked);
    }
}
