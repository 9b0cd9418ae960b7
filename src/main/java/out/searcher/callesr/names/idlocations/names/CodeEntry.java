/*
 * Holds one dialling-code record: a numeric code plus id, name, country, label and alias, filled
 * by the constructors or setters. The search listeners read the code field directly rather than
 * through getCode.
 */
package out.searcher.callesr.names.idlocations.names;

public class CodeEntry {
    /**
     * Kept as an int, so leading zeros are not stored, and CitySearchListener adds a 0 when
     * showing it.
     */
    int code;
    int id;
    String name;
    String country;
    String label;
    String alias;

    public CodeEntry() {
    }

    /**
     * Arguments come in the order id, name, country, code, label, alias, while the fields are set
     * in a different order.
     */
    public CodeEntry(int id, String name, String country, int code, String label, String alias) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.code = code;
        this.alias = alias;
        this.label = label;
    }

    /**
     * Country-and-code form: name, label and alias stay null and id stays 0.
     */
    public CodeEntry(String country, int code) {
        this.country = country;
        this.code = code;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
