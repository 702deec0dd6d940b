/*
 * Toggles whether a player holding msg.see gets copies of other players' private messages. It does
 * this by adding or removing the player's name in the plugin's shared seemsg list, then confirming
 * with a config message. Non-players get a fixed reply.
 */
package de.norvino.command;

import de.norvino.msg.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_SeeMSG implements CommandExecutor{
	private Main plugin;
	public CMD_SeeMSG(Main main) {
		this.plugin = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("msg.see")){
				// Each use flips the state: the first call adds the name, the next removes it.
				if(!plugin.seemsg.contains(p.getName())){
					plugin.seemsg.add(p.getName());
					p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ReceiveMSGMessage")));
				}else{
					plugin.seemsg.remove(p.getName());
					p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NoReceiveMSGMessage")));
				}
			}else{
				p.sendMessage(plugin.noperms);
			}
			return true;
			
		}else{
			sender.sendMessage("Du musst ein Spieler sein");
			return true;
		}
	}

}
