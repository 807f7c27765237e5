/*
 * Event with no fields; receivers act on its type alone.
 */
package com.da.fit.common.event

class CreateActionSuccessEvent
