/*
 * Holds one group of images tagged with an IMAGE_TYPES category, plus the selection, load and size
 * state that goes with the group.
 */
package com.evbevan.booster.activity.function.picture.image.bean;

import model.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 一组图片及其类型
 * @Package com.evbevan.booster.activity.function.picture.image.bean
 */
public class PictureInfo {

    public String name;
    public boolean checked;
    public long timestamp;

    public int type;
    public boolean loaded;
    public long totalSize;

    public List<FileItem> images;
    public FileItem info;
    /**
     * Only this constructor creates the images list, and clearImages relies on it.
     */
    public PictureInfo(int type){
        this.type=type;
        images = new ArrayList<>();

    }

    /**
     * 清理PictureInfo里存储的数据。
     */
    public void clearImages() {
        // An empty list is left untouched.
        if (!images.isEmpty()) {
            images.clear();
        }
    }
    public @interface IMAGE_TYPES {

        int DEVIATION = 0;

        int BRIGHTNESS = 1;

        int BLUR = 2;

        int SCREEN_SHOT = 3;

        int ALL = 4;

        int PIC_SIMLARINFO =5;

    }


    /**
     * This constructor sets a single FileItem and leaves images null.
     */
    public PictureInfo(FileItem info,int type){
        this.info=info;
        this.type=type;
    }
}
