// Stand-in for Forge's ConfigElement: a category's properties as elements of the config screen.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.property = null;
    }

    private ConfigElement(Property property) {
        this.category = null;
        this.property = property;
    }

    /**
     * Lists only the category's properties, each as its own element, while Forge's version also
     * includes the category's child categories.
     */
    public List<IConfigElement> getChildElements() {
        List<IConfigElement> elements = new ArrayList<IConfigElement>();
        for (Property child : category.values()) {
            elements.add(new ConfigElement(child));
        }
        return elements;
    }

    @Override
    public String getName() {
        return property.getName();
    }

    @Override
    public Object get() {
        return property.isBooleanValue() ? (Object) property.getBoolean() : property.getString();
    }

    @Override
    public void set(Object value) {
        property.set(String.valueOf(value));
    }
}
