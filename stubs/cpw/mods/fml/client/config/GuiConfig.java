// Stand-in for FML's GuiConfig: a toggle button per boolean element and Done, which writes them and posts OnConfigChangedEvent.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
    private static final int DONE_ID = 2000;

    private final GuiScreen parentScreen;
    private final List<IConfigElement> configElements;
    private final List<Object> values = new ArrayList<Object>();
    private final String modID;
    private final String title;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart,
            boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
        for (IConfigElement element : configElements) {
            values.add(element.get());
        }
    }

    /** The path below the working directory. */
    public static String getAbridgedConfigPath(String path) {
        String workingDirectory = new File("").getAbsolutePath() + File.separator;
        return path.startsWith(workingDirectory) ? path.substring(workingDirectory.length()) : path;
    }

    @Override
    public void func_73866_w_() {
        for (int i = 0; i < configElements.size(); i++) {
            // Only Boolean values get a button here, toggled in place; FML's GuiConfig lists
            // entries of every type.
            if (values.get(i) instanceof Boolean) {
                field_146292_n.add(new GuiButton(i, field_146294_l / 2 - 100, 30 + i * 24, label(i)));
            }
        }
        field_146292_n.add(new GuiButton(DONE_ID, field_146294_l / 2 - 100, field_146295_m - 29, "Done"));
    }

    private String label(int i) {
        return configElements.get(i).getName() + ": " + values.get(i);
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        func_73732_a(field_146289_q, title, field_146294_l / 2, 8, 0xFFFFFF);
        super.func_73863_a(x, y, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == DONE_ID) {
            // Done writes every element and posts the event even when nothing changed, unlike FML,
            // which saves and posts only when an entry changed.
            for (int i = 0; i < configElements.size(); i++) {
                configElements.get(i).set(values.get(i));
            }
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
            field_146297_k.func_147108_a(parentScreen);
        } else {
            values.set(button.field_146127_k, !(Boolean) values.get(button.field_146127_k));
            button.field_146126_j = label(button.field_146127_k);
        }
    }
}
