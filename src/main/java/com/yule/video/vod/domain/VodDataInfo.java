/*
 * A plain bean for one poster cell: the image path, title and state text, each a String with no
 * checks. The poster tests show title and state as text, and an empty pic showing the default film
 * image.
 */
package com.yule.video.vod.domain;

/**
 * 视频海报条目
 */
public class VodDataInfo {
    private String pic;
    private String title;
    private String state;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
