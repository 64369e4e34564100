package model;

import java.io.File;

/**
 * One image found through the media store: its file, media id, size and time taken, the marks
 * the scans and the lists put on it.
 */
public class FileItem {
    public long id;
    public String path;
    public String name;
    public long size;
    public String dateTakenText;
    public long dateTaken;
    public boolean checked;
    public boolean marked;
    public String hash;
    /**
     * Tells an unset hash from a computed one.
     */
    public boolean hashComputed;

    public FileItem(String path, String dateTakenText, long id, long size) {
        this.path = path;
        // The last path segment, e.g. "a.jpg" for "/x/a.jpg".
        this.name = new File(path).getName();
        this.dateTakenText = dateTakenText;
        // Null gives 0; any other text must be a plain number such as "12345", or parseLong
        // throws.
        this.dateTaken = dateTakenText == null ? 0L : Long.parseLong(dateTakenText);
        this.id = id;
        this.size = size;
    }
}
