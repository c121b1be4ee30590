/*
 * Runs the server three times over one temporary folder, each run a fresh server, to check that a
 * spawn set by command survives a restart; the captured output is searched for the expected
 * dimension, coordinates and yaw.
 */
package ru.pritenor.dimensionworldspawn;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class DimensionWorldSpawnModTest {
    @Test
    public void joinAndRespawnGoToTheStoredSpawnAfterRestart() throws Exception {
        String folder = Files.createTempDirectory("world").toString();
        assertTrue(run(folder).contains("Joined: minecraft:overworld 0.0 0.0 0.0 0.0"));
        run(folder, "setworldspawn minecraft:the_nether 10 64 -3 90");
        String output = run(folder);
        // x and z land on the block centre, so 10 gives 10.5 and -3 gives -2.5, while y stays
        // 64.0.
        assertTrue(output.contains("Joined: minecraft:the_nether 10.5 64.0 -2.5 90.0"));
        assertTrue(output.contains("Respawned: minecraft:the_nether 10.5 64.0 -2.5 90.0"));
    }

    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            MinecraftServer.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
