/*
 * Base no-title DialogFragment that inflates the subclass's layout and binds its ButterKnife
 * fields in onViewCreated, unbinding them in onDestroyView. showDialog shows it with its class's
 * simple name as the tag, and applies the cancelable field first, so subclasses set that field
 * before showing.
 */
package com.zennovia.homeworkout.comm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** A dialog showing getLayout(), with its views bound before a subclass's onViewCreated code. */
public abstract class BaseDialog extends DialogFragment {

    /** Told when the dialog's animation has finished. */
    public interface DialogListener {
        void onFinishAnimation();
    }

    protected FragmentManager fragmentManager;

    protected boolean cancelable = true;

    private Unbinder unbinder;

    public abstract int getLayout();

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Shows the dialog unless it is already showing. */
    public void showDialog(FragmentManager manager) {
        // Showing an instance that is already added to a manager is skipped, so repeated calls do
        // nothing.
        if (isAdded()) {
            return;
        }
        setCancelable(cancelable);
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Unbinding before the superclass tears down the view clears the bound view references.
        unbinder.unbind();
        super.onDestroyView();
    }
}
