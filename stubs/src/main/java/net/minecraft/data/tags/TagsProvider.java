// Stand-in for Minecraft 1.21.1: a data provider writing one tag file per tag it was given.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> ids;
    private final Map<TagKey<T>, TagAppender<T>> tags = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> ids) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.ids = ids;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) { return tags.computeIfAbsent(tag, t -> new TagAppender<>(ids)); }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Writes only a values array per tag, without Minecraft's check that each referenced entry
        // exists.
        return lookupProvider.thenCompose(provider -> {
            tags.clear();
            addTags(provider);
            return CompletableFuture.allOf(tags.entrySet().stream().map(e -> {
                JsonObject json = new JsonObject();
                JsonArray values = new JsonArray();
                e.getValue().values.forEach(values::add);
                json.add("values", values);
                ResourceLocation id = e.getKey().location();
                return DataProvider.saveStable(cache, json, output.getOutputFolder().resolve("data/" + id.getNamespace() + "/tags/" + e.getKey().registry().getPath() + "/" + id.getPath() + ".json"));
            }).toArray(CompletableFuture[]::new));
        });
    }

    /**
     * A fixed name, unlike Minecraft, which names the provider after its registry.
     */
    @Override
    public String getName() { return "Tags"; }

    public static class TagAppender<T> {
        private final Function<T, ResourceLocation> ids;
        private final List<String> values = new ArrayList<>();

        TagAppender(Function<T, ResourceLocation> ids) { this.ids = ids; }

        public TagAppender<T> add(T value) {
            ResourceLocation id = ids.apply(value);
            if (id == null) throw new IllegalStateException("Unregistered tag member " + value);
            values.add(id.toString());
            return this;
        }
    }

    public interface TagLookup<T> {
        static <T> TagLookup<T> empty() { return new TagLookup<>() {}; }
    }
}
