/*
 * Gives a mutable list of VipTemplateItem entries its own named type.
 */
package com.da.fit.module.ui.mine.bean

import java.util.ArrayList

class VipTemplateBean : ArrayList<VipTemplateItem>()
