// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch.
// The app only ever switches the legend off, so the stand-in draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
