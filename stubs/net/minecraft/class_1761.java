package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/** Stand-in for Minecraft's ItemGroup (a creative tab), built by its own builder methods. */
public class class_1761 {
    public class_2561 title;
    public Supplier<class_1799> icon;
    private BiConsumer<Object, Entries> collector;

    public class_1761 method_47321(class_2561 title) {
        this.title = title;
        return this;
    }

    public class_1761 method_47320(Supplier<class_1799> icon) {
        this.icon = icon;
        return this;
    }

    public class_1761 method_47317(BiConsumer<Object, Entries> collector) {
        this.collector = collector;
        return this;
    }

    public class_1761 method_47324() {
        return this;
    }

    /** The tab's items, collected as the game does when the tab is opened. */
    public List<class_1792> entries() {
        Entries entries = new Entries();
        collector.accept(null, entries);
        return entries.items;
    }

    public static class Entries {
        public final List<class_1792> items = new ArrayList<>();

        public void method_45421(class_1792 item) {
            items.add(item);
        }
    }
}
