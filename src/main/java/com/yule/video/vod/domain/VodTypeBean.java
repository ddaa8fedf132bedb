/*
 * A bean holding only a category's display name, which the category bar shows as each row's label.
 */
package com.yule.video.vod.domain;

/**
 * 视频分类
 */
public class VodTypeBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
