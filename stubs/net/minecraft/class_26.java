// Stand-in for Minecraft.
package net.minecraft;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Path folder;
    private final Map<String, class_18> loaded = new HashMap<>();

    public class_26(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) this.loaded.computeIfAbsent(id, key -> {
            class_2487 nbt = new class_2487();
            // Reads id as a Properties text file; Minecraft reads compressed NBT from id.dat.
            try (Reader reader = Files.newBufferedReader(this.folder.resolve(id))) {
                nbt.load(reader);
            } catch (NoSuchFileException e) {
                return type.constructor().get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Registries are null here, unlike in Minecraft.
            return type.deserializer().apply(nbt, null);
        });
    }

    public void method_125() throws IOException {
        for (Map.Entry<String, class_18> entry : this.loaded.entrySet()) {
            if (entry.getValue().dirty) {
                try (Writer writer = Files.newBufferedWriter(this.folder.resolve(entry.getKey()))) {
                    entry.getValue().method_75(new class_2487(), null).store(writer, null);
                }
            }
        }
    }
}
