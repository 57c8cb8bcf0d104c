// Stand-in for a Spigot server: loads the plugin jars of a folder as the server does, then hands
// each line of standard input as one player's chat to the registered listeners and prints the outcome.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.jar.JarFile;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, ConsoleCommandSender {

    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        for (File file : new File(args[0]).listFiles((folder, name) -> name.endsWith(".jar"))) {
            PluginDescriptionFile description;
            try (JarFile jar = new JarFile(file)) {
                description = new PluginDescriptionFile(jar.getInputStream(jar.getJarEntry("plugin.yml")));
            }
            ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, StandInServer.class.getClassLoader());
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
            plugin.init(server, description);
            plugin.onEnable();
        }

        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String line = in.nextLine();
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(line);
            for (Listener listener : server.listeners) {
                // Handlers run in reflection order and regardless of earlier cancellation, while
                // Bukkit sorts them by EventPriority and honours ignoreCancelled.
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                            && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
            System.out.println((event.isCancelled() ? "Chat cancelled: " : "<Player> ") + line);
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored and all listeners share one list, while Bukkit keys each
        // listener to its plugin.
        listeners.add(listener);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }
}
