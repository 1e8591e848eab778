// Stand-in for Minecraft 1.21.1: runs a mob's goals by priority; goals that share a flag don't run together.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.canContinueToUse()) stop(e);
        }
        for (Entry e : goals) {
            // A running goal with a higher number and a shared flag is always replaced here, but
            // Minecraft replaces it only if that goal is interruptable.
            if (e.running || goals.stream().anyMatch(o -> o.running && o.priority <= e.priority && o.shares(e)) || !e.goal.canUse()) continue;
            goals.stream().filter(o -> o.running && o.shares(e)).forEach(this::stop);
            e.goal.start();
            e.running = true;
        }
        for (Entry e : goals) {
            if (e.running) e.goal.tick();
        }
    }

    private void stop(Entry e) {
        e.goal.stop();
        e.running = false;
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

        boolean shares(Entry other) { return !Collections.disjoint(goal.getFlags(), other.goal.getFlags()); }
    }
}
