/*
 * Names a concrete list type holding PlanListBeanItem entries.
 */
package com.da.fit.module.ui.plan.bean

/**
 * Inherits all ArrayList behavior and adds no members.
 */
class PlanListBean: ArrayList<PlanListBeanItem>()
