/*
 * Keeps one keyed boss bar per player and rewrites its title every server tick with a text strip
 * chosen from the player's yaw. load must run first. It creates the shared static map from player
 * to bar, gives each online player a bar or marks them disabled, and starts the one-tick repeating
 * task. Until it runs the map is null, so the join and quit handlers would fail on it. Joins,
 * quits and toggleCompass add and drop bars through createCompass and removeCompass, steered by
 * the disabled-player list kept in ConfigManager, and each bar's key is built from the player's
 * UUID so later lookups can find it.
 */
package me.Ralveno.SimpleCompassBossbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.NamespacedKey;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.boss.KeyedBossBar;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Registered as a Bukkit listener for join and quit events. All of its state is static, so every
 * instance and every static caller works on the same map.
 */
public class CompassBar implements Listener {
    /**
     * Holds only players whose bar was found or built and shown by createCompass. The tick task
     * updates exactly these entries, so a disabled player, or one whose bar could not be built,
     * gets no title updates. Each call to load replaces it with a new empty map.
     */
    public static HashMap<Player, KeyedBossBar> playersCompass;

    /**
     * Sets up the map, handles players who are already online, and starts the update loop. The
     * per-player branch in the loop matches onPlayerJoin, so an online player at startup ends up
     * in the same state as one who joins later.
     */
    public static void load() {
        playersCompass = new HashMap<>();
        // The online-player collection is copied into a list so the loop below can walk it by
        // index.
        ArrayList<Player> allPlayers = new ArrayList<>(Bukkit.getOnlinePlayers());

        for (int i = 0; i < allPlayers.size(); i++) {
            Player player = allPlayers.get(i);
            // Even with the default set to enabled, createCompass returns early for any player
            // whose UUID string is already in the disabled list, so a saved opt-out wins over the
            // default.
            if (ConfigManager.getEnableOnDefault()) {
                createCompass(player);
            } else {
                // With the default off, the player is recorded through addToDisabledPlayers
                // instead of getting a bar. toggleCompass chooses its branch by whether the UUID
                // string is in getDisabledPlayers, so the state recorded here decides what this
                // player's first toggle does.
                ConfigManager.addToDisabledPlayers(player);
            }
        }

        // Runs compassBarSchedule on the main server thread after a delay of 0 ticks and then
        // every 1 tick, which is 20 times a second at the normal tick rate. Because it is a sync
        // task, it does not run at the same time as the join and quit handlers that change
        // playersCompass.
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(SimpleCompassBossbar.inst(), new Runnable() {
            @Override
            public void run() {
                compassBarSchedule();
            }
        }, 0L, 1L);
    }
    /**
     * For each player in the map, reads the yaw through CalcUtil.calcYaw, maps it to one of the
     * fixed titles in getCompassDisplay, and sets that title on the player's bar. The work done
     * each tick grows linearly with the number of players who hold a bar.
     */
    protected static void compassBarSchedule() {
        // The keys are taken as a list so players can be reached by index. The loop bound reads
        // the map's size, which equals the list's length here because nothing in the loop body
        // adds or removes entries.
        ArrayList<Player> keySet = new ArrayList<>(playersCompass.keySet());
        for (int i = 0; i < playersCompass.size(); i++) {
            Player player = keySet.get(i);
            KeyedBossBar compass = playersCompass.get(player);
            // The yaw is read fresh every tick, so the title follows the player's turning with at
            // most one tick of delay.
            float yaw = CalcUtil.calcYaw(player);
            String compassDisplay = getCompassDisplay(yaw);
            // setTitle replaces the whole title, including the placeholder "Compass" title set
            // when the bar was built. Within one tick, a newly created bar therefore shows its
            // real heading.
            compass.setTitle(compassDisplay);
        }
    }

