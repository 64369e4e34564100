package booster.permission;

/**
 * The Integer fields are boxed, so a stored config that omits them leaves them null.
 */
public class AdConfig {
     public boolean adEnabled;
     public Integer maxShows;
     public Integer intervalSeconds;
     public boolean showOnExit;

     public Integer rewardCount;

     public Integer rewardTimes;


}
