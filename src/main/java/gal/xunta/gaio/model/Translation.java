/*
 * Holds one translation pair, with origin and destination language and text, plus a date string
 * and a numeric id, matching one row of the favorites or lastwords tables.
 */
package gal.xunta.gaio.model;

public class Translation {

    /**
     * Left at 0 until setId is called, as GaioHelper does with the row's _id when reading last
     * words.
     */
    private int id;
    /**
     * Kept as text exactly as read from the database; GaioHelper writes it in the yyyy-MM-dd
     * HH:mm:ss pattern.
     */
    private String date;
    private String originLanguage;
    private String destinyLanguage;
    private String originTranslation;
    private String destinyTranslation;

    public Translation(String date, String originLanguage, String destinyLanguage,
                       String originTranslation, String destinyTranslation) {
        this.date = date;
        this.originLanguage = originLanguage;
        this.destinyLanguage = destinyLanguage;
        this.originTranslation = originTranslation;
        this.destinyTranslation = destinyTranslation;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOriginLanguage() {
        return originLanguage;
    }

    public void setOriginLanguage(String originLanguage) {
        this.originLanguage = originLanguage;
    }

    public String getDestinyLanguage() {
        return destinyLanguage;
    }

    public void setDestinyLanguage(String destinyLanguage) {
        this.destinyLanguage = destinyLanguage;
    }

    public String getOriginTranslation() {
        return originTranslation;
    }

    public void setOriginTranslation(String originTranslation) {
        this.originTranslation = originTranslation;
    }

    public String getDestinyTranslation() {
        return destinyTranslation;
    }

    public void setDestinyTranslation(String destinyTranslation) {
        this.destinyTranslation = destinyTranslation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
