/*
 * Proxy command that replies to its sender with a fixed block of info lines and ignores any
 * arguments.
 */
package net.caltetec.log4shellfixer.commands;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

public class Log4ShellFixerCommand extends Command {

    public Log4ShellFixerCommand() {
        // Registers the name log4shell with the alias log4shellfixer, and the null permission
        // applies no permission check.
        super("log4shell", null, "log4shellfixer");
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // Each line goes out as its own message, six in all, and the single-space entries act as
        // spacer lines.
        sender.sendMessage(new TextComponent("§8§m------------§8§l✕ §f§lLog4Shell§b§lFixer §8§l✕§8§m------------"));
        sender.sendMessage(new TextComponent(" "));
        sender.sendMessage(new TextComponent("§8〣 §7Plugin §8» §f§lLog4Shell§b§lFixer"));
        sender.sendMessage(new TextComponent("§8〣 §7Developer §8» §f§lNORD§6§lWIND §8| §7DevUser"));
        sender.sendMessage(new TextComponent(" "));
        sender.sendMessage(new TextComponent("§8§m------------§8§l✕ §f§lLog4Shell§b§lFixer §8§l✕§8§m------------"));
    }
}
