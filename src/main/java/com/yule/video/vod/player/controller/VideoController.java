/*
 * Static selection indexes, one per player menu mode, shared by every menu adapter. They start at
 * 0 and persist across tests, so each test sets the index it relies on.
 */
package com.yule.video.vod.player.controller;

/**
 * 播放器各菜单模式当前选中的序号
 */
public class VideoController {
    public static int currentVideoIndex;
    public static int currentScreenIndex;
    public static int currentAspectRatioIndex;
    public static int currentLoopIndex;
    public static int currentPlayIndex;
    public static int currentSpeedIndex;
    public static int currentHistoryIndex;
}
