/*
 * Mutable holder for one ranked region entry: a rank, title and name, optional label, region, zone
 * and note strings, and an int level. The three constructors fill progressively more fields, and
 * anything not passed keeps its Java default.
 */
package app.rto.model;

public class RegionRecord {
    public String name;

    public String title;

    public String label;

    public String region;

    public String zone;

    public String note;

    /**
     * Set only by the eight-argument constructor or setLevel; the other two constructors leave it
     * at 0.
     */
    public int level;

    public int rank;

    /**
     * Fills only rank, title and name; label, region, zone and note stay null and level stays 0.
     */
    public RegionRecord (int rank, String title, String name) {
        this.rank = rank;
        this.name = name;
        this.title = title;
    }

    /**
     * Fills everything except level, which stays 0.
     */
    public RegionRecord (int rank, String title, String name, String label, String region, String zone, String note) {
        this.rank = rank;
        this.name = name;
        this.title = title;
        this.label = label;
        this.region = region;
        this.zone = zone;
        this.note = note;
    }

    public String getTitle() {
        return title;
    }

    public int getRank() {
        return rank;
    }
    public String getNote() {
        return note;
    }
    public String getLabel() {
        return label;
    }

    public String getRegion() {
        return region;
    }

    public String getZone() {
        return zone;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public RegionRecord (int rank, String title, String name, String label, String region, String zone, String note, int level) {
        this.rank = rank;
        this.name = name;
        this.title = title;
        this.label = label;
        this.region = region;
        this.zone = zone;
        this.note = note;
        this.level = level;
    }
}
