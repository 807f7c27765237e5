/*
 * Gives a list of GroupListBeanItem its own type, with all ArrayList behaviour.
 */
package com.da.fit.module.ui.explore.bean

class GroupListBean : ArrayList<GroupListBeanItem>()
