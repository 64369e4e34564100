package com.evbevan.booster.activity.function.toolkits.bigfile;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;

import java.util.Comparator;

/**
 * Orders files by the sort type of BigFileManager: 0 name a-z, 1 name z-a, 2 largest first, 3
 * smallest first.
 */
public class BigFileComparator implements Comparator<FileBean> {

    public final int sortType;

    public BigFileComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(FileBean first, FileBean second) {
        switch (sortType) {
            case 0:
                // Names compare ignoring case by the default locale; equal names or sizes return
                // 0.
                return first.name.toLowerCase().compareTo(second.name.toLowerCase());
            case 1:
                return second.name.toLowerCase().compareTo(first.name.toLowerCase());
            case 3:
                return Long.compare(first.size, second.size);
            // Covers 2 and any unknown sort type, so largest first is the fallback.
            default:
                return Long.compare(second.size, first.size);
        }
    }
}
