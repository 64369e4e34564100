package app.omid;

/**
 * Marks a tracker of OMID ad sessions.
 */
public interface AdSessionTracker {
}
