package listener;

import model.FileItem;

/**
 * Events of a delete run: each file removed, then the number removed.
 */
public interface ResultListener {
    /**
     * Called once for each removed file; onComplete then gives the total count.
     */
    void onFileScanned(FileItem item);

    void onComplete(int count);
}
