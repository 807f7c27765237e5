/*
 * Event class carrying no data; its type is the whole message.
 */
package com.da.fit.common.event

class ExecuteDietPlanEvent
