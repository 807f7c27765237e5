// Stand-in for UltimateBarX 0.6 (com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig): the status/
// navigation bar settings bean; the app only builds one and sets whether the content fits the window.
package com.zackratos.ultimatebarx.ultimatebarx.bean;

public class BarConfig {
    private boolean fitWindow;

    public static BarConfig newInstance() {
        return new BarConfig();
    }

    public BarConfig fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }
}
