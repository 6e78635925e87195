/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CustomAdapt), written from the
 * app's callers: an Activity implementing it says which screen side, in how many dp, its
 * design fills.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: the design width fills the screen width; false: the design height fills the screen height. */
    boolean isBaseOnWidth();

    /** That side of the design, in dp. */
    float getSizeInDp();
}
