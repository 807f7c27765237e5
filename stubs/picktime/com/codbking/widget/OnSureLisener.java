// Stand-in for PickTime (com.codbking.widget), which this build cannot fetch: told the date
// confirmed in the dialog.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {

    void onSure(Date date);
}
