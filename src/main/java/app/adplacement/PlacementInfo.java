package app.adplacement;

/**
 * The ad space id a loader puts into its request.
 */
public class PlacementInfo {
    /**
     * QueryEntry sets this to its ad unit id.
     */
    public String adSpaceId;
}
