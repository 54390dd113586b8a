/*
 * Handles the /backpack command by dispatching on the first argument, compared without regard to
 * case. "get" and "set" read and change values through LanguageUtils, and "config" backs up and
 * rewrites config.json in the plugin data folder. "recipe" builds a workbench inventory from
 * Main.RECIPES and records the viewer in BackpackListener.VIEWING_RECIPE, and a lone size word
 * gives a player a backpack item from Main.constructItem. Senders without the backpack.commands
 * permission get no reply, and every path returns true.
 */
package org.ixbetec.backpacks.commands;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.ixbetec.backpacks.Main;
import org.ixbetec.backpacks.backpack.BackpackInventorySize;
import org.ixbetec.backpacks.language.LanguageCompound;
import org.ixbetec.backpacks.language.LanguageUtils;
import org.ixbetec.backpacks.listener.BackpackListener;

public class BackpackCommand implements CommandExecutor {
	
	/**
	 * Returns true on every path, so Bukkit never prints the command's registered usage text; all
	 * syntax errors are reported through the sender messages built here.
	 */
	@SuppressWarnings("unlikely-arg-type")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("backpack")) {
			String prefix;
			// The lookup result is assigned inside the condition; a null from LanguageUtils falls
			// back to the hard-coded prefix, so the prefix is never null when messages are sent.
			if((prefix = LanguageUtils.getString("message.prefix")) == null) {
				prefix = "§8[§6§lBackpacks§8] §r";
			}
			// A sender without permission is refused silently, with no message.
			if(!sender.hasPermission("backpack.commands")) {
				return true;
			}
			if (args.length == 0) {
				sender.sendMessage(new String[]{prefix + "§eCommand Alias:",
						" §7- §e/backpack <size (tiny|small|medium|big|large)> §8- §bGives you a backpack",
						" §7- §e/backpack get [path] §8- §bShows all or a specific value from the config",
						" §7- §e/backpack set <path> <value (String|Integer)> §8- §bSet a value in the config",
						" §7- §e/backpack config <save|reload|reset> §8- §bSaves, reloades or resets the config. "
								+ "When selected reset, a backup will be created",
						" §7- §e/backpack recipe <size (tiny|small|medium|big|large)> §8- §bView a recipe"
				});
			} else {
				// The keywords get, set, config and recipe are tested before the size words, so a
				// keyword is never treated as a size; an unknown first word with extra arguments
				// ends at the usage list at the end.
				String arg0 = args[0];
				if (arg0.equalsIgnoreCase("get")) {
					if(args.length == 2) {
						String path = args[1];
						// Checking has first means getCompound is only called for paths that
						// exist; each value is shown as its string form followed by the class name
						// the compound reports.
						boolean exists = LanguageUtils.has(path);
						if(exists) {
							LanguageCompound<?> comp = LanguageUtils.getCompound(path);
							sender.sendMessage(prefix + "§e" + path + "§8: §b" 
									+ comp.asString().getValue() + " §7(§8" 
									+ comp.getClazz().getName() + "§7)");
						} else {
							sender.sendMessage(prefix + "§e" + path + "§8: §cnull §7§o(value does not exist)");
						}
					} else if(args.length == 1) {
						// Lists every entry LanguageUtils holds, one message per entry; an empty
						// set sends nothing at all.
						Set<Map.Entry<String, LanguageCompound<?>>> entries = LanguageUtils.entrySet();
						for(Map.Entry<String, LanguageCompound<?>> entry : entries) {
							sender.sendMessage(prefix + "§e" + entry.getKey() + "§8: §b" 
									+ entry.getValue().asString().getValue() + " §7(§8" 
									+ entry.getValue().getClazz().getName() + "§7)");
						}
						return true;
					} else {
						sender.sendMessage(prefix + "§cInvalid Syntax: §e/backpack get [path]");
					}
				} else if(arg0.equalsIgnoreCase("set")) {
					if(args.length == 3) {
						String arg1 = args[1];
						String arg2 = args[2];
						// Only existing paths can be set, so this command cannot add new keys; the
						// value is passed on as the raw argument string.
						if(LanguageUtils.has(arg1)) {
							LanguageUtils.set(arg1, arg2);
							sender.sendMessage(prefix + "§eValue set!");
						} else {
							sender.sendMessage(prefix + "§cPath does not exist: " + arg1);
						}
					} else {
						sender.sendMessage(prefix + "§cInvalid Syntax: §e/backpack set <path> <value (String|Integer)>");
					}
				} else if(arg0.equalsIgnoreCase("config")) {
					if(args.length == 2) {
						String arg1 = args[1];
						// All three config actions work on the same file, config.json in the
						// plugin data folder.
						File configFile = new File(Main.instance.getDataFolder(), "config.json");
						if(arg1.equalsIgnoreCase("reload")) {
							// Only when Main.hasValidContents rejects the file is the old file
							// backed up and then overwritten with defaults; otherwise this branch
							// just reports success and makes no other call.
							if(!Main.hasValidContents(configFile, 0)) {
								File backup = Main.backupFile(configFile);
								try {
									// An exception from building or writing the defaults is
									// printed and swallowed, and the backup-and-regenerate
									// messages below are still sent.
									Main.write(configFile, LanguageUtils.getDefaultConfigValues().toString(1));
								} catch (Exception e) {
									e.printStackTrace();
								}
								Main.print("§cThe Contents of your Config-File were invalid or outdated. A backup of your old "
										+ "config.json (saved as '" 
										+ backup.getName()
										+ "') was created. Please look at the new generated config.json and update your old file");
								sender.sendMessage(prefix + "§cThe Contents of your Config-File were invalid or outdated. A backup of your old "
										+ "config.json (saved as '" 
										+ backup.getName()
										+ "') was created."
										+ "\n§cPlease look at the new generated config.json and update your old file");
							} else {
								sender.sendMessage(prefix + "§aReloaded config!");
							}
						} else if(arg1.equalsIgnoreCase("save")) {
							// The backup is taken before the write, so the previous file content
							// survives; the new content comes from the values currently held by
							// LanguageUtils.
							File backup = Main.backupFile(configFile);
							Main.write(configFile, LanguageUtils.configToJSON().toString(1));
							sender.sendMessage(prefix + "§aSaved config! §eA backup of your old config was also created (saved as '" 
									+ backup.getName() + "').");
						} else if(arg1.equalsIgnoreCase("reset")) {
							// Same order as save, backup first, but the file is overwritten with
							// the default values rather than the current ones.
							File backup = Main.backupFile(configFile);
							try {
								Main.write(configFile, LanguageUtils.getDefaultConfigValues().toString(1));
							} catch (Exception e) {
								e.printStackTrace();
							}
							sender.sendMessage(prefix + "§aConfig-Reset done! §eA backup of your old config was also created (saved as '" 
									+ backup.getName() + "').");
						} else {
							sender.sendMessage(prefix + "§cUnknown argument '" + arg1 + "': only 'save', 'reload' and 'reset' is allowed.");
						}
					} else {
						sender.sendMessage(prefix + "§cInvalid Syntax: §e/backpack config <save|reload|reset>");
					}
				} else if(arg0.equalsIgnoreCase("recipe")) {
					// A missing size becomes the empty string, which matches no size and so
					// reaches one of the two error branches below.
					String arg1 = args.length > 1 ? args[1] : "";
					// Each size branch needs a player; a console sender with a valid size falls
					// through every branch to the console message, and a player with an unknown
					// size gets the syntax message.
					if(arg1.equalsIgnoreCase("tiny") && sender instanceof Player) {
						this.openRecipe(BackpackInventorySize.TINY, (Player) sender);
					} else if(arg1.equalsIgnoreCase("small") && sender instanceof Player) {
						this.openRecipe(BackpackInventorySize.SMALL, (Player) sender);
					} else if(arg1.equalsIgnoreCase("medium") && sender instanceof Player) {
						this.openRecipe(BackpackInventorySize.MEDIUM, (Player) sender);
					} else if(arg1.equalsIgnoreCase("big") && sender instanceof Player) {
						this.openRecipe(BackpackInventorySize.BIG, (Player) sender);
					} else if(arg1.equalsIgnoreCase("large") && sender instanceof Player) {
						this.openRecipe(BackpackInventorySize.LARGE, (Player) sender);
					} else if (sender instanceof Player) {
						sender.sendMessage(prefix + "§cInvalid Syntax: §e/backpack recipe <size (tiny|small|medium|big|large)>");
					} else {
						sender.sendMessage(prefix + "§cYou cannot use this command as console!");
					}
				} else if (args.length == 1) {
					if (arg0.equalsIgnoreCase("tiny")) {
						if (sender instanceof Player) {
							((Player)sender).getInventory().addItem(Main.constructItem(BackpackInventorySize.TINY));
							sender.sendMessage(prefix + "§eYou got a Tiny Backpack!");
						} else {
							sender.sendMessage(prefix + "§cYou cannot use this command as console!");
						}
					} else if (arg0.equalsIgnoreCase("small")) {
						if (sender instanceof Player) {
							((Player)sender).getInventory().addItem(Main.constructItem(BackpackInventorySize.SMALL));
							sender.sendMessage(prefix + "§eYou got a Small Backpack!");
						} else {
							sender.sendMessage(prefix + "§cYou cannot use this command as console!");
						}
					} else if (arg0.equalsIgnoreCase("medium")) {
						if (sender instanceof Player) {
							((Player)sender).getInventory().addItem(Main.constructItem(BackpackInventorySize.MEDIUM));
							sender.sendMessage(prefix + "§eYou got a Medium Backpack!");
						} else {
							sender.sendMessage(prefix + "§cYou cannot use this command as console!");
						}
					} else if (arg0.equalsIgnoreCase("big")) {
						if (sender instanceof Player) {
							((Player)sender).getInventory().addItem(Main.constructItem(BackpackInventorySize.BIG));
							sender.sendMessage(prefix + "§eYou got a Big Backpack!");
						} else {
							sender.sendMessage(prefix + "§cYou cannot use this command as console!");
						}
					} else if (arg0.equalsIgnoreCase("large")) {
						if (sender instanceof Player) {
							((Player)sender).getInventory().addItem(Main.constructItem(BackpackInventorySize.LARGE));
							sender.sendMessage(prefix + "§eYou got a Large Backpack!");
						} else {
							sender.sendMessage(prefix + "§cYou cannot use this command as console!");
						}
					} else  {
						sender.sendMessage(prefix + "§cInvalid Syntax: §e/backpack <size (tiny|small|medium|big|large)>");
					}
				} else {
					sender.sendMessage(new String[]{prefix + "§eCommand Alias:",
							" §7- §e/backpack <size (tiny|small|medium|big|large)> §8- §bGives you a backpack",
							" §7- §e/backpack get [path] §8- §bShows all or a specific value from the config",
							" §7- §e/backpack set <path> <value (String|Integer)> §8- §bSet a value in the config",
							" §7- §e/backpack config <save|reload|reset> §8- §bSaves, reloades or resets the config. "
									+ "When selected reset, a backup will be created",
							" §7- §e/backpack recipe <size (tiny|small|medium|big|large)> §8- §bView a recipe"
					});
				}
			}
		}
		return true;
	}
	
	/**
	 * Shows a recipe in a workbench inventory with no holder, with the result in slot 0 and the
	 * 3x3 grid in slots 1 to 9; any recipe that is not shapeless is cast to ShapedRecipe.
	 */
	@SuppressWarnings("deprecation")
	public void openRecipe(BackpackInventorySize size, Player p) {
		Inventory inv = Bukkit.createInventory(null, InventoryType.WORKBENCH);
		Recipe recipe = Main.RECIPES.get(size);
		if(recipe instanceof ShapelessRecipe) {
			ShapelessRecipe shapeless = (ShapelessRecipe) recipe;
			int index = 0;
			// The index is raised before each setItem, so ingredients start at slot 1 and fill the
			// grid in list order; three ingredients land in slots 1, 2 and 3.
			for(ItemStack is : shapeless.getIngredientList()) {
				index++;
				inv.setItem(index, is);
			}
			inv.setItem(0, shapeless.getResult());
		} else {
			ShapedRecipe shaped = (ShapedRecipe) recipe;
			// The three shape rows are joined in row order and each character takes one slot, so
			// rows must be three characters long to line up with the grid; shape {"a b", " c ", "
			// "} puts a in slot 1, b in slot 3 and c in slot 5.
			String[] shape = shaped.getShape();
			int index = 1;
			for(char c : (shape[0]+shape[1]+shape[2]).toCharArray()) {
				if(c != ' ') {
					inv.setItem(index, shaped.getIngredientMap().get(c));
				}
				// The index also moves past spaces, so a blank in the shape leaves its grid slot
				// empty.
				index++;
			}
			inv.setItem(0, shaped.getResult());
		}
		p.openInventory(inv);
		// The player is recorded in the shared VIEWING_RECIPE collection only after the inventory
		// has been opened.
		BackpackListener.VIEWING_RECIPE.add(p);
	}
}
