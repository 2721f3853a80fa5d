// Stand-in for Minecraft's launcher with FML: loads one mod, then plays the player from console lines.
package net.minecraft.client.main;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Main {
    private static Object mod;

    /** Usage: Main <mod class>; then key, click, drag, release, render, mods and quit lines on standard input. */
    public static void main(String[] args) throws Exception {
        load(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            try {
                run(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.exit(0);
    }

    /** FML's part: builds the mod, sets its instance and client proxy fields, loads its lang file, then pre-init and init. */
    public static void load(String modClass) throws Exception {
        Class<?> type = Class.forName(modClass);
        mod = type.getDeclaredConstructor().newInstance();
        // Only public fields are searched; FML also injects into non-public ones.
        for (Field field : type.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            if (field.isAnnotationPresent(SidedProxy.class)) {
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
            }
        }
        String modid = type.getAnnotation(Mod.class).modid();
        I18n.load(modid);
        call(new FMLPreInitializationEvent(new File("config", modid + ".cfg").getAbsoluteFile()));
        call(new FMLInitializationEvent());
    }

    private static void call(Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** One console line, at GUI coordinates where it takes x y. */
    public static void run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        int x = words.length > 1 ? Integer.parseInt(words[1]) : 0;
        int y = words.length > 2 ? Integer.parseInt(words[2]) : 0;
        Minecraft mc = Minecraft.func_71410_x();
        GuiScreen screen = mc.field_71462_r;
        if (words[0].equals("key") && screen == null) {
            KeyBinding.func_74507_a(x);
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        } else if (words[0].equals("key")) {
            screen.keyPress(x);
        } else if (words[0].equals("click") && screen != null) {
            screen.press(x, y);
        } else if (words[0].equals("drag") && screen != null) {
            // A frame with the button held: the screen takes the move, then is drawn with the mouse there.
            screen.drag(x, y);
            screen.func_73863_a(x, y, 0);
        } else if (words[0].equals("release") && screen != null) {
            screen.release(x, y);
        } else if (words[0].equals("render")) {
            // Only a Post event for ALL is sent; Forge's in-game overlay also sends Pre events and
            // events for each element.
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
            if (screen != null) {
                screen.func_73863_a(x, y, 0);
            }
        } else if (words[0].equals("mods")) {
            // A new factory is built and initialized on each mods line; FML builds each mod's
            // factory once, at start-up.
            IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.getClass().getAnnotation(Mod.class).guiFactory()).getDeclaredConstructor().newInstance();
            factory.initialize(mc);
            mc.func_147108_a(factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(screen));
        } else {
            System.out.println("unknown or no screen open: " + line);
        }
    }
}
