// Stand-in for Bukkit's plug-in command: a command of plugin.yml and its executor.
package org.bukkit.command;

public class Command {
	public CommandExecutor executor;

	/**
	 * Null is kept here; Bukkit's plug-in command falls back to the plugin.
	 */
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
