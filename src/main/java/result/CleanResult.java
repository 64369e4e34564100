package result;

/**
 * Outcome of one clean run: how many files were deleted and how many bytes they held.
 */
public class CleanResult {
    public int count;
    /**
     * A long, since a byte total can pass the int limit of about 2 GiB.
     */
    public long size;
}
