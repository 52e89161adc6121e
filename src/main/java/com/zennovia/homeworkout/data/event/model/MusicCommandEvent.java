/*
 * Carries one int command code for the workout music players on the event bus. Subscribers act on
 * its value.
 */
package com.zennovia.homeworkout.data.event.model;

/**
 * A command for the workout music: 0 pause, 1 play, 2 rewind, 3/4 pause/resume the background
 * player, 5/6 pause/resume the effect player.
 */
public class MusicCommandEvent {

    public final int command;

    public MusicCommandEvent(int command) {
        this.command = command;
    }
}
