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

     public boolean backHomeEnabled;
     public Integer backHomeCount;
     public boolean tabChangeEnabled;
     public Integer tabChangeCount;

     /**
      * Wait between two tab or back-home ads, in tenths of a second.
      */
     public Integer adInterval;

     /**
      * Days after which a used reward gate opens again.
      */
     public Integer intervalDays;


}
