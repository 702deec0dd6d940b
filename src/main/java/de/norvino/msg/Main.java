/*
 * Registers the seemsg and msg executors, passing itself as their shared state. It holds the
 * colored prefix and no-permission text read from config, plus the seemsg name list read by
 * CMD_MSG and changed by CMD_SeeMSG.
 */
package de.norvino.msg;

import de.norvino.command.CMD_MSG;
import de.norvino.command.CMD_SeeMSG;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));
	public String noperms = prefix + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPerms"));
	/**
	 * Kept only in memory, so it starts empty each time the plugin instance is created.
	 */
	public ArrayList<String> seemsg = new ArrayList<String>();
	public void onEnable(){
		this.getCommand("seemsg").setExecutor(new CMD_SeeMSG(this));
		this.getCommand("msg").setExecutor(new CMD_MSG(this));
		registerConfig();
		System.out.println("[MSG] Geladen | Plugin by channel.example/author");
	}
	public void onDisable(){
		System.out.println("[MSG] Beendet | Plugin by channel.example/author");
	}
	private void registerConfig(){
		// Fills config keys missing from the file with the plugin's default values before saving.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	 public void playSound(Player p,Sound sound){
         p.playSound(p.getLocation(), sound, 1, 1);
	 }
}
