package clean;

import java.io.File;
import java.util.List;

/**
 * The files found under one app's cache directory, named after the app's data directory.
 */
public class FileGroup {
    public final String name;
    public final List<File> files;

    /**
     * The list is kept, not copied; later changes by the caller show here.
     */
    public FileGroup(String name, List<File> files) {
        this.name = name;
        this.files = files;
    }
}
