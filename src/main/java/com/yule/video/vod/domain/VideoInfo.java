/*
 * A mutable holder for one playlist entry's title, which the player menu adapter shows as its row
 * text.
 */
package com.yule.video.vod.domain;

/**
 * 播放器的视频条目
 */
public class VideoInfo {
    public String title;
}
