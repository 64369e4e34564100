/*
 * Queries and deletes images through the MediaStore external images table. The screenshot folder
 * path is fixed once at class load, and it prefers DCIM/Screenshots when that folder exists,
 * otherwise Pictures/Screenshots. Both query methods read the same column projection and turn each
 * kept row into a FileItem of path, date taken, id and size. They then close the cursor before
 * returning; camera images are filtered by bucket name, screenshots by bucket id. The id held in a
 * FileItem is what deleteImage falls back to and what getThumbnail reads.
 */
package app.picture;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import model.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileScanner {
    public static final String SCREENSHOT_PATH;
    public static final String scanTag = "FileScanner";
    public static final String[] MEDIA_PROJECTION = new String[]{"_display_name", "_data", "_id", "bucket_id", "bucket_display_name", "_size", "mime_type", "date_added", "date_modified", "datetaken", "width", "height"};

    static {
        String dcimScreenshots = Environment.getExternalStorageDirectory().toString().concat("/DCIM/Screenshots");
        SCREENSHOT_PATH = !new File(dcimScreenshots).exists() ? Environment.getExternalStorageDirectory().toString().concat("/Pictures/Screenshots") : dcimScreenshots;
    }

    /**
     * Returns true as soon as either delete reports at least one removed row.
     */
    public static boolean deleteImage(Context context, FileItem item) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        // delete by file path first, then fall back to the media id
        if (contentResolver.delete(uri, "_data=?", new String[]{String.valueOf(item.path)}) > 0) {
            return true;
        }
        // Reached only when the path delete removed nothing; a count of zero or less from the id
        // delete returns false.
        if (contentResolver.delete(ContentUris.withAppendedId(uri, item.id), null, null) <= 0) {
            return false;
        }
        return true;
    }

    public static List<FileItem> queryCameraImages(Context context) {
        ArrayList<FileItem> arrayList = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        // The whole table is read, oldest date taken first, and the camera filter is applied in
        // the loop rather than in the query.
        Cursor cursor = contentResolver.query(uri, MEDIA_PROJECTION, null, null, "datetaken asc");
        // A null, closed or empty cursor skips the loop, giving an empty list.
        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                // Keeps only rows whose bucket name is DCIM or camera in any letter case; a null
                // or empty name is skipped.
                if (!TextUtils.isEmpty(bucketName) && (bucketName.equalsIgnoreCase("DCIM") || bucketName.equalsIgnoreCase("camera"))) {
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    long size = cursor.getLong(cursor.getColumnIndex("_size"));
                    // Date taken is kept as the column's text and not parsed.
                    String dateTaken = cursor.getString(cursor.getColumnIndex("datetaken"));
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    // The id goes through its decimal text so its digit count can be checked; for
                    // example, 1234 has 4 digits and passes through unchanged.
                    String idText = String.valueOf(id);
                    // ids of 18 or more digits are stored as 0
                    arrayList.add(new FileItem(path, dateTaken, idText.length() < 18 ? Long.parseLong(idText) : 0L, size));
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return arrayList;
    }

    public static List<FileItem> queryScreenshots(Context context) {
        ArrayList<FileItem> arrayList = new ArrayList<>();
        // The selection value is the hash code of the lowercased screenshot path, sent as its
        // decimal text and matched against bucket_id.
        String[] selectionArgs = {String.valueOf(SCREENSHOT_PATH.toLowerCase().hashCode())};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        // Newest modification comes first.
        Cursor cursor = contentResolver.query(uri, MEDIA_PROJECTION, "bucket_id = ?", selectionArgs, "date_modified DESC");
        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                // Unlike the camera query, any non-empty bucket name passes, because the selection
                // has already narrowed rows to the screenshot bucket.
                if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex("bucket_display_name")))) {
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    long size = cursor.getLong(cursor.getColumnIndex("_size"));
                    String dateTaken = cursor.getString(cursor.getColumnIndex("datetaken"));
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String idText = String.valueOf(id);
                    arrayList.add(new FileItem(path, dateTaken, idText.length() < 18 ? Long.parseLong(idText) : 0L, size));
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Asks MediaStore for the MINI_KIND thumbnail of the item's stored id, with no decode options.
     */
    public static Bitmap getThumbnail(Context context, FileItem item) {
        return MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), item.id, MediaStore.Images.Thumbnails.MINI_KIND, null);
    }
}
