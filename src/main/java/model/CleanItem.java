package model;

/**
 * One junk category of the scan and clean screens: its title, type, icons, the size found and the
 * size cleaned so far, and where its scan or clean stands.
 */
public class CleanItem {
    public String title;
    public int type;
    public int activeIcon;
    public int inactiveIcon;
    public long size;
    public long cleanedSize;
    public int status;

    /**
     * cleanedSize and status start at zero; only the size found is taken here.
     */
    public CleanItem(String title, int type, int activeIcon, int inactiveIcon, long size) {
        this.title = title;
        this.type = type;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        this.size = size;
    }
}
