package com.evbevan.booster.pictures;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the host's media store ("media" authority): the image rows of the files a test
 * made, queried, opened and deleted as MediaProvider does (a delete removes the file too).
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * One Object[] per image in COLUMNS order: 0 id, 1 path, 3 bucket, 5 size, 8 date_modified, 9
     * datetaken.
     */
    static final List<Object[]> rows = new ArrayList<>();
    /** Every cursor handed out, so a test can see that each was closed. */
    static final List<Cursor> cursors = new ArrayList<>();
    /** The selections of the queries made on the main thread. */
    static final List<String> mainThreadQueries = new ArrayList<>();
    static final String[] COLUMNS = {"_id", "_data", "_display_name", "bucket_id", "bucket_display_name",
            "_size", "mime_type", "date_added", "date_modified", "datetaken", "width", "height"};

    /** Adds the row the media scanner would make for {@code file}, taken at {@code taken} ms. */
    static long add(File file, long taken) {
        // Ids start at 1 and follow the number of rows.
        long id = rows.size() + 1;
        File dir = file.getParentFile();
        // The bucket is the hash of the lowercased folder path, as a long. date_added and
        // date_modified are seconds, datetaken is ms, e.g. 1_700_000_000_000 ms gives
        // 1_700_000_000.
        rows.add(new Object[]{id, file.getPath(), file.getName(), (long) dir.getPath().toLowerCase().hashCode(),
                dir.getName(), file.length(), "image/png", taken / 1000, taken / 1000, taken, 0, 0});
        return id;
    }

    static Object[] row(Uri uri) {
        for (Object[] r : rows) {
            // parseId returns a long, which boxes to Long and so equals the stored id.
            if (r[0].equals(ContentUris.parseId(uri))) {
                return r;
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Queries made on the main thread are recorded, so a test can require there are none.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mainThreadQueries.add(selection);
        }
        List<Object[]> found = new ArrayList<>();
        for (Object[] r : rows) {
            // Any non-null selection is taken as a bucket filter on args[0]. A null selection
            // returns every row.
            if (selection == null || String.valueOf(r[3]).equals(args[0])) {
                found.add(r);
            }
        }
        if (sortOrder != null) {
            // An order starting with "datetaken" sorts on column 9, any other order on
            // date_modified (8).
            int col = sortOrder.startsWith("datetaken") ? 9 : 8;
            Comparator<Object[]> order = Comparator.comparingLong(r -> (Long) r[col]);
            // An order ending in "desc", in any case, sorts newest first.
            found.sort(sortOrder.toLowerCase().endsWith("desc") ? order.reversed() : order);
        }
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] r : found) {
            cursor.addRow(r);
        }
        cursors.add(cursor);
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        for (Object[] r : new ArrayList<>(rows)) {
            // With a selection the row is matched by the path in args[0], without one by the id in
            // the uri. Only the first match is removed, along with its file.
            if (selection != null ? r[1].equals(args[0]) : r == row(uri)) {
                rows.remove(r);
                new File((String) r[1]).delete();
                return 1;
            }
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Object[] r = row(uri);
        if (r == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // Opened read-only: callers only decode the picture.
        return ParcelFileDescriptor.open(new File((String) r[1]), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
