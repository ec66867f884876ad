// Stub of ncalendar's DateChangeBehavior: what changed the selected date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    CLICK, API
}
