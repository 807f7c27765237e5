// Stand-in for CityPickerView (com.lljjcoder), which this build cannot fetch: a bottom dialog
// with a title bar (cancel, title, confirm) over one wheel listing the configured entries. Only
// the first level (WheelType.PRO, the one the app uses) is shown; confirm reports the entry under
// the wheel's centre. The platform wheel always shows three rows, whatever visibleItemsCount says.
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.List;

public class CustomCityPicker {

    private final Context context;
    private CustomConfig config;
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public CustomConfig getCustomConfig() {
        return config;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows nothing until a config with entries was set. */
    public void showCityPicker() {
        if (config == null || config.getCityDataList() == null || config.getCityDataList().isEmpty()) return;
        List<CustomCityData> data = config.getCityDataList();
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) names[i] = data.get(i).getName();
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDisplayedValues(names);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setWrapSelectorWheel(config.isProvinceCyclic());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        Dialog dialog = new Dialog(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(config.getTitleBackgroundColor()));
        bar.addView(barText("取消", config.getCancelTextColor(), v -> dialog.dismiss()));
        TextView title = barText(config.getTitle(), "#333333", null);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(barText("确定", config.getConfirmTextColor(), v -> {
            dialog.dismiss();
            if (listener != null) listener.onSelected(data.get(wheel.getValue()), null, null);
        }));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView barText(String text, String color, View.OnClickListener click) {
        TextView view = new TextView(context);
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16f);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setOnClickListener(click);
        return view;
    }
}
