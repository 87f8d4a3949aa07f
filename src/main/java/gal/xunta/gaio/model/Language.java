package gal.xunta.gaio.model;

/**
 * A language the translator offers. The spinners show it through toString, so by its name.
 */
public class Language {

    private final int id;
    private final String name;
    private String code;

    public Language(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return name;
    }
}
