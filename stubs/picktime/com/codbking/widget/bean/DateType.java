// Stand-in for PickTime (com.codbking.widget), which this build cannot fetch: what the date
// dialog picks (year, month and day).
package com.codbking.widget.bean;

public enum DateType {
    TYPE_YMD
}
