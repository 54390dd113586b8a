/*
 * Base class for the tests: start creates a StandInServer in the per-test temporary folder and
 * points its output at an in-memory buffer, say runs console or player lines and returns only what
 * they printed, and the other helpers read recipes, plugin files and the open window. After each
 * test the server is stopped again if it was started.
 */
package org.ixbetec.backpacks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.StandInServer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plugin on the stand-in server in a fresh folder and sends it console lines. */
abstract class ServerTest {
    @TempDir
    File dir;
    /**
     * say resets the buffer before each call, so a result never includes output of earlier lines.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    StandInServer host;

    void start() throws Exception {
        host = new StandInServer(dir, new PrintStream(out, true, "UTF-8"));
    }

    @AfterEach
    void stop() {
        // Tests that never call start leave host null and skip the stop.
        if (host != null) host.run("stop");
    }

    /** Runs the lines and returns what they printed. */
    String say(String... lines) throws UnsupportedEncodingException {
        out.reset();
        for (String line : lines) host.run(line);
        return out.toString("UTF-8");
    }

    List<Recipe> recipes() {
        List<Recipe> list = new ArrayList<>();
        host.server.recipeIterator().forEachRemaining(list::add);
        return list;
    }

    File data(String name) {
        // data("") is the plugin folder itself, which tests create before writing files in it
        // ahead of start.
        return new File(dir, "plugins/Backpacks/" + name);
    }

    Inventory window() {
        return host.player.getWindow();
    }

    ItemStack slot(int i) {
        // Needs an open window, because getItem is called directly on what window() returns.
        return window().getItem(i);
    }
}
