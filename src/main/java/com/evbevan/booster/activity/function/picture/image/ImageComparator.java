/*
 * Orders FileItem images by capture time or by size, in a direction fixed at construction from the
 * TypeBean's type code.
 */
package com.evbevan.booster.activity.function.picture.image;

import model.FileItem;

import com.evbevan.booster.activity.function.toolkits.bean.TypeBean;

import java.util.Comparator;

/**
 * @Description 可以自己定义比较大小方式的图片比较器，如按拍摄时间，按照大小
 * @Package com.evbevan.booster.activity.function.picture.image
 */
public class ImageComparator implements Comparator {

    /**
     * 排序的方式
     */
    public final int sortType;
    /**
     * The type is copied once, so later changes to typeBean do not affect this comparator.
     */
    public ImageComparator(TypeBean typeBean) {
        this.sortType = typeBean.type;
    }

    /**
     * Values here are the type codes expected in TypeBean.type.
     */
    public @interface SORT_TYPES {
        int BY_TIME_ASC = 0;
        int BY_TIME_DESC = 1;
        int BY_SIZE_DESC = 2;
        int BY_SIZE_ASC = 3;
    }


    /**
     * 按拍摄时间或文件大小比较，返回次序
     */
    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be FileItem, or the cast throws ClassCastException.
        FileItem first = (FileItem) o1;
        FileItem second = (FileItem) o2;
        int result;
        switch (sortType) {
            case SORT_TYPES.BY_TIME_DESC:
                // Newest taken first.
                result = Long.compare(second.dateTaken, first.dateTaken);
                break;
            case SORT_TYPES.BY_TIME_ASC:
                result = Long.compare(first.dateTaken, second.dateTaken);
                break;
            case SORT_TYPES.BY_SIZE_DESC:
                // Arguments are swapped for descending order. Sizes 10 and 20 give
                // Long.compare(20, 10) = 1, so the larger file sorts first. Long.compare avoids
                // the overflow a subtraction could hit.
                result = Long.compare(second.size, first.size);
                break;
            case SORT_TYPES.BY_SIZE_ASC:
                result = Long.compare(first.size, second.size);
                break;
            default:
                // Any unknown type code falls back to largest size first.
                result = Long.compare(second.size, first.size);

        }
        return result;
    }
}
