/*
 * App-wide values: mutable static category and background selections, plus fixed key names and a
 * permission request code.
 */
package com.Garrinex.BestBTSQoutesWithPhoto.Common;

public class Common {

    public static String CATEGORY_SELECTED, CATEGORY_ID_CLECTED, select_background_key;
    public static final String STR_WALLPAPER = "Backgrounds";
    public static final String STR_CATEGORY_BACKGROUND = "CategoryBackground";
    public static final int PERMISSION_REQUEST_CODE = 1000;
}
