// Stand-in for the fragment back-press helper library (FragmentBackHandler), which no registry
// serves: written here from the app's calls.
package com.github.ikidou.fragmentBackHandler;

/** A fragment that wants the back press before its activity. */
public interface FragmentBackHandler {
    /** @return true when the fragment consumed the back press */
    boolean onBackPressed();
}
