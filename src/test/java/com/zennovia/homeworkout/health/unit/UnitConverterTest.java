/*
 * Checks UnitConverter's weight and height conversions against values rounded to four significant
 * digits, and its count of digits after a decimal point.
 */
package com.zennovia.homeworkout.health.unit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {
    @Test
    public void convertsWeightAndHeightToFourSignificantDigits() {
        assertEquals(154.4f, UnitConverter.kgToLb(69.5f), 0.001f);
        assertEquals(69.48f, UnitConverter.lbToKg(154.4f), 0.001f);
        assertEquals(177.8f, UnitConverter.inchToCm(70f), 0.001f);
        // Zero converts to exactly zero, hence the zero tolerance.
        assertEquals(0f, UnitConverter.cmToInch(0f), 0f);
    }

    @Test
    public void countsDigitsAfterASingleDot() {
        assertEquals(2, UnitConverter.countDecimalPlaces("12.50"));
        // A trailing dot, more than one dot and null all count as zero places.
        assertEquals(0, UnitConverter.countDecimalPlaces("12."));
        assertEquals(0, UnitConverter.countDecimalPlaces("1.2.3"));
        assertEquals(0, UnitConverter.countDecimalPlaces(null));
    }
}
