// Stand-in for Minecraft's I18n: English text from the lang files of the mods loaded.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
    private static final Properties texts = new Properties();

    /** Loads assets/<domain>/lang/en_US.lang from the classpath. */
    public static void load(String domain) throws IOException {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
        if (in != null) {
            texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    public static String func_135052_a(String key, Object... args) {
        String text = texts.getProperty(key);
        // Bad formats throw here; Minecraft returns an error text.
        return text == null ? key : String.format(text, args);
    }
}
