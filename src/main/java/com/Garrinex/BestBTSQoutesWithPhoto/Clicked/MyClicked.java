/*
 * Callback for a click on a view, passing the view and its list position.
 */
package com.Garrinex.BestBTSQoutesWithPhoto.Clicked;

import android.view.View;

public interface MyClicked {
    void onClickMe(View view, int position);
}
