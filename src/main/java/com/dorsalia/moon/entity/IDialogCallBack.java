/*
 * A single method that receives the dialog's string result on confirmation.
 */
package com.dorsalia.moon.entity;

/**
 * Called when a dialog is confirmed.
 */
public interface IDialogCallBack {
    void ok(String str);
}
