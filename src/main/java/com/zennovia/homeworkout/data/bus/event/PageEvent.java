/*
 * Carries the int code of the workout page that closed, for bus subscribers to switch on.
 */
package com.zennovia.homeworkout.data.bus.event;

/** Posted when a workout page closes: 0 rest, 1 pause, 2 action details. */
public class PageEvent {

    public final int type;

    public PageEvent(int type) {
        this.type = type;
    }
}
