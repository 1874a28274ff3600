package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's marker interface (the library is not served here): a screen that
 * implements it opts out of AutoSize's screen adaptation. Without AutoSize nothing adapts screens,
 * so the marker has nothing to switch off.
 */
public interface CancelAdapt {
}
