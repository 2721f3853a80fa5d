// Stand-in for Forge's Property: a named value, read and set as int or boolean.
package net.minecraftforge.common.config;

public class Property {
    private final String name;
    private String value;
    boolean changed;

    Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return value;
    }

    /**
     * Throws NumberFormatException on a non-numeric value, where Forge's getInt falls back to a
     * default instead.
     */
    public int getInt() {
        return Integer.parseInt(value);
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }

    public boolean isBooleanValue() {
        return value.equals("true") || value.equals("false");
    }

    public void set(int value) {
        set(String.valueOf(value));
    }

    public void set(boolean value) {
        set(String.valueOf(value));
    }

    public void set(String value) {
        if (!value.equals(this.value)) {
            this.value = value;
            changed = true;
        }
    }
}
