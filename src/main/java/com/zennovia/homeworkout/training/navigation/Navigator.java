/*
 * Contract for opening another screen by its view class, with a flag for whether the caller
 * finishes itself.
 */
package com.zennovia.homeworkout.training.navigation;

import com.zennovia.homeworkout.comm.BaseView;

public interface Navigator {

    void navigate(Class<? extends BaseView> ui, boolean finishSelf);

}
