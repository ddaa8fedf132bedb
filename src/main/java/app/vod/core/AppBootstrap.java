/*
 * A static start-up hook whose body is empty, so calls to it can come in any order.
 */
package app.vod.core;

/**
 * The app's one-time start-up, called by every adapter constructor; safe to call any number of
 * times. No set-up is named for it yet, so it does nothing.
 */
public class AppBootstrap {
    public static void init() {
    }
}
