package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TypingTest extends KeyboardTest {

    @Test
    public void typesIntoTheBoundField() {
        press('h');
        press('i');
        assertEquals("hi", field.getText().toString());
    }
}
