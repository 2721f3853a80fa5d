/*
 * Harness the tests share: it starts a ClientQueryServer on port 25639, writes or removes the
 * mod's config file, loads the mod through Main, and feeds it console lines while capturing
 * everything printed. Tests call teamspeak first, then load, then play, and read results through
 * saved, hud and await.
 */
package com.norrevex.forgetsintegration;

import static org.junit.Assert.assertTrue;

import com.norrevex.forgetsintegration.gui.part.ClientHUD;
import com.norrevex.forgetsintegration.ts3.DisplayInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import net.minecraft.client.main.Main;
import ts3client.ClientQueryServer;

/**
 * Plays the game as a player does: the TeamSpeak ClientQuery stand-in in-process, the mod loaded by
 * the stand-in host, and what they print captured.
 */
public class Game {

    /**
     * All output after load lands here; play resets it, so a test reading it directly sees
     * everything since the last play.
     */
    public static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private static final File configFile = new File("config/forgetsintegration.cfg");

    public static ClientQueryServer teamspeak(String nickname) {
        ClientQueryServer teamspeak = new ClientQueryServer(25639, nickname);
        teamspeak.start();
        return teamspeak;
    }

    /** Loads the mod with this config file's text, or with none. */
    public static void load(String config) throws Exception {
        // Deleting first means load(null) starts from defaults rather than a file left by an
        // earlier test.
        configFile.delete();
        if (config != null) {
            configFile.getParentFile().mkdirs();
            Files.write(configFile.toPath(), config.getBytes("UTF-8"));
        }
        // Autoflush is on, so each print is in the buffer as soon as it is made.
        System.setOut(new PrintStream(printed, true));
        Main.load(ForgeTS.class.getName());
    }

    /** Console lines to the host; returns what they printed. */
    public static String play(String... lines) throws Exception {
        printed.reset();
        for (String line : lines) {
            Main.run(line);
        }
        return printed.toString();
    }

    /**
     * Parses the file with java.util.Properties; the tests look keys up as category.name, e.g.
     * settings.overlayPosX, and get null when one is missing.
     */
    public static String saved(String key) throws Exception {
        Properties properties = new Properties();
        try (Reader in = new FileReader(configFile)) {
            properties.load(in);
        }
        return properties.getProperty(key);
    }

    public static List<String> hud() {
        List<String> names = new ArrayList<String>();
        for (ClientHUD client : DisplayInfo.getClientHUD()) {
            names.add(client.user.getNickname());
        }
        return names;
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 20 s; a condition already true returns at once without
        // sleeping.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
