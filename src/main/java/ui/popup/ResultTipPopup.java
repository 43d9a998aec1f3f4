/*
 * Shows a tip popup from a fixed layout whose width is the screen width minus 68 dp, dropped below
 * a view and offset 18 dp to the left and 20 dp down.
 */
package ui.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.R;

public class ResultTipPopup {

    private CustomPopup popup;


    public ResultTipPopup(Context context) {
        super();
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
        popup = new CustomPopup(context,
                width,
                R.layout.pub_identify_4_popup_count_result_tip);
    }


    public void show(View v) {
        if (popup!=null){
            popup.showAsDropDown(v, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
        }
    }
}
