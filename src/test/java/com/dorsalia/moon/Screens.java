/*
 * Helpers for UI tests built on a depth-first, pre-order search of a view tree. findText returns
 * the first TextView whose whole text equals the given string. click builds on it and fails the
 * test when nothing matches. dialog flushes the fragment manager, looks up a DialogFragment by tag
 * and returns its window's decor view, which is a tree findText can search.
 */
package com.dorsalia.moon;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Finds views by their text and the dialogs a screen shows.
 */
public class Screens {

    /**
     * The first TextView under root whose text is text, or null.
     */
    public static TextView findText(View root, String text) {
        // Text is compared whole after toString, so a partial match never counts; buttons match
        // too, since they extend TextView.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("no view with text " + text, view);
        view.performClick();
    }

    /**
     * The content of the dialog fragment shown under tag.
     */
    public static View dialog(FragmentManager fm, String tag) {
        // A dialog shown through show() is only committed, so without running pending transactions
        // the lookup by tag can miss it.
        fm.executePendingTransactions();
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        return dialog.requireDialog().getWindow().getDecorView();
    }
}
