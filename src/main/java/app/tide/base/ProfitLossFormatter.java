/*
 * Renders chart values with exactly two decimals, for example 1.236f as 1.24 and 3f as 3.00;
 * Locale.CHINA keeps the dot separator whatever the device locale is.
 */
package app.tide.base;

import java.util.Locale;

import ysn.com.stock.view.IValueFormatter;

/**
 * Tide chart values: heights in metres with two decimals.
 */
public class ProfitLossFormatter implements IValueFormatter {

    @Override
    public String format(float value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
