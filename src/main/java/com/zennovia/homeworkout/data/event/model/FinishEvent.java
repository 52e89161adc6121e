package com.zennovia.homeworkout.data.event.model;

/** Closes the screens that subscribe to it. */
public class FinishEvent {
}
