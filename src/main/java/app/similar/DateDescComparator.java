/*
 * Orders FileItem objects by dateTaken, newest first, through one shared stateless instance used
 * to sort each group of similar photos.
 */
package app.similar;

import model.FileItem;

import java.util.Comparator;

public final class DateDescComparator implements Comparator {
    public static final DateDescComparator DATE_DESC = new DateDescComparator();

    @Override
    public final int compare(Object first, Object second) {
        FileItem firstItem = (FileItem)first;
        FileItem secondItem = (FileItem)second;
        long firstDate = firstItem.dateTaken;
        long secondDate = secondItem.dateTaken;
        // The larger value sorts first: dates 200 and 100 give -1, so 200 comes earlier.
        if (firstDate > secondDate) {
            return -1;
        } else {
            return secondDate == firstDate ? 0 : 1;
        }
    }
}
