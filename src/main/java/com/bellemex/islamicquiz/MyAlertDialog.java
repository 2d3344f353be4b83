/*
 * Builds an AlertDialog.Builder in a constructor and shows the dialog at once, so constructing the
 * object is what displays it. The three constructors differ only in buttons: one neutral button;
 * positive, neutral and negative; or positive and negative. Every one sets the dialog
 * non-cancelable, so it closes only through a button whose listener is given. The builder is kept
 * in the dialog field.
 */
package com.bellemex.islamicquiz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MyAlertDialog {
    Context context;
    String title, mesg, positveText, negativeText, neutralText;
    MyAlertDialog alert;
    AlertDialog.Builder dialog;
    public MyAlertDialog(Context context, String title,String mesg,  String neutralText,
                         DialogInterface.OnClickListener neutralListener) {
        dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(mesg);
        dialog.setNeutralButton(neutralText, neutralListener);
        // Non-cancelable: the back key and a touch outside do not dismiss the dialog, so a button
        // must be pressed.
        dialog.setCancelable(false);
        dialog.create();
        // Builder.show() creates and shows a dialog by itself.
        dialog.show();
    }
    /**
     * Note the order: button texts are positive, negative, neutral, but listeners are positive,
     * neutral, negative; swapping them wires a listener to the wrong button.
     */
    public MyAlertDialog(Context context, String title,String mesg, String positveText, String negativeText, String neutralText,
                         DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener neutralListener,
                         DialogInterface.OnClickListener negativeListener) {
        dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(mesg);
        dialog.setCancelable(false);
        dialog.setPositiveButton(positveText, positiveListener);
        dialog.setNeutralButton(neutralText, neutralListener);
        dialog.setNegativeButton(negativeText, negativeListener);
        dialog.create();
        dialog.show();
    }
    /**
     * Two-button form; a null listener for a button leaves that button with no click handler of
     * its own.
     */
    public MyAlertDialog(Context context, String title,String mesg, String positveText, String negativeText,
                         DialogInterface.OnClickListener positiveListener,
                         DialogInterface.OnClickListener negativeListener) {
        dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setCancelable(false);
        dialog.setMessage(mesg);
        dialog.setPositiveButton(positveText, positiveListener);
        dialog.setNegativeButton(negativeText, negativeListener);
        dialog.create();
        dialog.show();
    }
}
