/*
 * Handles the private message command for players. With fewer than two arguments it shows the
 * configured help text. Otherwise it looks up the first argument as an online player, joins the
 * rest into the message, and sends three things built from config templates: a confirmation to the
 * sender, the message to the target, and a copy to watchers. Watchers are online players who hold
 * msg.see and whose name is in the plugin's seemsg list, which CMD_SeeMSG toggles.
 */
package de.norvino.command;

import de.norvino.msg.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_MSG implements CommandExecutor{
	private Main plugin;
	public CMD_MSG(Main main) {
		this.plugin = main;
	}
	String message = "";

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			// Zero or one argument gives no target and text, so only the help is sent and the
			// method falls through to return false.
			if(args.length == 0){
				p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("help")));
			}
			if(args.length == 1){
				p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("help")));
			}
			if(args.length >= 2){
					Player t = Bukkit.getPlayer(args[0]);
					if(t != null){
						// Blocks sending to oneself unless sendOwnMessage is true in the config.
						if(p.getName() == t.getName() && plugin.getConfig().getBoolean("sendOwnMessage") == false){
							p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NotAllowed")));
							return true;
						}
						String msg = "";
						// Joins arguments from index 1 on, each followed by a space, so "/msg Alex
						// hi there" yields "hi there " with a trailing space.
						for(int i = 1; i < args.length; i++){
							msg = msg + args[i] + " ";
						}
						p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PlayerMSG").replace("&MESSAGE&", msg).replace("&TARGET_NAME&", t.getName())));
						t.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("TargetMSG").replace("&MESSAGE&", msg).replace("&PLAYER_NAME&", p.getName())));
						if(plugin.getConfig().getBoolean("playSoundWhenReceive") == true){
							// The sound config value must name a Sound constant; Sound.valueOf
							// throws otherwise.
							t.playSound(t.getLocation(), Sound.valueOf(plugin.getConfig().getString("sound")), 1, 1);
						}
						for(Player all : Bukkit.getOnlinePlayers()){
							if(all.hasPermission("msg.see") && plugin.seemsg.contains(all.getName())){
								all.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SeeMSG").replace("&MESSAGE&", msg).replace("&TARGET_NAME&", t.getName()).replace("&PLAYER_NAME&", p.getName())));
							}
						}
						return true;
					}else{
						p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NotOnline")));
						return false;
					}

			}
		}else{
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		return false;
	}

}
