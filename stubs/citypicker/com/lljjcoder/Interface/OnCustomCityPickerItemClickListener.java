// Stand-in for CityPickerView (com.lljjcoder), which this build cannot fetch: told the entries
// picked on the wheels (city and district are null for a one-wheel picker).
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public abstract class OnCustomCityPickerItemClickListener {

    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }
}