    /**
     * LOWEST priority makes this handler run before handlers of higher priority for the same join
     * event. By the time those run, the bar exists or the player has been marked disabled.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // This is the same decision load makes, applied to one joining player. An enabled default
        // still yields no bar for a player whose UUID string is in the disabled list.
        if (ConfigManager.getEnableOnDefault()) {
            createCompass(player);
        } else {
            ConfigManager.addToDisabledPlayers(player);
        }
    }
    /**
     * Every quit goes through removeCompass, which does nothing for players not in the map, such
     * as disabled ones. Nothing here touches the disabled list, so a player's choice is still in
     * place at the next join.
     */
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        removeCompass(player);
    }

    /**
     * Builds one key per player from the fixed namespace text and the player's UUID string.
     * createCompass and removeCompass both get their key from here, so they always agree on which
     * registered bar belongs to which player.
     */
    private static NamespacedKey getCompassKey(Player player) {
        // NamespacedKey accepts only lowercase letters, digits and a few symbols in the key part.
        // The UUID text consists of hex digits and hyphens, so the lower-cased form is a valid
        // key.
        String keyStr = player.getUniqueId().toString().toLowerCase();
        // This namespace text must stay identical to the string searched for in removeAllBossBars,
        // or that sweep would stop finding these bars.
        NamespacedKey key = new NamespacedKey("simplecompassbossbar", keyStr);
        return key;
    }

    /**
     * Shows a bar to the player and records it in the map. It does neither if the player's UUID
     * string is in the disabled list, or if the configured colour or style name does not parse.
     * The bar is looked up by key first, so a bar already registered under this player's key is
     * reused instead of a second one being built.
     */
    public static void createCompass(Player player) {
        UUID uuid = player.getUniqueId();
        String uuidStr = uuid.toString();
        // The list holds UUID strings, so the player is compared by getUniqueId().toString(). A
        // match returns before any bar is looked up, built or added to the map.
        ArrayList<String> disabledPlayers = ConfigManager.getDisabledPlayers();
        if(disabledPlayers.contains(uuidStr)) {
            return;
        }

        // Bukkit.getBossBar returns null when nothing is registered under the key, and that null
        // is what triggers the build branch below.
        NamespacedKey key = getCompassKey(player);
        KeyedBossBar compass = Bukkit.getBossBar(key);
        // Colour, style and progress are read from the config only on this build path. A reused
        // bar keeps the settings it was built with, so config changes reach a player only after
        // that player's bar has been unregistered, for example by removeCompass.
        if(compass == null) {
            String barColorStr = ConfigManager.getBarColor();
            String barStyleStr = ConfigManager.getBarStyle();
            // valueOf throws IllegalArgumentException if the configured name does not exactly
            // match an enum constant. In that case the error is reported, no bar is created and
            // the player is not put in the map.
            BarColor barColor;
            BarStyle barStyle;
            try {
                // A configured "BLUE" resolves to BarColor.BLUE, while "blue" throws. The colour
                // is parsed first, so a bad colour name returns before the style name is checked
                // at all.
                barColor = BarColor.valueOf(barColorStr);
                barStyle = BarStyle.valueOf(barStyleStr);
            } catch (IllegalArgumentException e) {
                SimpleCompassBossbar.printException(e);
                return;
            }
            // Creating the bar with a key registers it with the server under that key. That is
            // what lets getBossBar find it on a later call and lets removeBossBar and getBossBars
            // reach it.
            compass = Bukkit.createBossBar(key, "Compass", barColor, barStyle);
            // BossBar.setProgress takes a value from 0.0 to 1.0, where 1.0 shows a full bar and
            // 0.0 an empty one. This call sits outside the try block above, so an exception from
            // it is not caught there.
            double barProgress = ConfigManager.getBarProgress();
            compass.setProgress(barProgress);
        }
        // The player is added as a viewer before the map entry is written, so every entry the tick
        // task sees is a bar this player is already shown.
        compass.addPlayer(player);
        playersCompass.put(player, compass);
    }
    /**
     * Undoes createCompass for one player. It clears all viewers from the bar, unregisters the bar
     * from the server using the same UUID-based key, and drops the map entry. A player with no
     * entry, such as a disabled player, is left untouched.
     */
    public static void removeCompass(Player player) {
        BossBar compass = playersCompass.get(player);
        if(compass != null) {
            compass.removeAll();
            NamespacedKey key = getCompassKey(player);
            // Unregistering by key means a later createCompass for this player finds nothing under
            // the key and builds a new bar from the current config values.
            Bukkit.removeBossBar(key);
            // The entry is removed only after the bar is unregistered, and from the next tick on
            // the update task no longer sees this player.
            playersCompass.remove(player);
        }
    }
    /**
     * Sweeps the server's whole keyed boss-bar registry rather than the map. Bars under this
     * namespace are found even when no map entry points to them. The map itself is not changed
     * here.
     */
    public static void removeAllBossBars() {
        ArrayList<KeyedBossBar> removeList = new ArrayList<>();
        Iterator<KeyedBossBar> iterator = Bukkit.getBossBars();
        while (iterator.hasNext()) {
            KeyedBossBar bossBar = iterator.next();
            // The key's toString gives the namespace, a colon and then the key. The text test
            // therefore matches when either part contains the searched string, and every bar built
            // from getCompassKey carries it as its namespace.
            String keyAndNamespace = bossBar.getKey().toString();
            if (keyAndNamespace.contains("simplecompassbossbar")) {
                removeList.add(bossBar);
            }
        }
        // Removal happens in a second pass so the registry is not changed while the iterator from
        // Bukkit.getBossBars is still being walked. Each matched bar loses all its viewers and is
        // then unregistered under its own key.
        for (int i = 0; i < removeList.size(); i++) {
            KeyedBossBar bossBar = removeList.get(i);
            bossBar.removeAll();
            Bukkit.removeBossBar(bossBar.getKey());
        }
    }
    /**
     * Maps a yaw in degrees to one of 80 fixed titles, one for each 4.5-degree slot covering 0 up
     * to but not including 360 after the shift. A value that is still outside that range after the
     * shift, or a NaN, fails every comparison and gets the dark-gray "Compass Error" text.
     */
    private static String getCompassDisplay(float yaw) {
        // Shifted by half a step so each 4.5-degree slot is centred on its heading
        yaw += 2.25f;
        // Brings a shifted yaw that reaches 360 back into range. The shift is a single +2.25, so
        // one subtraction is enough for any input below 360; a negative input falls through
        // every slot and shows the error title.
        if (yaw >= 360) yaw -= 360;

        // Slots are tested from 180 up to 360 and then from 0 up to 180, 40 slots in each half.
        // Every bound is a multiple of 4.5 and exact in binary, so widening the float to double
        // compares it exactly. For example, a yaw of 178.0 becomes 180.25 and hits this first
        // slot. A yaw of 359.0 becomes 361.25, wraps to 1.25 and lands in the slot from 0 to 4.5.
        // A yaw of 90.0 becomes 92.25 and lands in the slot from 90 to 94.5.
        if (yaw >= 180 && yaw < 184.5)              return "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 184.5 && yaw < 189.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 ";
        else if (yaw >= 189.0f && yaw < 193.5)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 ";
        else if (yaw >= 193.5 && yaw < 198.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 ";
        else if (yaw >= 198.0f && yaw < 202.5)      return "\u00a77    \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 202.5 && yaw < 207.0f)      return "\u00a77    \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 207.0f && yaw < 211.5)      return "\u00a77    \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 211.5 && yaw < 216.0f)      return "\u00a77   \u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 216.0f && yaw < 220.5)      return "\u00a77 \u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 220.5 && yaw < 225.0f)      return "\u00a7f\uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7  ";
        else if (yaw >= 225.0f && yaw < 229.5)      return "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 229.5 && yaw < 234.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77";
        else if (yaw >= 234.0f && yaw < 238.5)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 ";
        else if (yaw >= 238.5 && yaw < 243.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 ";
        else if (yaw >= 243.0f && yaw < 247.5)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 247.5 && yaw < 252.0f)      return "\u00a77    \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 252.0f && yaw < 256.5)      return "\u00a77    \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 256.5 && yaw < 261.0f)      return "\u00a77    \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 261.0f && yaw < 265.5)      return "\u00a77  \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 265.5 && yaw < 270.0f)      return "\u00a77\u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff25 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7  ";
        else if (yaw >= 270.0f && yaw < 274.5)      return "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 274.5 && yaw < 279.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 ";
        else if (yaw >= 279.0f && yaw < 283.5)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 ";
        else if (yaw >= 283.5 && yaw < 288.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 ";
        else if (yaw >= 288.0f && yaw < 292.5)      return "\u00a77    \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 292.5 && yaw < 297.0f)      return "\u00a77    \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 297.0f && yaw < 301.5)      return "\u00a77    \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 301.5 && yaw < 306.0f)      return "\u00a77   \u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 306.0f && yaw < 310.5)      return "\u00a77 \u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 310.5 && yaw < 315.0f)      return "\u00a7f\uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7  ";
        else if (yaw >= 315.0f && yaw < 319.5)      return "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 319.5 && yaw < 324.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77";
        else if (yaw >= 324.0f && yaw < 328.5)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 ";
        else if (yaw >= 328.5 && yaw < 333.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 ";
        else if (yaw >= 333.0f && yaw < 337.5)      return "\u00a77    \u00b7 \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 337.5 && yaw < 342.0f)      return "\u00a77    \u00b7 \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 342.0f && yaw < 346.5)      return "\u00a77    \u00b7\u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 346.5 && yaw < 351.0f)      return "\u00a77   \u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 351.0f && yaw < 355.5)      return "\u00a77 \u00a7f \uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 355.5 && yaw < 360.0f)      return "\u00a7f\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7  ";
        else if (yaw >= 0.0f && yaw < 4.5)          return "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 4.5 && yaw < 9.0f)          return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 ";
        else if (yaw >= 9.0f && yaw < 13.5)         return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 ";
        else if (yaw >= 13.5 && yaw < 18.0f)        return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 ";
        else if (yaw >= 18.0f && yaw < 22.5)        return "\u00a77    \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 22.5 && yaw < 27.0f)        return "\u00a77    \u00b7 \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 27.0f && yaw < 31.5)        return "\u00a77    \u00b7\u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 31.5 && yaw < 36.0f)        return "\u00a77   \u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 36.0f && yaw < 40.5)        return "\u00a77 \u00a7f \uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 40.5 && yaw < 45.0f)        return "\u00a7f\uff33\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7  ";
        else if (yaw >= 45.0f && yaw < 49.5)        return "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 49.5 && yaw < 54.0f)        return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77";
        else if (yaw >= 54.0f && yaw < 58.5)        return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 ";
        else if (yaw >= 58.5 && yaw < 63.0f)        return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 ";
        else if (yaw >= 63.0f && yaw < 67.5)        return "\u00a77    \u00b7 \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 67.5 && yaw < 72.0f)        return "\u00a77    \u00b7 \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 72.0f && yaw < 76.5)        return "\u00a77    \u00b7 \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 76.5 && yaw < 81.0f)        return "\u00a77    \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 81.0f && yaw < 85.5)        return "\u00a77  \u00a7f \uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 85.5 && yaw < 90.0f)        return "\u00a7f\uff33 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7  ";
        else if (yaw >= 90.0f && yaw < 94.5)        return "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f\u00a7f \uff2e\uff37 \u00a77\u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 94.5 && yaw < 99.0f)        return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 ";
        else if (yaw >= 99.0f && yaw < 103.5)       return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 ";
        else if (yaw >= 103.5 && yaw < 108.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 ";
        else if (yaw >= 108.0f && yaw < 112.5)      return "\u00a77    \u00b7 \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 112.5 && yaw < 117.0f)      return "\u00a77    \u00b7 \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 117.0f && yaw < 121.5)      return "\u00a77    \u00b7\u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 121.5 && yaw < 126.0f)      return "\u00a77   \u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 126.0f && yaw < 130.5)      return "\u00a77 \u00a7f \uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 130.5 && yaw < 135.0f)      return "\u00a7f\uff33\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7  ";
        else if (yaw >= 135.0f && yaw < 139.5)      return "\u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 139.5 && yaw < 144.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77";
        else if (yaw >= 144.0f && yaw < 148.5)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 ";
        else if (yaw >= 148.5 && yaw < 153.0f)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 ";
        else if (yaw >= 153.0f && yaw < 157.5)      return "\u00a77    \u00b7 \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 157.5 && yaw < 162.0f)      return "\u00a77    \u00b7 \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 162.0f && yaw < 166.5)      return "\u00a77    \u00b7 \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 166.5 && yaw < 171.0f)      return "\u00a77    \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 171.0f && yaw < 175.5)      return "\u00a77  \u00a7f \uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 ";
        else if (yaw >= 175.5 && yaw < 180.0f)      return "\u00a7f\uff37 \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff37 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00a7c \uff2e \u00a77 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7\u00a7f \uff2e\uff25 \u00a77\u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7 \u00b7  ";
        else return ChatColor.DARK_GRAY + "Compass Error";
    }

    /**
     * Flips one player between shown and hidden. A player whose UUID string is absent from the
     * disabled list is added to it and loses the bar. Otherwise the player is taken off the list
     * and createCompass runs. The boolean chooses between the Korean and the English confirmation
     * message.
     */
    public static void toggleCompass(Player player, boolean isLocaleKR) {
        if(!ConfigManager.getDisabledPlayers().contains(player.getUniqueId().toString())) {
            // The player is recorded as disabled before the bar is removed. removeCompass never
            // reads the disabled list, so swapping these two calls would give the same result.
            ConfigManager.addToDisabledPlayers(player);
            removeCompass(player);
            if(isLocaleKR)
                player.sendMessage("§e ● 나침반을 §c제거§e했습니다.");
            else
                player.sendMessage("§e ● Compass §cDisabled§e.");
        }
        else {
            // This must run before createCompass, which returns early for any UUID string still in
            // the disabled list. In the other order the player would be taken off the list but
            // shown no bar.
            ConfigManager.removeToDisabledPlayers(player);
            // This uses the same path as a join. If the configured colour or style name does not
            // parse, createCompass reports the exception and returns without a bar, and the
            // enabled message below is still sent.
            createCompass(player);
            if(isLocaleKR)
                player.sendMessage("§e ● 나침반을 §a표시§e합니다.");
            else
                player.sendMessage("§e ● Compass §aEnabled§a.");
        }
    }
}
