/*
 * Single callback a dialog runs when one of its buttons is tapped.
 */
package com.zennovia.homeworkout.comm.dialog;

/** A dialog button's action. */
public interface DialogButtonListener {
    void onButtonClick();
}
