/*
 * Declares a public class with no members of its own.
 */
package net.pelranex.cursedrealmrevived.datagen;

public class ModRecipeProvider {
}
