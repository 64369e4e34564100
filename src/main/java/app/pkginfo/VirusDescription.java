package app.pkginfo;

/**
 * Virus name, its description and category in Chinese and English, and its score.
 */
public class VirusDescription {
    public String virusName;
    public String descriptionZh;
    public String categoryZh;
    public String categoryEn;
    public String descriptionEn;

    /**
     * Only virusName is set by the constructor; score stays 0 and the texts stay null until
     * assigned.
     */
    public int score;

    public VirusDescription(String virusName) {
        this.virusName = virusName;
    }
}
