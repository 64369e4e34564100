package com.evbevan.booster.activity.function.toolkits.duplicated;

import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.function.toolkits.bigfile.BigFileComparator;

import java.util.Comparator;

import model.DuplicateGroup;

/**
 * Orders duplicate groups by their first file, with the sort types of BigFileComparator.
 */
public class DuplicatedFileComparator implements Comparator<DuplicateGroup> {

    /**
     * The same comparator is used for single files, so groups sort exactly as their first files
     * would for the same sortType.
     */
    public final BigFileComparator fileComparator;

    public DuplicatedFileComparator(int sortType) {
        this.fileComparator = new BigFileComparator(sortType);
    }

    @Override
    public int compare(DuplicateGroup first, DuplicateGroup second) {
        // Each group must hold at least one file. An empty files list throws
        // IndexOutOfBoundsException here, before any comparison.
        FileBean firstFile = first.files.get(0);
        FileBean secondFile = second.files.get(0);
        return fileComparator.compare(firstFile, secondFile);
    }
}
