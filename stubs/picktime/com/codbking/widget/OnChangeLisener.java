// Stand-in for PickTime (com.codbking.widget), which this build cannot fetch: told each date the
// dialog's wheels move to.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {

    void onChanged(Date date);
}
