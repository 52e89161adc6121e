/*
 * Converts inches to and from centimeters and kilograms to and from pounds, rounding each result
 * to about four significant digits. It also counts the digits after a decimal point in a number
 * string.
 */
package com.zennovia.homeworkout.health.unit;

import android.text.TextUtils;

public final class UnitConverter {
    public static float inchToCm(float inch) {
        return (float) roundToSignificant(2.54f * inch);
    }

    public static float cmToInch(float cm) {
        return (float) roundToSignificant(cm / 2.54f);
    }

    public static float kgToLb(float kg) {
        return (float) roundToSignificant(kg / 0.45d);
    }

    public static float lbToKg(float pound) {
        return (float) roundToSignificant(pound * 0.45f);
    }

    /**
     * For example, "12.50" gives 2 and ".5" gives 1. "12", "12." and "1.2.3" give 0, because split
     * drops a trailing empty part and only exactly two parts count.
     */
    public static int countDecimalPlaces(String input) {
        int length = 0;
        if (!TextUtils.isEmpty(input) && input.contains(".")) {
            String[] parts = input.split("\\.");
            if (parts.length == 2) {
                length = parts[parts.length - 1].length();
            }
        }
        return length;
    }

    // Rounds to about four significant digits
    private static double roundToSignificant(double n) {
        // Zero returns early because log10 of zero is negative infinity, which would break the
        // scale.
        if (n == 0.0d) {
            return 0.0d;
        }
        // For example, 177.83 gives log10 ≈ 2.25, ceil 3, scale 10, result 177.8; a negative value
        // uses its magnitude.
        double scale = Math.pow(10.0d, 4.0d - ((int) Math.ceil(Math.log10(n < 0.0d ? -n : n))));
        return Math.round(scale * n) / scale;
    }
}
