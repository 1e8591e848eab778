// Stand-in for NeoForge 21.1: the data generators' view of existing resources; nothing here reads it.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
