package com.Garrinex.BestBTSQoutesWithPhoto;

/**
 * The photo screen that Adapter3 opens; it shows the photo as Image_View_Adapter1 does.
 */
public class Image_View_Adapter3 extends Image_View_Adapter1 {
}
