/*
 * Declares the one method by which a page supplies the context of the screen hosting it.
 */
package com.mvp.base.view;

import android.content.Context;

/** A page that hands out the context of the screen that hosts it. */
public interface HostContextProvider {

    Context getHostContext();
}
