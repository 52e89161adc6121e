/*
 * Carries an int connection state code on the event bus. STATE_CONNECTED is the only code named
 * here.
 */
package com.zennovia.homeworkout.data.bus.event;

/** The network connection changed. */
public class NetworkEvent {

    public static final int STATE_CONNECTED = 1;

    public final int state;

    public NetworkEvent(int state) {
        this.state = state;
    }
}
