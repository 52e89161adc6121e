// Stand-in for the fragment back-press helper library (BackHandlerHelper), which no registry
// serves: written here from the app's calls.
package com.github.ikidou.fragmentBackHandler;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

public final class BackHandlerHelper {

    private BackHandlerHelper() {
    }

    /**
     * Offers the back press to the top visible fragment that handles it, then pops the back
     * stack. Returns false when neither took it, so the activity's own back runs.
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible() && fragment instanceof FragmentBackHandler) {
                if (((FragmentBackHandler) fragment).onBackPressed()) {
                    return true;
                }
                break;
            }
        }
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
