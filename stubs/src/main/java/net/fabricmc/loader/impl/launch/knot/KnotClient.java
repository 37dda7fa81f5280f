// Stand-in for Fabric Loader's client launcher (net.fabricmc.loader.impl.launch.knot.KnotClient): starts the mod's
// entrypoints from fabric.mod.json, then runs the stand-in client while anything listens to its ticks.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

public final class KnotClient {
    private KnotClient() {}

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(
                KnotClient.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object main : create(entrypoints, "main")) ((ModInitializer) main).onInitialize();
        for (Object client : create(entrypoints, "client")) ((ClientModInitializer) client).onInitializeClient();
        // Unlike Fabric, this stub starts the client only when a tick listener is registered.
        if (ClientTickEvents.END_CLIENT_TICK.hasListeners()) new class_310(new File("run")).method_1514();
    }

    private static List<Object> create(JsonObject entrypoints, String kind) throws ReflectiveOperationException {
        List<Object> out = new ArrayList<>();
        if (entrypoints == null || !entrypoints.has(kind)) return out;
        // Unlike Fabric Loader, the entries here must be plain class names with a no-argument
        // constructor; object entries and member references are not read.
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            out.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return out;
    }
}
