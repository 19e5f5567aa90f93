/*
 * Formats and rounds doubles and parses numeric strings. The rounding methods go through
 * BigDecimal.valueOf, round half up to the given scale, then narrow to int, float or double.
 * Formatting and parsing follow the default locale.
 */
package com.briritra.bluetoothlib.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class NumberUtils {

    public static final String formatStr = "0.00";
    public static final String threeFormatStr = "0.000";


    /**
     * DecimalFormat rounds half-even by default, so 0.125 with formatStr gives "0.12", and the
     * decimal separator follows the default locale.
     */
    public static String formatValue(double value, String format) {
        DecimalFormat df = new DecimalFormat(format);
        return df.format(value);//直接格式化
    }

    /**
     * intValue drops any fraction left after rounding, so roundInt(2.46, 1) rounds to 2.5 and
     * returns 2; NaN or infinite input makes BigDecimal.valueOf throw, which is caught and yields
     * 0.
     */
    public static int roundInt(double value, int scale) {
        int roundResult = 0;
        try {
            // BigDecimal.valueOf takes the double's shortest decimal form, so 2.675 at scale 2
            // rounds half up to 2.68.
            BigDecimal bg = BigDecimal.valueOf(value);
            roundResult = bg.setScale(scale, BigDecimal.ROUND_HALF_UP).intValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return roundResult;
    }

    /**
     * Unlike the other rounding methods this one catches nothing, so NaN or infinite input throws
     * NumberFormatException to the caller.
     */
    public static float roundFloat(double value, int scale) {
        BigDecimal bg = BigDecimal.valueOf(value);
        return bg.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * NaN or infinite input is caught and returns 0, which cannot be told apart from a real zero.
     */
    public static double roundDouble(double value, int scale) {
        double roundResult = 0;
        try {
            BigDecimal bg = BigDecimal.valueOf(value);
            roundResult = bg.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return roundResult;
    }

    /**
     * Parsing follows the default locale and stops at the first character it cannot use, so in a
     * US locale "1,234.5kg" gives 1234.5; text with no leading number returns 0.
     */
    public static double parseStr(String str) {
        double parsedValue = 0;
        NumberFormat nf = NumberFormat.getNumberInstance();
        try {
            parsedValue = nf.parse(str).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedValue;
    }
}
