// Stand-in for CityPickerView (com.lljjcoder), which this build cannot fetch: one entry of a
// custom picker list.
package com.lljjcoder.bean;

public class CustomCityData {

    private final String id;
    private final String name;

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
