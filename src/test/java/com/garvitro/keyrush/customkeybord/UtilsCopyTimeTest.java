/*
 * Checks two Utils methods. formatDateTime gives day-month-year and 24-hour hour:minute.
 * isOneMinAfterCopyCoupon is false for a stamp from the current minute and true for stamps one and
 * twelve hours back.
 */
package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvitro.keyrush.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.util.Calendar;

/** The copy time keeps the hour of the day, and a minute is the whole time since. */
@RunWith(RobolectricTestRunner.class)
public class UtilsCopyTimeTest {

    @Test
    public void copyTimeAndTheMinuteAfterIt() throws Exception {
        Utils utils = Utils.getInstance();
        Calendar time = Calendar.getInstance();
        // Calendar months are zero-based, so MARCH prints as 03; setting hour 21 below must print
        // 21, not 09.
        time.set(2026, Calendar.MARCH, 5, 9, 30);
        assertEquals("05-03-2026 09:30", utils.formatDateTime(time.getTimeInMillis()));
        time.set(Calendar.HOUR_OF_DAY, 21);
        assertEquals("05-03-2026 21:30", utils.formatDateTime(time.getTimeInMillis()));

        // Skips the last two seconds of a minute, where "now" and the check inside the method
        // could fall in different minutes.
        while (LocalTime.now().getSecond() >= 58) {
            Thread.sleep(100);
        }
        long now = System.currentTimeMillis();
        assertFalse(utils.isOneMinAfterCopyCoupon(utils.formatDateTime(now)));
        assertTrue(utils.isOneMinAfterCopyCoupon(utils.formatDateTime(now - 3_600_000)));
        // Twelve hours back shows the same hour on a 12-hour clock, so this case fails if the
        // stamp loses the time of day.
        assertTrue(utils.isOneMinAfterCopyCoupon(utils.formatDateTime(now - 12 * 3_600_000)));
    }
}
